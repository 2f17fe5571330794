package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

/**
 * Right clicks on entities are cancelled for staff-mode players. Only staff holding a name tag
 * open the clicked player's inventory.
 */
public class EntityInteract implements Listener {
    @EventHandler
    public void on(PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        Entity clicked = e.getRightClicked();
        if(Lists.staffs.contains(p.getUniqueId())) e.setCancelled(true);
        if(clicked instanceof Player) {
            if(Lists.staffs.contains(p.getUniqueId()) && p.getInventory().getItemInHand().getType() == Material.NAME_TAG) {
                p.openInventory(((Player) clicked).getInventory());
            }else{
                // Anyone else who clicks a player only gets a blank line.
                p.sendMessage(" ");
            }
        }
    }
}
