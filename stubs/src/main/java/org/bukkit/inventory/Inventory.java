// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void setContents(ItemStack[] contents) {
        clear();
        // Contents longer than the inventory are cut off silently here, unlike Bukkit, which
        // throws IllegalArgumentException.
        System.arraycopy(contents, 0, items, 0, Math.min(contents.length, items.length));
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title).append(" {");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) text.append(" ").append(i).append(": ").append(items[i]).append(";");
        }
        return text.append(" }").toString();
    }
}
