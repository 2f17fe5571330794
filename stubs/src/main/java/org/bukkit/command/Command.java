// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.command;

public abstract class Command {
    private final String name, usage;

    protected Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }
}
