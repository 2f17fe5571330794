/*
 * Builds a 54-slot menu with one player head for each online player, named after that player, in
 * the order the server lists them. The click listener finds the menu by its title and cancels
 * every click in it. When the clicked item is a head, it stores the head's display name in
 * Main.instance.clicked and opens PunishmentMenu for the clicker.
 */
package Code.OmegaCodeTeam.StaffMode.Menus;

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
 * A head for every online player. Clicking one selects that player and opens the punishment menu.
 */
public class OnlinePlayers implements Listener {

    public static String title = "§aOnline-Players";

    public OnlinePlayers(Player p) {
        if (p == null) return;
        Inventory inv = Bukkit.createInventory(null, 54, title);
        int slot = 0;
        for (Player all : Bukkit.getOnlinePlayers()) {
            // A 54-slot menu has no room for more, so players after the 54th get no head.
            if (slot == 54) break;
            // In this item set, damage value 3 makes the skull a player head.
            ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            ItemMeta headMeta = head.getItemMeta();
            headMeta.setDisplayName(all.getName());
            head.setItemMeta(headMeta);
            inv.setItem(slot++, head);
        }
        p.openInventory(inv);
    }

    @EventHandler
    public void on(InventoryClickEvent e) {
        if (!e.getInventory().getTitle().equals(title)) return;
        // The click is cancelled before any other check, so nothing can be taken out of this menu.
        e.setCancelled(true);
        if (e.getCurrentItem() == null || e.getCurrentItem().getType() != Material.SKULL_ITEM) return;
        Main.instance.clicked = e.getCurrentItem().getItemMeta().getDisplayName();
        new PunishmentMenu((Player) e.getWhoClicked());
    }
}
