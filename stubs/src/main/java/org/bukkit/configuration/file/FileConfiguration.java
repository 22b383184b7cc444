// Stand-in of the Bukkit API: a plug-in's config.yml.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Non-string values throw here, whereas Bukkit returns their toString().
     */
    public String getString(String path) {
        return (String) values.get(path);
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        return (List<String>) values.getOrDefault(path, List.of());
    }
}
