/*
 * Plugin entry point: on enable it saves the default config, sends the pvp command to the
 * menu-opening executor and registers the menu listener.
 */
package wtf.n1zamu.pvp;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import wtf.n1zamu.pvp.event.PvpScreen;
import wtf.n1zamu.pvp.event.PvpSelect;

public final class NPvp extends JavaPlugin {
    @Override
    public void onEnable() {
        getLogger().info("=====nPvP was successfully loaded!=====");

        // Writes the bundled config.yml if none exists, because the handlers built below read
        // pvpTitle, selfPvp and headLore from it.
        saveDefaultConfig();

        getCommand("pvp").setExecutor(new PvpScreen());
        Bukkit.getPluginManager().registerEvents(new PvpSelect(), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("=====nPvP was successfully unloaded!=====");
    }
}
