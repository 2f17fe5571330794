/*
 * Holds global shared lists. Interface fields are implicitly public static final, so each list is
 * one instance used everywhere.
 */
package Code.OmegaCodeTeam.StaffMode.Utilities;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.entity.Player;

public interface Lists {
	ArrayList<UUID> vanish = new ArrayList<UUID>();
	ArrayList<Player> players = new ArrayList<Player>();
	ArrayList<UUID> staffs = new ArrayList<UUID>();
	ArrayList<String> freeze = new ArrayList<String>();
}
