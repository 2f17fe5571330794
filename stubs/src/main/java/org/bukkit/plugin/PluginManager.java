// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    /** Runs the handlers that take this event, LOWEST to MONITOR, in order of registration within one priority; a cancelled event skips those that ignore it. */
    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (int i = 0; i < handlers.size(); i++) {
                Method handler = handlers.get(i);
                EventHandler annotation = handler.getAnnotation(EventHandler.class);
                if (annotation.priority() == priority && !(annotation.ignoreCancelled() && event.isCancelled())
                        && handler.getParameterTypes()[0].isInstance(event)) {
                    try {
                        handler.invoke(listeners.get(i), event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
