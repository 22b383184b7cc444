// Replacement of the AntiRelog plug-in: only its PvP manager.
package ru.leymooo.antirelog;

import org.bukkit.plugin.java.JavaPlugin;

public class Antirelog extends JavaPlugin {
    private final PvpManager pvpManager = new PvpManager();

    public PvpManager getPvpManager() {
        return pvpManager;
    }
}
