package net.evvetia.ore;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFromToEvent;

/**
 * Listener that replaces liquid flowing into air with a block drawn from the "Perm" config
 * section.
 */
public class Events implements Listener {

    private Main plugin;

    public Events(Main plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void cobbleGeneration(BlockFromToEvent event) {
        // A random player within ten blocks decides which permission tiers apply. With nobody
        // near, the island owner is used. With neither, only "default" applies.
        Player p = Listen.randnearplayer(event.getToBlock().getLocation());
        if (p == null) {
            p = Listen.getOwner(event.getToBlock().getLocation());
        }
        // Cancelled up front. The loop below places the drawn block itself, and any entry whose
        // requirement fails lifts the cancel; the first entry that places its block cancels again
        // and ends the loop.
        event.setCancelled(true);

        List<String> permList = new ArrayList<>();
        for (String perm : plugin.getConfig().getConfigurationSection("Perm").getKeys(false)) {
            if (p != null && p.hasPermission("ore." + perm) && !perm.equals("default")) {
                permList.add(perm);
            }
        }

        // "default" is skipped above and appended here, so it is tried once and last.
        permList.add("default");
        for (String perm : permList) {
            // Require lists block types matched against the block one step further along the flow
            // direction.
            if (event.getToBlock().getType() == Material.AIR && plugin.getConfig().getStringList("Perm." + perm + ".Require").contains(event.getToBlock().getRelative(event.getFace()).getType().toString())) {
                Listen.chooseBlock(perm, p, event.getToBlock());
                event.setCancelled(true);
                break;
            } else {
                event.setCancelled(false);
            }
        }
    }
}
