// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.event;

/** Bukkit keeps the cancel flag in each Cancellable event; here it lives in the base class. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
