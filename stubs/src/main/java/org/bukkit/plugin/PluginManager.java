// Stand-in for Bukkit's plugin manager: the enabled plugins' names, the listeners, and calling them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    public Set<String> enabled = new HashSet<>();
    List<Listener> listeners = new ArrayList<>();

    public boolean isPluginEnabled(String name) {
        return enabled.contains(name);
    }

    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }

    /**
     * Handler exceptions propagate here, wrapped by reflection; Bukkit logs them and carries on.
     */
    public void callEvent(Object event) throws Exception {
        for (Listener l : listeners) {
            for (Method m : l.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
            }
        }
    }
}
