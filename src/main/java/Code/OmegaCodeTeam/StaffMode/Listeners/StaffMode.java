/*
 * Moves a player into and out of staff mode. staffMode saves the inventory, loads the kit, shows a
 * title, sets adventure mode and records the UUID in Lists.vanish. It then hides the player from
 * online players and turns on flight, full food and full health. playerMode clears the staffs
 * entry, restores the inventory, shows the player and turns flight off.
 */
package Code.OmegaCodeTeam.StaffMode.Listeners;

import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;
import Code.OmegaCodeTeam.StaffMode.Utilities.PacketUtilities;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class StaffMode {
    public static void staffMode(Player p) {

            // Saving must come before the kit is loaded, or the kit would be what gets saved.
            SaveInventory.saveInventory(p);
            LoadStaffInventory.loadStaffInventory(p);
            PacketUtilities.sendTitle(p, Main.prefix, "§7§lYou have now entered staff mode!", 1, 2, 1);
            LoadStaffInventory.loadStaffInventory(p);

            p.setGameMode(GameMode.ADVENTURE);
            Lists.vanish.add(p.getUniqueId());
            for(Player all : Bukkit.getOnlinePlayers()) {
                all.hidePlayer(p);
                p.setAllowFlight(true);
                p.setFlying(true);
                p.setFoodLevel(20);
                p.setHealth(20);
            }
    }

    public static void playerMode(Player p) {
        Lists.staffs.remove(p.getUniqueId());
        LoadInventory.loadInventory(p);
        PacketUtilities.sendTitle(p, Main.prefix, "§7§lYou have now left staff mode!", 1, 2, 1);

        for(Player all : Bukkit.getOnlinePlayers()) {
            Lists.vanish.remove(p.getUniqueId());
            all.showPlayer(p);
            p.setAllowFlight(false);
            p.setFlying(false);
        }
    }
}
