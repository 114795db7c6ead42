/*
 * Holds static helpers for a block generator: finding a player near a location or owning its
 * island, and replacing a block with one drawn by weight from config. The static plugin field is
 * set only by the constructor, so an instance must be built before getOwner or chooseBlock run.
 * chooseBlock reads the section "Perm.<perm>.Block", whose keys are a material name with an
 * optional ":data" suffix and whose values are weights.
 */
package net.evvetia.ore;

import com.wasteofplastic.askyblock.ASkyBlockAPI;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import us.talabrek.ultimateskyblock.uSkyBlock;

public class Listen {
    private static Main plugin;
    /**
     * Collects the players within 10 blocks on each axis of l and returns one of them picked
     * uniformly at random, or null when none are near.
     */
    public static Player randnearplayer(Location l) {
        List<Player> pl = new ArrayList<Player>();
        for (Entity en : l.getWorld().getNearbyEntities(l, 10, 10, 10
        )) {
            if (en instanceof Player) pl.add((Player) en);
        }
        if (!pl.isEmpty()) {
            Random ran = new Random();
            return pl.get(ran.nextInt(pl.size()));
        }
        return null;
    }
    public static Player getOwner(Location location) {
        HashSet<Location> locations = new HashSet<>();
        locations.add(location);
        UUID ownerId = null;
        // Returns null when none of the three island plugins is enabled; when several are, they
        // are checked in this order and a later match overwrites ownerId.
        if (plugin.getServer().getPluginManager().isPluginEnabled("ASkyBlock") || plugin.getServer().getPluginManager().isPluginEnabled("AcidIsland") || plugin.getServer().getPluginManager().isPluginEnabled("uSkyBlock")) {
            if (plugin.getServer().getPluginManager().isPluginEnabled("ASkyBlock"))
                ownerId = ASkyBlockAPI.getInstance().getOwner(ASkyBlockAPI.getInstance().locationIsOnIsland(locations, location));
            if (plugin.getServer().getPluginManager().isPluginEnabled("AcidIsland"))
                ownerId = com.wasteofplastic.acidisland.ASkyBlockAPI.getInstance().getOwner(com.wasteofplastic.acidisland.ASkyBlockAPI.getInstance().locationIsOnIsland(locations, location));
            if (plugin.getServer().getPluginManager().isPluginEnabled("uSkyBlock")) {
                // uSkyBlock gives a leader name, which becomes a UUID only while that player is
                // online; otherwise ownerId keeps any earlier value.
                String leader = uSkyBlock.getInstance().getIslandInfo(location).getLeader();
                if (Bukkit.getPlayer(leader) != null && Bukkit.getPlayer(leader).getUniqueId() != null) {
                    ownerId = Bukkit.getPlayer(leader).getUniqueId();
                }
            }
        } else {
            return null;
        }
        return Bukkit.getPlayer(ownerId);
    }
    public static Block chooseBlock(String perm, Player p, Block bl) {
        String selectedKey = null;
        double totalDraws = 0;
        Material blockMaterial = null;

        Integer maxDecimalPlaces = 0;
        Random rand = new Random();
        Integer currentDraw = 0;
        Double valueDouble = 0.0;

        // Find the maximum amount of decimal places used
        for (String key : plugin.getConfig().getConfigurationSection("Perm." + perm + ".Block").getKeys(false)) {
            // Decimal places come from the double's string form: 0.25 gives "0.25", so 2; 5.0
            // gives "5.0", so 1.
            String valueString = String.valueOf(plugin.getConfig().getDouble("Perm." + perm + ".Block." + key));

            if ((valueString.length() - valueString.indexOf('.') - 1) > maxDecimalPlaces) {
                maxDecimalPlaces = (valueString.length() - valueString.indexOf('.') - 1);
            }
        }

        for (String key : plugin.getConfig().getConfigurationSection("Perm." + perm + ".Block").getKeys(false)) {
            try {
                valueDouble = plugin.getConfig().getDouble("Perm." + perm + ".Block." + key);
            } catch (Exception e) {
                plugin.getLogger().info("Invalid number in config.yml, '" + plugin.getConfig().get("Perm." + perm + ".Block." + key).toString() + "', please review it.");
            }

            // Weights are scaled to whole numbers by 10^maxDecimalPlaces: weights 0.25 and 5.0
            // give 25 and 500, so totalDraws is 525.
            totalDraws = totalDraws + (valueDouble * Math.pow(10, maxDecimalPlaces));
        }

        // The draw falls in 1..totalDraws; nextInt throws when the truncated total is 0 or less,
        // as with an empty section.
        Integer drawNumber = rand.nextInt((int)totalDraws) + 1;

        for (String key : plugin.getConfig().getConfigurationSection("Perm." + perm + ".Block").getKeys(false)) {
            try {
                valueDouble = plugin.getConfig().getDouble("Perm." + perm + ".Block." + key);
            } catch (Exception e) {
                plugin.getLogger().info("Invalid number in config.yml, '" + plugin.getConfig().get("Perm." + perm + ".Block." + key).toString() + "', please review it.");
            }

            // Only the first valid key whose running range covers the draw is kept. currentDraw advances
            // only past keys that miss.
            if (drawNumber <= currentDraw + (valueDouble * Math.pow(10, maxDecimalPlaces))) {
                // With ranges 25 and 500, a draw of 20 picks the first key; a draw of 300 misses
                // it, advances currentDraw to 25, then 300 <= 525 picks the second.
                if (selectedKey == null) {
                    try {
                        // A bad material name is logged and leaves selectedKey null, so a later
                        // key can still be taken if its range covers the draw.
                        blockMaterial = Material.valueOf(key.split(":")[0]);
                        selectedKey = key;
                    } catch (Exception e) {
                        plugin.getLogger().info("Invalid material name '" + key + "'. Please review config.yml!");
                    }
                }
            } else {
                currentDraw = (int)(currentDraw + (valueDouble * Math.pow(10, maxDecimalPlaces)));
            }
        }

        // When no key is selected, the block is returned unchanged.
        if (selectedKey == null) return bl;
        String materialName = selectedKey;
        byte data = 0;
        if (selectedKey.contains(":")) {
            String[] parts = selectedKey.split(":");
            // "WOOL:14" yields material WOOL with data 14; a suffix that is not a byte throws
            // here.
            data = Byte.parseByte(parts[1]);
            materialName = parts[0];
        }

        bl.setType(Material.getMaterial(materialName));
        bl.setData(data);

        return bl;
    }

    /**
     * Counts the "<br>" separators and returns every piece after the first one; the -1 limit keeps
     * trailing empty pieces, so "a<br>b<br>" gives ["b", ""], and input without "<br>" gives an
     * empty list.
     */
    public static List<String> get(String input) {
        String[] parts = input.split("<br>", -1);
        List<String> l = new ArrayList<>();
        String findStr = "<br>";
        int lastIndex = 0;
        int count = 0;

        while (lastIndex != -1) {

            lastIndex = input.indexOf(findStr, lastIndex);

            if (lastIndex != -1) {
                count++;
                lastIndex += findStr.length();
            }
        }
        for (int i = 1; i <= count; i++) {
            l.add(parts[i]);
        }

        return l;
    }
    /**
     * Sets the plugin shared by every static method, replacing any value set before.
     */
    public Listen(Main plugin) {
        Listen.plugin = plugin;
    }
}
