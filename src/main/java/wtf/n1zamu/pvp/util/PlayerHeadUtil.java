/*
 * Keeps PvpSelect's shared player list and list inventory in step. Adding a player appends a
 * gold-named head with the configured lore. Removing one drops the player and their head and packs
 * the later slots to the left. Heads are matched by display name with colours stripped, which is
 * also how PvpSelect turns a clicked head back into a player. It also builds items with
 * newline-split lore and fills chosen menu slots.
 */
package wtf.n1zamu.pvp.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import wtf.n1zamu.pvp.NPvp;
import wtf.n1zamu.pvp.event.PvpSelect;

public class PlayerHeadUtil {
    public void addToInventory(Player player) {
        // The membership check keeps a player from getting a second head.
        if (!PvpSelect.pvpPlayers.contains(player)) {
                PvpSelect.pvpPlayers.add(player);

            ItemStack skull = new ItemStack(Material.PLAYER_HEAD);
            ItemMeta skullMeta = skull.getItemMeta();
            skullMeta.setDisplayName(ChatColor.GOLD + player.getName());
            List<String> translatedLore = new ArrayList<>();
            for (String line : NPvp.getPlugin(NPvp.class).getConfig().getStringList("headLore")) {
                line = ChatColor.translateAlternateColorCodes('&', line);
                translatedLore.add(line);
            }

            skullMeta.setLore(translatedLore);
            skull.setItemMeta(skullMeta);
            // addItem puts the head in the first empty slot, which is after the top-row panes once
            // the list has been opened.
            PvpSelect.continuePvp.addItem(skull);

        }
    }
    public void removeFromInventory(Player player) {
        if (PvpSelect.pvpPlayers.contains(player)) {
            PvpSelect.pvpPlayers.remove(player);
            ItemStack skullToRemove = null;
            // Finds the head whose display name, without colours, is the player's name.
            for (ItemStack item : PvpSelect.continuePvp.getContents()) {
                if (item != null && item.getType() == Material.PLAYER_HEAD && ChatColor.stripColor(item.getItemMeta().getDisplayName()).equals(player.getName())) {
                    skullToRemove = item;
                    break;
                }
            }
            if (skullToRemove != null) {
                int indexOfRemovedItem = -1;
                for (int i = 0; i < PvpSelect.continuePvp.getSize(); i++) {
                    ItemStack item = PvpSelect.continuePvp.getItem(i);
                    // ItemStack equality compares type, amount and meta, so this finds the slot of
                    // the matched head.
                    if (item != null && item.equals(skullToRemove)) {
                        indexOfRemovedItem = i;
                        break;
                    }
                }
                if (indexOfRemovedItem != -1) {
                    // Inventory.remove clears every stack equal to the given one.
                    PvpSelect.continuePvp.remove(skullToRemove);
                    // Later slots shift left to close the gap, and the last slot is cleared.
                    int stopIndex = PvpSelect.continuePvp.getSize();
                    // With the head at slot 12, slots 13 to 53 move to 12 to 52 before slot 53 is
                    // emptied.
                    for (int i = indexOfRemovedItem; i < stopIndex - 1; i++) {
                        ItemStack nextItem = PvpSelect.continuePvp.getItem(i + 1);
                        PvpSelect.continuePvp.setItem(i, nextItem);
                    }
                    PvpSelect.continuePvp.setItem(stopIndex - 1, null);
                }
            }
        }
    }

    public ItemStack createItem(Material material, String lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        // An empty lore string becomes a single blank lore line.
        meta.setLore(Arrays.asList(lore.split("\\n")));
        item.setItemMeta(meta);
        return item;
    }

    public void setItemsInMenu(Inventory menu, ItemStack item, int... slots) {
        for (int slot : slots) {
            menu.setItem(slot, item);
        }
    }
}
