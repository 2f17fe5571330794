// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR
}
