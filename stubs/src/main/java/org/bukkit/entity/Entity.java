// Stand-in for a Bukkit entity: something at a location.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    /**
     * No getLocation() here, unlike Bukkit's Entity.
     */
    public Location location;
}
