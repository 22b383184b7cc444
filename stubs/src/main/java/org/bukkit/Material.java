// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, STONE, WATER, DIAMOND_SWORD, GRAY_STAINED_GLASS_PANE, ORANGE_STAINED_GLASS_PANE, PLAYER_HEAD;

    public boolean isSolid() {
        return this == STONE;
    }
}
