// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
