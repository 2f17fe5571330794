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

            Lists.vanish.add(p.getUniqueId());


            PacketUtilities.sendTitle(p, Main.prefix, "§7§lYou are now hidden from all Players!", 1, 2, 1);

            ItemStack watch = new ItemStack(Material.WATCH);
            ItemMeta watchMeta = watch.getItemMeta();
            watchMeta.setDisplayName("§7Un-Vanish");
            watchMeta.setLore(Arrays.asList(" ", "§7Click to Un-Vanish", " "));
            watch.setItemMeta(watchMeta);
            p.getInventory().setItem(1, watch);
    }



    public static void unVanish(Player p) {

            for(Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(p);
            }
            Lists.vanish.remove(p.getUniqueId());
            PacketUtilities.sendTitle(p, Main.prefix, "§7§lYou are now visible for all Players!", 1, 2, 1);

            ItemStack watch = new ItemStack(Material.WATCH);
            ItemMeta watchMeta = watch.getItemMeta();
            watchMeta.setDisplayName("§7Vanish");
            watchMeta.setLore(Arrays.asList(" ", "§7Click to Vanish", " "));
            watch.setItemMeta(watchMeta);
            p.getInventory().setItem(1, watch);
    }

}
