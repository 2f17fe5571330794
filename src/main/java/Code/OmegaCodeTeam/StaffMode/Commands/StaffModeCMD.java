/*
 * Toggles the sender in and out of staff mode, using Lists.staffs as the record of who is in it.
 * Entering adds the UUID, calls StaffMode.staffMode and hides the player from everyone online.
 * Leaving calls StaffMode.playerMode and shows the player again.
 */
package Code.OmegaCodeTeam.StaffMode.Commands;

import Code.OmegaCodeTeam.StaffMode.Listeners.StaffMode;
import Code.OmegaCodeTeam.StaffMode.Main;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffModeCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (!p.hasPermission("omegabrawl.staffmode")) {
            p.sendMessage(Main.prefix + " §cYou do not have permission to use this command!");
            return true;
        }
        // Membership of Lists.staffs alone picks the branch. This branch does not remove the UUID
        // itself.
        if(Lists.staffs.contains(p.getUniqueId())){
            StaffMode.playerMode(p);
            for(Player all : Bukkit.getOnlinePlayers()){
                all.showPlayer(p);
            }
            // Both branches set walk 0.20 and fly 0.10, the same values LeaveEvent and
            // Main.onDisable restore.
            p.setWalkSpeed(0.20f);
            p.setFlySpeed(0.10f);
            return true;
        } else {
            Lists.staffs.add(p.getUniqueId());
            StaffMode.staffMode(p);
            for(Player all : Bukkit.getOnlinePlayers()){
                all.hidePlayer(p);
            }
            p.setWalkSpeed(0.20f);
            p.setFlySpeed(0.10f);
            return true;
        }
    }
}
