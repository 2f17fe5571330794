// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit;

public enum GameMode {
    SURVIVAL, ADVENTURE
}
