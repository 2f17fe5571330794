// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    private final Entity entity;
    private final int level;

    public FoodLevelChangeEvent(Entity what, int level) {
        entity = what;
        this.level = level;
    }

    public Entity getEntity() {
        return entity;
    }

    public int getFoodLevel() {
        return level;
    }
}
