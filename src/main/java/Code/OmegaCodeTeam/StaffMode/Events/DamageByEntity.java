/*
 * Protects frozen players from damage. For damage to a player whose name is in Lists.freeze, four
 * environmental causes are cancelled and zeroed. A hit from another player is also cancelled, with
 * a message to the attacker. Other causes, such as falling, pass through unchanged.
 */
package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageByEntity implements Listener {

    /**
     * MONITOR runs after every other priority, so cancelling here overrides what earlier handlers
     * decided. Hits between entities reach this same handler, and the instanceof check below picks
     * them out.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void on(EntityDamageEvent e) {
        if (!(e.getEntity() instanceof Player)) return;

        Player p = (Player) e.getEntity();
        if (Lists.freeze.contains(p.getName())) {
            // CONTACT, DROWNING, FIRE and VOID are cancelled with the damage set to zero; a hit by
            // a player is cancelled too.
            if(e.getCause().equals(EntityDamageEvent.DamageCause.CONTACT)) {
                e.setCancelled(true);
                e.setDamage(0.0D);
            }else if(e.getCause().equals(EntityDamageEvent.DamageCause.DROWNING)){
                e.setCancelled(true);
                e.setDamage(0.0D);
            }else if(e.getCause().equals(EntityDamageEvent.DamageCause.FIRE)){
                e.setCancelled(true);
                e.setDamage(0.0D);
            }else if(e.getCause().equals(EntityDamageEvent.DamageCause.VOID)){
                e.setCancelled(true);
                e.setDamage(0.0D);
            }
            // This check is separate from the cause chain, so a punch from a player is cancelled
            // whatever its cause. For an arrow, getDamager is the projectile rather than a Player,
            // so that hit does not match here.
            if (e instanceof EntityDamageByEntityEvent && ((EntityDamageByEntityEvent) e).getDamager() instanceof Player) {
                e.setCancelled(true);
                Player damager = (Player) ((EntityDamageByEntityEvent) e).getDamager();
                damager.sendMessage(Main.prefix + " §7Currently you cannot hit this player!");
            }

        }
    }
}
