// Stand-in of the Bukkit API: a player, who prints what they see.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

/**
 * Bukkit's Player is an interface. This class prints each teleport, message, title and opened or
 * closed inventory as a line under the player's name.
 */
public class Player implements CommandSender {
    private final String name;
    private Location location = new Location(Bukkit.getWorld("world"), 0, 65, 0);
    private Inventory openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.players.contains(this);
    }

    public void teleport(Location location) {
        this.location = location.clone();
        show("teleported to " + location);
    }

    public Location getLocation() {
        return location.clone();
    }

    public void sendMessage(String message) {
        show("message: " + message);
    }

    public void sendTitle(String title, String subtitle) {
        show("title: " + title + " | " + subtitle);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        look();
    }

    public void look() {
        show("opens " + openInventory);
    }

    public void closeInventory() {
        if (openInventory != null) {
            Inventory closed = openInventory;
            openInventory = null;
            show("closes \"" + closed.getTitle() + "\"");
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
        }
    }

    private void show(String line) {
        System.out.println("[" + name + "] " + line);
    }
}
