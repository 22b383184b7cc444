/*
 * Handles the pvp command by opening a five-row menu titled with the warning text, with a diamond
 * sword in the centre framed by glass panes. Its static logo, warning and title strings are shared
 * with PvpSelect, which tells menus apart by these titles and answers a sword click by opening the
 * player list.
 */
package wtf.n1zamu.pvp.event;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

import wtf.n1zamu.pvp.NPvp;
import wtf.n1zamu.pvp.util.PlayerHeadUtil;

public class PvpScreen implements CommandExecutor {
    public static String logo = ChatColor.translateAlternateColorCodes('&', "&6&lPVP &7» ");
    public static String warning = "" + ChatColor.DARK_RED + ChatColor.BOLD + "ВНИМАНИЕ!";
    /**
     * Read from the config when this class first loads; PvpSelect uses it both as the list
     * inventory's title and to recognise clicks in that list.
     */
    public static String title = ChatColor.translateAlternateColorCodes('&', NPvp.getPlugin(NPvp.class).getConfig().getString("pvpTitle"));
    PlayerHeadUtil headUtil = new PlayerHeadUtil();

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit show the command's usage to non-player senders.
            return false;
        }
        Inventory pvpInventory = Bukkit.createInventory((Player) sender, 45, warning);
        // The leading newline gives an empty first lore line, since createItem splits the lore on
        // line breaks.
        ItemStack itemStack = headUtil.createItem(Material.DIAMOND_SWORD, "\n" +
                "§6Нажав сюда, вы попадаете в список \n§6игроков, которые хотят начать PVP! \n" +
                "\n§6Вы сможете выбрать любого игрока. \n§6И любой игрок сможет выбрать вас! \n" +
                "\n§6После выбора ВЫ и ваш соперник \n§6будет перенесен в случайное место \n§6где и начнется ваше PVP! \n\n§7(Нажмите, чтобы войти)"
        );
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName("§4Внимание!");
        itemStack.setItemMeta(itemMeta);
        // Slot 22 is the middle of the 45-slot grid: row 2, column 4.
        pvpInventory.setItem(22, itemStack);
        ItemStack grayPane = headUtil.createItem(Material.GRAY_STAINED_GLASS_PANE, "");
        ItemStack orangePane = headUtil.createItem(Material.ORANGE_STAINED_GLASS_PANE, "");
        // Gray fills the outer two slots at each end of the top and bottom rows, and orange fills
        // the five slots between them.
        headUtil.setItemsInMenu(pvpInventory, grayPane, 0, 1, 7, 8, 36, 37, 43, 44);
        headUtil.setItemsInMenu(pvpInventory, orangePane, 2, 3, 4, 5, 6, 38, 39, 40, 41, 42);
        ((Player) sender).openInventory(pvpInventory);

        return true;
    }
}
