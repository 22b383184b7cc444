// Replacement of AntiRelog's PvP manager: keeps the players in PvP mode.
package ru.leymooo.antirelog;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class PvpManager {
    private final Set<Player> inPvp = new HashSet<>();

    /**
     * Puts the attacker in PvP mode with the defender; nPvP calls it once for each direction.
     */
    public void playerDamagedByPlayer(Player attacker, Player defender) {
        if (inPvp.add(attacker)) {
            attacker.sendMessage("§cВы в режиме PvP с игроком " + defender.getName() + ", не выходите из игры!");
        }
    }
}
