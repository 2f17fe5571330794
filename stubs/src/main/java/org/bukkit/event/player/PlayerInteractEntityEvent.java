// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent extends PlayerEvent {
    private final Entity clicked;

    public PlayerInteractEntityEvent(Player who, Entity clickedEntity) {
        super(who);
        clicked = clickedEntity;
    }

    public Entity getRightClicked() {
        return clicked;
    }
}
