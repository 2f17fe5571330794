/*
 * Restores the contents and armour that SaveInventory stored for a player and removes them from
 * the store; it does nothing when nothing is stored.
 */
package Code.OmegaCodeTeam.StaffMode.Listeners;

import org.bukkit.entity.Player;

public class LoadInventory {

	public static void loadInventory(Player p) {
		if (!SaveInventory.contents.containsKey(p.getUniqueId())) return;
		p.getInventory().setContents(SaveInventory.contents.remove(p.getUniqueId()));
		p.getInventory().setArmorContents(SaveInventory.armor.remove(p.getUniqueId()));
	}
}
