// Stand-in for a Bukkit player: name, id, location and the permissions it holds.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;

public class Player extends Entity {
    public String name;
    public UUID id = UUID.randomUUID();
    public List<String> permissions;

    public Player(String name, Location location, String... permissions) {
        this.name = name;
        this.location = location;
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermission(String permission) {
        // Exact list lookup; Bukkit also grants unset permissions to operators and applies
        // plugin.yml defaults.
        return permissions.contains(permission);
    }

    public UUID getUniqueId() {
        return id;
    }
}
