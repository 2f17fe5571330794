/*
 * When a staff-mode player quits, calls LoadInventory.loadInventory and makes them visible to
 * everyone. It then removes them from the players, staffs and vanish lists and resets the speeds
 * StaffModeCMD sets, so a reconnect starts outside staff mode.
 */
package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Listeners.LoadInventory;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveEvent implements Listener {
    @EventHandler
    public void on(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if(Lists.staffs.contains(p.getUniqueId())) {
            // This runs while the UUID is still in Lists.staffs, before the removals below.
            LoadInventory.loadInventory(p);
            for(Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(p);
            }
            Lists.players.remove(p);
            Lists.staffs.remove(p.getUniqueId());
            Lists.vanish.remove(p.getUniqueId());
            p.setFlySpeed(0.1f);
            p.setWalkSpeed(0.2f);
            return;
        }
    }
}
