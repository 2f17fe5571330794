// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    /** Boots, leggings, chestplate, helmet, in Bukkit's order. */
    private final ItemStack[] armor = new ItemStack[4];
    private int held;

    public PlayerInventory(String owner) {
        super(36, owner);
    }

    public ItemStack getItemInHand() {
        ItemStack item = getItem(held);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public int getHeldItemSlot() {
        return held;
    }

    public void setHeldItemSlot(int slot) {
        // Any slot is accepted here, so getItemInHand can read past the hotbar; Bukkit throws
        // IllegalArgumentException outside 0 to 8.
        held = slot;
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public void setArmorContents(ItemStack[] items) {
        System.arraycopy(items, 0, armor, 0, 4);
    }

    public void setBoots(ItemStack boots) {
        armor[0] = boots;
    }

    public void setLeggings(ItemStack leggings) {
        armor[1] = leggings;
    }

    public void setChestplate(ItemStack chestplate) {
        armor[2] = chestplate;
    }

    public void setHelmet(ItemStack helmet) {
        armor[3] = helmet;
    }

    @Override
    public String toString() {
        return super.toString() + " armour " + Arrays.toString(armor) + " holding slot " + held;
    }
}
