/*
 * Stores a player's inventory and armour under the player's UUID in two static maps and then
 * empties both, so that LoadInventory can put them back later.
 */
package Code.OmegaCodeTeam.StaffMode.Listeners;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SaveInventory {

	public static HashMap<UUID, ItemStack[]> contents = new HashMap<UUID, ItemStack[]>();
	public static HashMap<UUID, ItemStack[]> armor = new HashMap<UUID, ItemStack[]>();

	public static void saveInventory(Player p) {
		contents.put(p.getUniqueId(), p.getInventory().getContents());
		armor.put(p.getUniqueId(), p.getInventory().getArmorContents());
		p.getInventory().clear();
		// A new array of four nulls clears every armour slot.
		p.getInventory().setArmorContents(new ItemStack[4]);
	}
}
