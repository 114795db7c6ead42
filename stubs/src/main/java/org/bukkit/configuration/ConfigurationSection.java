// Stand-in for Bukkit's YAML configuration, read by dotted paths.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    public Object get(String path) {
        Object o = map;
        for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<String, Object>) o).get(key) : null;
        return o;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return new ConfigurationSection((Map<String, Object>) get(path));
    }

    /**
     * The deep flag is ignored; only top-level keys come back.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public double getDouble(String path) {
        // Missing paths throw here; Bukkit returns 0.
        return ((Number) get(path)).doubleValue();
    }

    public List<String> getStringList(String path) {
        return (List<String>) get(path);
    }
}
