// Stand-in of the Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), GOLD('6'), RED('c'), BOLD('l');

    private static final String CODES = "[0-9a-fk-orA-FK-OR]";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    /**
     * Bukkit lowercases the code letter; this keeps its case.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=" + CODES + ")", "§");
    }

    public static String stripColor(String text) {
        return text.replaceAll("§" + CODES, "");
    }
}
