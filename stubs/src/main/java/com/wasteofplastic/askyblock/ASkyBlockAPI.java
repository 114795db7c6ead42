// Stand-in for ASkyBlock's API: islands are the squares of a 128-block grid, each with its owner.
package com.wasteofplastic.askyblock;

import java.util.*;

import org.bukkit.Location;

public class ASkyBlockAPI {
    static ASkyBlockAPI instance = new ASkyBlockAPI();
    public Map<List<Integer>, UUID> owners = new HashMap<>();

    public static ASkyBlockAPI getInstance() {
        return instance;
    }

    public List<Integer> locationIsOnIsland(Set<Location> locations, Location l) {
        return Arrays.asList(l.x >> 7, l.z >> 7);
    }

    public UUID getOwner(List<Integer> island) {
        return owners.get(island);
    }
}
