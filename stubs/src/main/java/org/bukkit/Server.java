// Stand-in server: enables each plugin.yml's plug-in, then reads player actions from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface. This class instead has a main method that enables plug-ins from
 * plugin.yml resources and reads player actions line by line.
 */
public class Server {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        ClassLoader loader = Server.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("plugin.yml"))) {
            try (InputStream in = url.openStream()) {
                JavaPlugin.enable(new Yaml().load(in), loader);
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                act(line.trim().split(" +"));
            } catch (RuntimeException e) {
                System.out.println("Cannot read \"" + line + "\": " + e);
            }
        }
        for (JavaPlugin plugin : JavaPlugin.plugins.values()) {
            plugin.onDisable();
        }
    }

    private static void act(String[] words) {
        Player player = Bukkit.getPlayerExact(words[0]);
        if (words[0].equals("join")) {
            Bukkit.players.add(new Player(words[1]));
        } else if (player == null) {
            System.out.println("No player " + words[0] + " is online");
        } else if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            for (JavaPlugin plugin : JavaPlugin.plugins.values()) {
                Command command = plugin.getCommand(label);
                if (command != null) {
                    command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
                    return;
                }
            }
            System.out.println("Unknown command " + words[1]);
        } else if (player.getOpenInventory() == null) {
            System.out.println(words[0] + " has no inventory open");
        } else if (words[1].equals("look")) {
            player.look();
        } else if (words[1].equals("close")) {
            player.closeInventory();
        } else if (words[1].equals("click")) {
            // An uncancelled click here just empties the slot, whereas in Minecraft the item moves
            // to the cursor.
            int slot = Integer.parseInt(words[2]);
            InventoryClickEvent event = new InventoryClickEvent(player, slot);
            Bukkit.getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                event.getView().setItem(slot, null);
            }
        } else {
            System.out.println("Unknown action " + words[1]);
        }
    }
}
