// Stand-in for a Bukkit location: a world and block coordinates.
package org.bukkit;

public class Location {
    public World world;
    /**
     * Coordinates are ints here; Bukkit's are doubles.
     */
    public int x, y, z;

    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }
}
