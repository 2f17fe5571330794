/*
 * Keeps a name-based freeze list. freeze adds the player's name and sends a picture drawn in
 * colored block characters, followed by warning lines. unFreeze drops the name. The move listener
 * cancels every movement of a player whose name is listed.
 */
package Code.OmegaCodeTeam.StaffMode.Listeners;

import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import java.util.Collections;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Freeze implements Listener {

	public static void freeze(Player p) {
		// The name is added without a duplicate check, so freezing a player twice stores the name
		// twice.
		Lists.freeze.add(p.getName());

		p.sendMessage("§f█████████");
		p.sendMessage("§f████§c█§f████");
		p.sendMessage("§f███§c█§0█§c█§f███");
		p.sendMessage("§f██§c█§6█§0█§6█§c█§f██");
		p.sendMessage("§f██§c█§6█§0█§6█§c█§f██");
		p.sendMessage("§f██§c█§6█§0█§6█§c█§f██");
		p.sendMessage("§f█§c█§6█████§c█§f█");
		p.sendMessage("§c█§6███§0█§6███§c█");
		p.sendMessage("§c█████████");
		p.sendMessage("§f█████████");
		p.sendMessage("§eYou have been caught Hacking §cor §eBreaking the server rules!");
		p.sendMessage("§eAnd there for you have been frozen!");
		p.sendMessage("§eIf you disconnect you will most likely be §4BANNED§e!");
		p.sendMessage(" ");
		p.sendMessage("§eYou will not be able to move or be hit / killed by anyone!");



	}



	public static void unFreeze(Player p) {
		// removeAll with a singleton clears every copy of the name, so one call undoes repeated
		// freezes.
		Lists.freeze.removeAll(Collections.singleton(p.getName()));
	}



	/**
	 * With ignoreCancelled set, moves already cancelled by earlier handlers never reach this
	 * method.
	 */
	@EventHandler(ignoreCancelled = true)
	public void on(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		// Frozen players are stored by name
		if(Lists.freeze.contains(p.getName())) {
			event.setCancelled(true);
		} else {
			event.setCancelled(false);
		}
	}
}
