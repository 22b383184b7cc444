// Replacement of AntiRelog's PvP manager: keeps the players in PvP mode.
package ru.leymooo.antirelog;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class PvpManager {
    private final Set<Player> inPvp = new HashSet<>();

    public void playerDamagedByPlayer(Player attacker, Player defender) {
        enter(attacker, defender);
        enter(defender, attacker);
    }

    private void enter(Player player, Player other) {
        if (inPvp.add(player)) {
            player.sendMessage("§cВы в режиме PvP с игроком " + other.getName() + ", не выходите из игры!");
        }
    }
}
