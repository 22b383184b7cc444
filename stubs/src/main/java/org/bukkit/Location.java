// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only x and y pick the block here, while Bukkit's getBlock also uses z.
     */
    public Block getBlock() {
        return new Block(world.getType(x, y));
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z);
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Location subtract(double x, double y, double z) {
        return add(-x, -y, -z);
    }

    @Override
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
