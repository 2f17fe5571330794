/*
 * Five separate PlayerInteractEvent handlers each fire on every click by any player. Each checks
 * the held item and membership of Lists.staffs before acting, and a tool acts only on
 * RIGHT_CLICK_AIR, so clicks on blocks do nothing. Lists.players is rebuilt on each interaction,
 * Lists.staffs gates every tool, and Lists.vanish drives the watch toggle.
 */
package Code.OmegaCodeTeam.StaffMode.Events;

import Code.OmegaCodeTeam.StaffMode.Listeners.StaffMode;
import Code.OmegaCodeTeam.StaffMode.Listeners.Vanish;
import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Menus.OnlinePlayers;
import Code.OmegaCodeTeam.StaffMode.Menus.OptionsMenu;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;
import Code.OmegaCodeTeam.StaffMode.Utilities.PacketUtilities;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Staff tools act on a right click in the air. The ender eye teleports to a random player, the
 * barrier leaves staff mode, the watch toggles vanish, the compass opens the online players menu and
 * the comparator opens the options menu.
 */
public class InteractEvent implements Listener {

    @EventHandler
    public void onEnderEye(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        // Lists.players is refilled for every interaction by anyone, before the held item is
        // checked. The random pick therefore draws from everyone online now, including the
        // clicker.
        Lists.players.clear();
        for (Player all : Bukkit.getOnlinePlayers()) {
            Lists.players.add(all);
        }
        Random r = new Random();
        // nextInt(size) returns an index from 0 to size-1; with 3 online, it returns 0, 1 or 2.
        // The clicker is online, so the list holds at least one entry.
        Player randomPlayer = Lists.players.get(r.nextInt(Lists.players.size()));
        if (p.getInventory().getItemInHand().getType() == Material.EYE_OF_ENDER && Lists.staffs.contains(p.getUniqueId())) {
            // Any click by staff holding the eye is cancelled, so the eye is not thrown.
            e.setCancelled(true);
            if (e.getAction() == Action.RIGHT_CLICK_AIR) {
                if(randomPlayer == null) {
                    p.sendMessage(Main.prefix + " §7This player just logged out!");
                    return;
                }
                // A pick of the clicker ends silently. With only the clicker online nothing
                // happens, and with two online about half of all clicks do nothing.
                if(randomPlayer == p) {
                    return;
                }
                p.teleport(randomPlayer.getLocation());
                p.sendMessage(Main.prefix + " §7You have been randomly teleported to §a" + randomPlayer.getName());
                PacketUtilities.sendActionBar(p, "§7You have been randomly teleported to §a" + randomPlayer.getName());
            } else if (e.getAction() == Action.LEFT_CLICK_AIR) {
            }
        } else if (p.getInventory().getItemInHand().getType() != Material.EYE_OF_ENDER) {
            return;
        }
    }

    @EventHandler
    public void onBarrier(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (p.getInventory().getItemInHand().getType() == Material.BARRIER && Lists.staffs.contains(p.getUniqueId())) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR) {
                // Only StaffMode.playerMode runs on this path; the showPlayer loop and speed reset
                // from StaffModeCMD are not part of it.
                StaffMode.playerMode(p);
            }
        } else if (p.getInventory().getItemInHand().getType() != Material.BARRIER) {
            return;
        }
    }

    @EventHandler
    public void onCompass(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (p.getInventory().getItemInHand().getType() == Material.COMPASS && Lists.staffs.contains(p.getUniqueId())) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR) {
                // The menu is only constructed here; the object is not kept.
                new OnlinePlayers(p);
            }
        } else if (p.getInventory().getItemInHand().getType() != Material.COMPASS) {
            return;
        }
    }

    @EventHandler
    public void onWatch(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (p.getInventory().getItemInHand().getType() == Material.WATCH && Lists.staffs.contains(p.getUniqueId())) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR) {
                // The current state is read from Lists.vanish, so each right click flips it.
                if (Lists.vanish.contains(p.getUniqueId())) Vanish.unVanish(p);
                else Vanish.vanish(p);
            }
        } else if (p.getInventory().getItemInHand().getType() != Material.WATCH) {
            return;
        }
    }

    @EventHandler
    public void onComparator(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (p.getInventory().getItemInHand().getType() == Material.REDSTONE_COMPARATOR && Lists.staffs.contains(p.getUniqueId())) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR) {
                // Any open inventory is closed before the options menu is built.
                p.closeInventory();
                new OptionsMenu(p);
            }
        }
    }
}
