/*
 * Drives the plug-in through the stub server: each test writes a config, enables Main, then lets
 * liquid flow from (0,64,0) east into air at (1,64,0). The cancelled flag and the type and data
 * left in the target show what the listener drew. The tier it draws from is picked by the
 * permissions of a nearby player or of the online island owner.
 */
package net.evvetia.ore;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockFromToEvent;
import org.junit.Before;
import org.junit.Test;

import com.wasteofplastic.askyblock.ASkyBlockAPI;

import us.talabrek.ultimateskyblock.uSkyBlock;

public class EventsTest {
    static final String TIERS = "Perm: {default: {Require: [WATER, STATIONARY_WATER], Block: {COBBLESTONE: 1}}, vip: {Require: [WATER], Block: {GOLD_ORE: 1}}}";
    /**
     * Must match the path that the JavaPlugin stub builds from the name in plugin.yml, or the
     * bundled default would load instead.
     */
    File config = new File("plugins/Ore/config.yml");
    World world = new World();
    Block to = world.getBlockAt(1, 64, 0);

    @Before
    public void server() {
        // A fresh server drops the listeners that earlier tests registered. Deleting the config
        // lets saveDefaultConfig copy the bundled one, since it skips an existing file.
        Bukkit.server = new Bukkit();
        config.delete();
    }

    void enable(String yaml) throws Exception {
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), yaml.getBytes());
        new Main().onEnable();
    }

    // A liquid flows east into air, toward the block given.
    boolean flow(Material beyond) throws Exception {
        // Reset on each call, since an earlier flow may have left a drawn block here.
        to.type = Material.AIR;
        world.getBlockAt(2, 64, 0).type = beyond;
        BlockFromToEvent event = new BlockFromToEvent(world.getBlockAt(0, 64, 0), BlockFace.EAST);
        Bukkit.server.getPluginManager().callEvent(event);
        return event.cancelled;
    }

    @Test
    public void enableSavesDefaultConfigAndRegistersListener() throws Exception {
        new Main().onEnable();
        assertTrue(config.exists());
        assertTrue(flow(Material.STATIONARY_WATER));
        assertNotEquals(Material.AIR, to.type);
    }

    @Test
    public void flowTowardRequiredBlockPlacesDrawnBlock() throws Exception {
        enable(TIERS);
        assertTrue(flow(Material.WATER));
        assertEquals(Material.COBBLESTONE, to.type);
        assertFalse(flow(Material.STONE));
        assertEquals(Material.AIR, to.type);
    }

    @Test
    public void drawTakesDecimalWeightsAndData() throws Exception {
        // A zero weight is expected never to be drawn, so 'STONE:1' wins and its suffix becomes
        // the block data.
        enable("Perm: {default: {Require: [WATER], Block: {COAL_ORE: 0, 'STONE:1': 0.05}}}");
        flow(Material.WATER);
        assertEquals(Material.STONE, to.type);
        assertEquals(1, to.data);
        // Each enable registers one more listener, so the server is replaced to stop the STONE
        // config from firing too.
        Bukkit.server = new Bukkit();
        enable("Perm: {default: {Require: [WATER], Block: {NOPE: 1}}}");
        flow(Material.WATER);
        assertEquals(Material.AIR, to.type);
    }

    @Test
    public void nearbyPlayerPicksTiersByPermission() throws Exception {
        enable(TIERS);
        // The player stands 11 blocks east of the source, within the listener's reach; moving to x
        // = 12 below puts it out of reach.
        Player player = new Player("Ann", new Location(world, 11, 64, 0), "ore.vip");
        Bukkit.server.players.add(player);
        assertTrue(flow(Material.WATER));
        assertEquals(Material.GOLD_ORE, to.type);
        // Only the default tier requires STATIONARY_WATER, so even the vip player gets
        // cobblestone.
        assertTrue(flow(Material.STATIONARY_WATER));
        assertEquals(Material.COBBLESTONE, to.type);
        player.location.x = 12;
        flow(Material.WATER);
        assertEquals(Material.COBBLESTONE, to.type);
    }

    @Test
    public void onlineIslandOwnerPicksTiersWithNobodyNear() throws Exception {
        enable(TIERS);
        Player owner = new Player("Ann", new Location(world, 100, 64, 0), "ore.vip");
        Bukkit.server.players.add(owner);
        // Key (0,0) is the flow's island: x from 0 to 2 shifted right by 7 gives 0 on the
        // 128-block grid.
        ASkyBlockAPI.getInstance().owners.put(Arrays.asList(0, 0), owner.id);
        // AcidIsland's API has its own instance and map, so its owner is set separately.
        com.wasteofplastic.acidisland.ASkyBlockAPI.getInstance().owners.put(Arrays.asList(0, 0), owner.id);
        uSkyBlock.getInstance().leaders.put(Arrays.asList(0, 0), "Ann");
        for (String plugin : new String[] {"ASkyBlock", "AcidIsland", "uSkyBlock"}) {
            Bukkit.server.pluginManager.enabled = Collections.singleton(plugin);
            flow(Material.WATER);
            assertEquals(plugin, Material.GOLD_ORE, to.type);
        }
        // With the owner offline, getPlayer finds nobody and the default tier applies.
        Bukkit.server.players.clear();
        flow(Material.WATER);
        assertEquals(Material.COBBLESTONE, to.type);
    }

    @Test
    public void getGivesPiecesAfterEachBreak() {
        // Pieces after each <br> are kept, the text before the first one is dropped, and a
        // trailing <br> gives an empty last piece.
        assertEquals(Arrays.asList("b", "c"), Listen.get("a<br>b<br>c"));
        assertEquals(Arrays.asList("b", ""), Listen.get("a<br>b<br>"));
    }
}
