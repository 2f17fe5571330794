/*
 * Cancels every item drop by a player whose UUID is in Lists.staffs and tells them why, so the
 * staff-mode tools stay in their inventory.
 */
package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropEvent implements Listener {

    @EventHandler
    public void on(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        if(Lists.staffs.contains(p.getUniqueId())) {
            e.setCancelled(true);
            p.sendMessage(Main.prefix + " §cYou cannot drop items while in Staff Mode!");
        }
    }
}
