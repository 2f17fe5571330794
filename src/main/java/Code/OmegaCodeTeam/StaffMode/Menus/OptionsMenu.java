/*
 * Opens a 9-slot menu holding four feather stacks whose size is the speed level. Its click
 * listener finds the menu by its title, cancels every click and reads the clicked stack's amount
 * back as the level.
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
 * Speed levels 1 to 4 in slots 0 to 3; the item's amount is its level. Level n sets walk speed
 * 0.2 * n and fly speed 0.1 * n, so level 1 is the Bukkit default.
 */
public class OptionsMenu implements Listener {

    public static String title = "§dOptions";

    public OptionsMenu(Player p) {
        if (p == null) return;
        Inventory inv = Bukkit.createInventory(null, 9, title);
        for (int level = 1; level <= 4; level++) {
            ItemStack speed = new ItemStack(Material.FEATHER, level);
            ItemMeta speedMeta = speed.getItemMeta();
            speedMeta.setDisplayName("§7Speed §a" + level);
            speed.setItemMeta(speedMeta);
            inv.setItem(level - 1, speed);
        }
        p.openInventory(inv);
    }

    @EventHandler
    public void on(InventoryClickEvent e) {
        // Menus are told apart only by their title, so any other inventory with exactly this title
        // is handled here too.
        if (!e.getInventory().getTitle().equals(title)) return;
        e.setCancelled(true);
        // Only a feather counts, so a click on an empty slot stops here.
        if (e.getCurrentItem() == null || e.getCurrentItem().getType() != Material.FEATHER) return;
        Player p = (Player) e.getWhoClicked();
        // For example, slot 3 holds four feathers, so the level is 4, which gives walk speed 0.2 ×
        // 4 = 0.8 and fly speed 0.1 × 4 = 0.4.
        int level = e.getCurrentItem().getAmount();
        p.setWalkSpeed(0.2f * level);
        p.setFlySpeed(0.1f * level);
        p.sendMessage(Main.prefix + " §7Your speed is now §a" + level);
    }
}
