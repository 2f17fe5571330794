/*
 * Toggles a player's frozen state from a staff command. The sender's permission is checked first,
 * then the shape of the arguments. Whether the target's name is already in the shared Lists.freeze
 * list then decides between Freeze.freeze and Freeze.unFreeze.
 */
package Code.OmegaCodeTeam.StaffMode.Commands;

import Code.OmegaCodeTeam.StaffMode.Listeners.Freeze;
import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /staff freeze <player>: each use freezes or unfreezes that player through Freeze and
 * tells the target the new state.
 */
public class FreezeCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The permission check comes before the usage check, so senders without permission never
        // see the usage text.
        if (!sender.hasPermission("omegabrawl.freeze")) {
            sender.sendMessage(Main.prefix + " §cYou do not have permission to use this command!");
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(Main.prefix + " §7Usage: §a/staff freeze <Player>");
            return true;
        }
        // Only the exact form "/staff freeze Steve" (args ["freeze", "Steve"]) is handled. Any
        // other shape falls through to return false, and Bukkit then sends the command's usage
        // message.
        if (args.length == 2 && args[0].equalsIgnoreCase("freeze")) {
            Player target = Bukkit.getPlayer(args[1]);
            if (target == null) {
                sender.sendMessage(Main.prefix + " §cThat player is not online!");
                return true;
            }
            // Frozen state is keyed by player name, the same key DamageByEntity checks.
            if (!Lists.freeze.contains(target.getName())) {
                Freeze.freeze(target);
                target.sendMessage(Main.prefix + " §7You have been frozen and are now unable to move!");
            } else {
                Freeze.unFreeze(target);
                target.sendMessage(Main.prefix + " §7You have been unfreezed and are now able to move again!");
            }
            return true;
        }
        return false;

    }
}
