package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Staff-mode players keep their hunger and take no damage from entities.
 */
public class FoodHealthEvent
  implements Listener
{
  @EventHandler
  public void on(FoodLevelChangeEvent e)
  {
    Player p = (Player)e.getEntity();
    if (Lists.staffs.contains(p.getUniqueId())) {
      e.setCancelled(true);
    } else {
      // Non-staff events are explicitly un-cancelled, which undoes a cancel set by an earlier,
      // lower-priority handler.
      e.setCancelled(false);
    }
  }
  
  @EventHandler
  public void on(EntityDamageByEntityEvent e)
  {
    if (!(e.getEntity() instanceof Player)) {
      return;
    }
    Player p = (Player)e.getEntity();
    if (Lists.staffs.contains(p.getUniqueId())) {
      e.setCancelled(true);
    } else {
      // This can re-enable damage that an earlier handler cancelled; DamageByEntity at MONITOR
      // still runs after this.
      e.setCancelled(false);
    }
  }
}
