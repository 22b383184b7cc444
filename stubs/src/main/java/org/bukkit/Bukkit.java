// Stand-in of the Bukkit API: the server's state.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static final List<Player> players = new ArrayList<>();
    private static final World world = new World("world");
    private static final PluginManager pluginManager = new PluginManager();

    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /**
     * The owner is ignored here, whereas Bukkit makes it the inventory's holder.
     */
    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Player getPlayerExact(String name) {
        return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
