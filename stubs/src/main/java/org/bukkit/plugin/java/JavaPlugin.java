// Stand-in of the Bukkit API: a plug-in, made by the stand-in server from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit tracks plug-ins in its PluginManager; here a static map keyed by main class holds them.
 */
public abstract class JavaPlugin {
    public static final Map<Class<?>, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private String name;
    private FileConfiguration config;

    @SuppressWarnings("unchecked")
    public static void enable(Map<String, Object> description, ClassLoader loader) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()
                .forEach(command -> plugin.commands.put(command, new Command()));
        plugins.put(plugin.getClass(), plugin);
        plugin.onEnable();
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        try (InputStream resource = getClass().getResourceAsStream("/config.yml")) {
            if (Files.notExists(configFile())) {
                Files.createDirectories(configFile().getParent());
                Files.copy(resource, configFile());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing config.yml throws here, whereas Bukkit loads an empty configuration backed by the
     * jar's defaults.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = Files.newInputStream(configFile())) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    private Path configFile() {
        return Path.of("plugins", name, "config.yml");
    }
}
