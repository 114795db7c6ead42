// Stand-in for Bukkit's block types: air, the liquids and the types that the default config names.
package org.bukkit;

public enum Material {
    AIR, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA, STONE, COBBLESTONE, COAL_ORE, IRON_ORE, GOLD_ORE, DIAMOND_ORE;

    public static Material getMaterial(String name) {
        // Unknown names throw here; Bukkit's getMaterial returns null.
        return valueOf(name);
    }
}
