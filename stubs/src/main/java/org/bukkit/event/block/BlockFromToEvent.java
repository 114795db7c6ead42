// Stand-in for Bukkit's event of a liquid flowing from a block to the next one along a face.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class BlockFromToEvent {
    public Block block;
    public BlockFace face;
    /**
     * Bukkit exposes this through isCancelled(); there is no such method here.
     */
    public boolean cancelled;

    public BlockFromToEvent(Block block, BlockFace face) {
        this.block = block;
        this.face = face;
    }

    public Block getToBlock() {
        return block.getRelative(face);
    }

    public BlockFace getFace() {
        return face;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
