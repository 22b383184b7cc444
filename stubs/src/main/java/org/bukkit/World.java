// Stand-in of the Bukkit API: a world of plain terrain.
package org.bukkit;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Stone up to y 64 and air above; where x < 0 a sea, water from y 61 to 64.
     */
    public Material getType(double x, double y) {
        double blockY = Math.floor(y);
        return blockY > 64 ? Material.AIR : x < 0 && blockY > 60 ? Material.WATER : Material.STONE;
    }
}
