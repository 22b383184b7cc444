/*
 * Picks a random surface spot in a named world. It draws a random X and Z, scans down for a solid
 * block with passable space above, and draws again while that block or the one under it is water.
 */
package wtf.n1zamu.pvp.coordinates;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class RandomCoordinates {
    public Location getRandomLocation(String worldName) {
        World world = Bukkit.getWorld(worldName);
        Random random = new Random();

        double x = ThreadLocalRandom.current().nextDouble(-1500, 1500);
        double z = ThreadLocalRandom.current().nextDouble(-1500, 1500);
        double y = findValidY(world, x, z, 256); // Ищем Y координату с проверками

        Location location = new Location(world, x, y, z);
        while (location.getBlock().getType() == Material.WATER ||
                location.clone().subtract(0, 1, 0).getBlock().getType() == Material.WATER) {
            // Retries draw whole X and Z values from 1 to 1000 and scan from Y 100, while the
            // first draw spans -1500 to 1500 and starts at Y 256.
            x = random.nextInt(1000) + 1;
            z = random.nextInt(1000) + 1;
            y = findValidY(world, x, z, 100);
            location = new Location(world, x, y, z);
        }

        return location;
    }

    private int findValidY(World world, double x, double z, int startY) {
        int y;
        for (y = startY; y > 60; y--) {
            Location location = new Location(world, x, y, z);
            Location upLocation = location.clone().add(0, 1, 0);

            if (location.getBlock().getType().isSolid() && upLocation.getBlock().isPassable()) {
                return y;
            }
        }
        // If no block down to 61 qualifies, the loop stops at 60 and 61 is returned.
        return y + 1;
    }
}
