/*
 * Gives a player the staff kit. Six named tool items with lore go into fixed hotbar slots, and
 * four chainmail pieces named Staff Armor with Unbreaking III are equipped. Only the slots set
 * here are written, so anything in slots 3, 5 and 6 and in the main inventory stays. Callers that
 * want a clean kit must save or clear the inventory first.
 */
package Code.OmegaCodeTeam.StaffMode.Listeners;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LoadStaffInventory {


	public static void loadStaffInventory(Player p) {
		ItemStack compass = new ItemStack(Material.COMPASS);
		// getItemMeta hands back a copy, so each edited meta must be written back with setItemMeta
		// or the name and lore are lost.
		ItemMeta compassMeta = compass.getItemMeta();
		compassMeta.setDisplayName("§4§lLOCKED");
		compassMeta.setLore(Arrays.asList(" ", "§7Click to open the §aOnline-Players Menu §7& select a Player!", " "));
		compass.setItemMeta(compassMeta);

		// The name and lore match the Un-Vanish form that Vanish.setWatch writes to slot 1, so
		// either one can replace the other.
		ItemStack watch = new ItemStack(Material.WATCH);
		ItemMeta watchMeta = watch.getItemMeta();
		watchMeta.setDisplayName("§7Un-Vanish");
		watchMeta.setLore(Arrays.asList(" ", "§7Click to Un-Vanish", " "));
		watch.setItemMeta(watchMeta);

		ItemStack enderEye = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta enderEyeMeta = enderEye.getItemMeta();
		enderEyeMeta.setDisplayName("§7Random Teleport");
		enderEyeMeta.setLore(Arrays.asList(" ", "§7Click to be randomly teleported to an Online Player", " "));
		enderEye.setItemMeta(enderEyeMeta);

		ItemStack barrier = new ItemStack(Material.BARRIER);
		ItemMeta barrierMeta = barrier.getItemMeta();
		barrierMeta.setDisplayName("§4§lExit StaffMode");
		barrierMeta.setLore(Arrays.asList(" ", "§7Click to §4Exit §7Staff Mode!"));
		barrier.setItemMeta(barrierMeta);

		ItemStack comparator = new ItemStack(Material.REDSTONE_COMPARATOR);
		ItemMeta comparatorMeta = comparator.getItemMeta();
		comparatorMeta.setDisplayName("§dOptions");
		comparatorMeta.setLore(Arrays.asList(" ", "§7Click to configure your options!"));
		comparator.setItemMeta(comparatorMeta);

		ItemStack nameTag = new ItemStack(Material.NAME_TAG);
		ItemMeta nameTagMeta = nameTag.getItemMeta();
		nameTagMeta.setDisplayName("§7Open Players Inventories");
		nameTagMeta.setLore(Arrays.asList(" ", "§7Click on a player to open his / her Inventory"));
		nameTag.setItemMeta(nameTagMeta);


		// Hotbar slots run from 0 to 8, and setItem replaces whatever was in each slot.
		p.getInventory().setItem(0, compass);
		p.getInventory().setItem(1, watch);
		p.getInventory().setItem(2, enderEye);
		p.getInventory().setItem(4, nameTag);
		p.getInventory().setItem(7, comparator);
		p.getInventory().setItem(8, barrier);

		// Armor goes into the armor slots through the set methods rather than the hotbar, so it
		// does not collide with the tool slots above.
		ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemMeta helmetMeta = helmet.getItemMeta();
		helmetMeta.setDisplayName("§cStaff Armor");
		helmet.setItemMeta(helmetMeta);
		// addUnsafeEnchantment skips the level and item checks that addEnchantment applies, and
		// level 3 is within the normal range for Unbreaking anyway.
		helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 3);

		ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta chestplateMeta = chestplate.getItemMeta();
		chestplateMeta.setDisplayName("§cStaff Armor");
		chestplate.setItemMeta(chestplateMeta);
		chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 3);

		ItemStack leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemMeta leggingsMeta = leggings.getItemMeta();
		leggingsMeta.setDisplayName("§cStaff Armor");
		leggings.setItemMeta(leggingsMeta);
		leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 3);

		ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
		ItemMeta bootsMeta = boots.getItemMeta();
		bootsMeta.setDisplayName("§cStaff Armor");
		boots.setItemMeta(bootsMeta);
		boots.addUnsafeEnchantment(Enchantment.DURABILITY, 3);

		p.getInventory().setHelmet(helmet);
		p.getInventory().setChestplate(chestplate);
		p.getInventory().setLeggings(leggings);
		p.getInventory().setBoots(boots);


	}



}
