// Stand-in for the Bukkit server, reached as Bukkit.server: its plugin manager and online players.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
    public static Bukkit server = new Bukkit();
    public List<Player> players = new ArrayList<>();
    public PluginManager pluginManager = new PluginManager();

    public static Player getPlayer(String name) {
        // Exact match here; Bukkit's getPlayer ignores case and accepts a name prefix.
        for (Player p : server.players) if (p.name.equals(name)) return p;
        return null;
    }

    public static Player getPlayer(UUID id) {
        for (Player p : server.players) if (p.id.equals(id)) return p;
        return null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
