// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Entity whoClicked;
    private final Inventory inventory;
    private final int slot;

    public InventoryClickEvent(Entity whoClicked, Inventory inventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slot = slot;
    }

    public Entity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * This is always the menu's own slot; in Bukkit a click can land in the player's inventory.
     */
    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }
}
