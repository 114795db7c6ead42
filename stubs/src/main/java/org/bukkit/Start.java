// Stand-in for the server's part: enables the plug-in that plugin.yml names, then lets a liquid flow toward water.
package org.bukkit;

import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Start {
    public static void main(String[] permissions) throws Exception {
        // Only onEnable is called on the main class that plugin.yml names, while Bukkit calls
        // onLoad before it.
        Map<String, Object> yml = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
        World world = new World();
        Bukkit.server.players.add(new Player("Steve", new Location(world, 0, 64, 5), permissions));
        Block to = world.getBlockAt(1, 64, 0);
        world.getBlockAt(2, 64, 0).type = Material.STATIONARY_WATER;
        for (int i = 0; i < 8; i++) {
            to.type = Material.AIR;
            BlockFromToEvent flow = new BlockFromToEvent(world.getBlockAt(0, 64, 0), BlockFace.EAST);
            Bukkit.server.getPluginManager().callEvent(flow);
            System.out.println(to.type + ":" + to.data + " cancelled=" + flow.cancelled);
        }
    }
}
