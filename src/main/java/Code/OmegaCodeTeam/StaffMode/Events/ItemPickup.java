package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

/**
 * Staff-mode players cannot pick up items. A cancel from an earlier handler stands.
 */
public class ItemPickup implements Listener {
    @EventHandler(ignoreCancelled = true)
    public void on(PlayerPickupItemEvent e) {
        Player p = e.getPlayer();
        if (Lists.staffs.contains(p.getUniqueId())) {
            e.setCancelled(true);
        } else {
            e.setCancelled(false);
        }
    }
}
