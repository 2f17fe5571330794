/*
 * Toggles whether a player is hidden. vanish hides them from each online player and adds their
 * UUID to Lists.vanish. unVanish shows them again and removes the UUID. Both send a title and
 * rewrite the watch in slot 1 to name the opposite action.
 */
package Code.OmegaCodeTeam.StaffMode.Listeners;

import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;
import Code.OmegaCodeTeam.StaffMode.Utilities.PacketUtilities;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Vanish {
    public static void vanish(Player p) {


            for(Player all : Bukkit.getOnlinePlayers()) {
                all.hidePlayer(p);
            }

            // ArrayList allows duplicates, so vanishing twice adds the UUID twice, while one
            // unVanish removes only the first copy.
            Lists.vanish.add(p.getUniqueId());


            PacketUtilities.sendTitle(p, Main.prefix, "§7§lYou are now hidden from all Players!", 1, 2, 1);
            setWatch(p, "Un-Vanish");
    }



    public static void unVanish(Player p) {

            for(Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(p);
            }
            Lists.vanish.remove(p.getUniqueId());
            PacketUtilities.sendTitle(p, Main.prefix, "§7§lYou are now visible for all Players!", 1, 2, 1);
            setWatch(p, "Vanish");
    }

    /** The watch in slot 1 names what the next click does. */
    private static void setWatch(Player p, String action) {
            ItemStack watch = new ItemStack(Material.WATCH);
            ItemMeta watchMeta = watch.getItemMeta();
            // For the action "Un-Vanish", the item gets the gray name Un-Vanish and the lore line
            // Click to Un-Vanish.
            watchMeta.setDisplayName("§7" + action);
            watchMeta.setLore(Arrays.asList(" ", "§7Click to " + action, " "));
            watch.setItemMeta(watchMeta);
            p.getInventory().setItem(1, watch);
    }

}
