/*
 * Listens for clicks in the two menus and tells them apart by view title. A sword click in the
 * warning menu puts the clicker's head into one shared player-list inventory and opens it. A click
 * on another player's head there teleports both players to a random spot, tags both as in combat
 * through Antirelog and takes both heads out. Closing the list removes the closer's head, and
 * PlayerHeadUtil keeps the static list and inventory in step.
 */
package wtf.n1zamu.pvp.event;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import ru.leymooo.antirelog.Antirelog;

import wtf.n1zamu.pvp.NPvp;
import wtf.n1zamu.pvp.coordinates.RandomCoordinates;
import wtf.n1zamu.pvp.util.PlayerHeadUtil;

public class PvpSelect implements Listener {
    /**
     * Players whose heads are currently shown; only PlayerHeadUtil adds to or removes from it.
     */
    public static final List<Player> pvpPlayers = new ArrayList<>();
    /**
     * A single 54-slot inventory shared by every viewer, so every head added or removed is seen by
     * all players who have the list open.
     */
    public static Inventory continuePvp = Bukkit.createInventory(null, 54, PvpScreen.title);
    PlayerHeadUtil headUtil = new PlayerHeadUtil();
    RandomCoordinates randomCoordinates = new RandomCoordinates();

    @EventHandler
    public void onClicked(InventoryClickEvent e) {
        if (e.getView().getTitle().equals(PvpScreen.warning)) {
            e.setCancelled(true);
            Player player = (Player) e.getWhoClicked();

            if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
                ItemStack grayPane = headUtil.createItem(Material.GRAY_STAINED_GLASS_PANE, "");
                ItemStack orangePane = headUtil.createItem(Material.ORANGE_STAINED_GLASS_PANE, "");
                // The top-row panes are set again on each sword click, before the head is added,
                // so heads fill from slot 9 onward.
                headUtil.setItemsInMenu(continuePvp, grayPane, 0, 1, 7, 8);
                headUtil.setItemsInMenu(continuePvp, orangePane, 2, 3, 4, 5, 6);
                headUtil.addToInventory(player);
                player.openInventory(continuePvp);
            }
        }
        if (e.getView().getTitle().equals(PvpScreen.title)) {
            e.setCancelled(true);

            Player player = (Player) e.getWhoClicked();
            // The clicker's own head is skipped here. The branch below answers it with the selfPvp
            // message.
            if (e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null
                    && !ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).equals(player.getName())
                    && e.getCurrentItem().getType() == Material.PLAYER_HEAD) {
                // Heads are named in gold plus the player's name, so stripping the colour leaves
                // the exact name to look up.
                Player targetPlayer = Bukkit.getPlayerExact(ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()));
                if (targetPlayer != null && targetPlayer.isOnline()) {

                    // The target's head is added only if it is missing, and startPvp then removes
                    // both players' heads.
                    headUtil.addToInventory(targetPlayer);
                    startPvp(player, targetPlayer);
                }
            } else if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.PLAYER_HEAD) {
                if (ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).equals(player.getName()) && e.getCurrentItem().getType() == Material.PLAYER_HEAD) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', NPvp.getPlugin(NPvp.class).getConfig().getString("selfPvp")));

                }
            } else {
                // Reached for empty slots, panes and any other non-head item.
                player.sendMessage(PvpScreen.logo + ChatColor.RED + "Нажми на голову игрока!");
            }

        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        Player player = (Player) e.getPlayer();

        // Matching on the inventory object, not on the title, limits this to the shared list.
        if (e.getInventory().equals(continuePvp)) {
            headUtil.removeFromInventory(player);
        }
    }

    private void startPvp(Player player, Player target) {
        // The spot is always taken from the world named "world", whatever world the players are
        // in.
        player.teleport(randomCoordinates.getRandomLocation("world"));
        // The target lands 5 blocks along X and Z from the clicker's new position, at the same
        // height.
        target.teleport(player.getLocation().add(5, 0, 5 ));
        // Tagging both directions starts combat for each player as if the other had hit them.
        Antirelog.getPlugin(Antirelog.class)
                .getPvpManager()
                .playerDamagedByPlayer(player, target);

        Antirelog.getPlugin(Antirelog.class)
                .getPvpManager()
                .playerDamagedByPlayer(target, player);

        player.sendTitle("" + ChatColor.DARK_RED + ChatColor.BOLD + "PVP Началось!", ChatColor.GOLD + "Удачи");
        target.sendTitle("" + ChatColor.DARK_RED + ChatColor.BOLD + "PVP Началось!", ChatColor.GOLD + "Удачи");
        // Both heads are removed so neither player can be picked again while they fight.
        headUtil.removeFromInventory(player);
        headUtil.removeFromInventory(target);
    }
}
