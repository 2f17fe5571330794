/*
 * For players in Lists.staffs, cancels hunger changes and damage dealt to them by entities. For
 * everyone else, both handlers set cancelled to false, which only restates the state of an event
 * that is already uncancelled.
 */
package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodHealthEvent
  implements Listener
{
  @EventHandler(ignoreCancelled = true)
  public void on(FoodLevelChangeEvent e)
  {
    Player p = (Player)e.getEntity();
    if (Lists.staffs.contains(p.getUniqueId())) {
      e.setCancelled(true);
    } else {
      // Cancelled events never reach this handler, so a cancel from an earlier handler stands.
      e.setCancelled(false);
    }
  }
  
  @EventHandler(ignoreCancelled = true)
  public void on(EntityDamageByEntityEvent e)
  {
    // Entities that are not players are left untouched.
    if (!(e.getEntity() instanceof Player)) {
      return;
    }
    Player p = (Player)e.getEntity();
    if (Lists.staffs.contains(p.getUniqueId())) {
      e.setCancelled(true);
    } else {
      e.setCancelled(false);
    }
  }
}
