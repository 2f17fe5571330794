/*
 * Opens a 9-slot menu whose two items are labelled with the name stored in Main.instance.clicked.
 * Its click listener finds the menu by its title, cancels every click and, for either item,
 * freezes or unfreezes the player through Freeze. The target is looked up from the shared field at
 * click time, not from the menu's label. So if anyone stores a new name in between, the click acts
 * on that newer name.
 */
package Code.OmegaCodeTeam.StaffMode.Menus;

import Code.OmegaCodeTeam.StaffMode.Listeners.Freeze;
import Code.OmegaCodeTeam.StaffMode.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Punishments for the player in Main.instance.clicked: Freeze in slot 3, Unfreeze in slot 5.
 */
public class PunishmentMenu implements Listener {

    public static String title = "§cPunishment Menu";

    public PunishmentMenu(Player p) {
        if (p == null) return;
        Inventory inv = Bukkit.createInventory(null, 9, title);
        inv.setItem(3, item(Material.ICE, "§bFreeze §7" + Main.instance.clicked));
        inv.setItem(5, item(Material.LAVA_BUCKET, "§aUnfreeze §7" + Main.instance.clicked));
        p.openInventory(inv);
    }

    private static ItemStack item(Material type, String name) {
        ItemStack item = new ItemStack(type);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(name);
        item.setItemMeta(itemMeta);
        return item;
    }

    @EventHandler
    public void on(InventoryClickEvent e) {
        if (!e.getInventory().getTitle().equals(title)) return;
        e.setCancelled(true);
        if (e.getCurrentItem() == null) return;
        Material type = e.getCurrentItem().getType();
        // A click on an empty slot or any other item ends here.
        if (type != Material.ICE && type != Material.LAVA_BUCKET) return;
        Player p = (Player) e.getWhoClicked();
        // The target may have left after the menu opened; the lookup then gives null and the staff
        // member is told.
        Player target = Bukkit.getPlayer(Main.instance.clicked);
        if (target == null) {
            p.sendMessage(Main.prefix + " §cThat player is not online!");
            return;
        }
        if (type == Material.ICE) {
            Freeze.freeze(target);
            p.sendMessage(Main.prefix + " §7You have frozen §a" + target.getName());
        } else {
            Freeze.unFreeze(target);
            p.sendMessage(Main.prefix + " §7You have unfrozen §a" + target.getName());
        }
    }
}
