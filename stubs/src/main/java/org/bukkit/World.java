// Stand-in for a Bukkit world: blocks by position, air where none was set, and the players in it.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
    Map<List<Integer>, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(new Location(this, x, y, z)));
    }

    public List<Entity> getNearbyEntities(Location l, double x, double y, double z) {
        List<Entity> near = new ArrayList<>();
        // Only players count here; Bukkit returns every entity within the box.
        for (Player p : Bukkit.server.players) {
            Location o = p.location;
            if (o.world == this && Math.abs(o.x - l.x) <= x && Math.abs(o.y - l.y) <= y && Math.abs(o.z - l.z) <= z) near.add(p);
        }
        return near;
    }
}
