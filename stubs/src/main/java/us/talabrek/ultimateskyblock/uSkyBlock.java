// Stand-in for uSkyBlock: islands are the squares of a 128-block grid, each with its leader's name.
package us.talabrek.ultimateskyblock;

import java.util.*;

import org.bukkit.Location;

public class uSkyBlock {
    static uSkyBlock instance = new uSkyBlock();
    public Map<List<Integer>, String> leaders = new HashMap<>();

    public static uSkyBlock getInstance() {
        return instance;
    }

    public IslandInfo getIslandInfo(Location l) {
        IslandInfo info = new IslandInfo();
        info.leader = leaders.get(Arrays.asList(l.x >> 7, l.z >> 7));
        return info;
    }

    public static class IslandInfo {
        String leader;

        public String getLeader() {
            return leader;
        }
    }
}
