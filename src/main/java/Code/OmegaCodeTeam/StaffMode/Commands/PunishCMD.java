/*
 * Handles /punish by checking the sender's permission, that a name was given and that the named
 * player is online, answering each failure with a message. On success it puts the target's name in
 * the shared Main.instance.clicked and opens the punishment menu, whose click handler reads that
 * field again.
 */
package Code.OmegaCodeTeam.StaffMode.Commands;

import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Menus.PunishmentMenu;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /punish <player>: opens the punishment menu for that player.
 */
public class PunishCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (!p.hasPermission("omegabrawl.punish")) {
            p.sendMessage(Main.prefix + " §cYou do not have permission to use this command!");
            return true;
        }
        if (args.length == 0) {
            p.sendMessage(Main.prefix + " §7Usage: §a/punish <Player>");
            return true;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            p.sendMessage(Main.prefix + " §cThat player is not online!");
            return true;
        }
        // This must come before the menu is built, because its constructor writes this name into
        // the item labels.
        Main.instance.clicked = target.getName();
        new PunishmentMenu(p);
        return true;
    }
}
