// Stand-in for a Bukkit block: its place, type and data.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    public Location location;
    public Material type = Material.AIR;
    public byte data;

    public Block(Location location) {
        this.location = location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        // Only stores the type; Bukkit's setType also applies block physics by default.
        this.type = type;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public Location getLocation() {
        return location;
    }

    public Block getRelative(BlockFace f) {
        return location.world.getBlockAt(location.x + f.x, location.y + f.y, location.z + f.z);
    }
}
