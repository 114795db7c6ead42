/*
 * On enable, copies the bundled config if it is absent, creates Listen with this plug-in, then
 * registers an Events listener.
 */
package net.evvetia.ore;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        new Listen(this);
        getServer().getPluginManager().registerEvents(new Events(this), this);
    }
}
