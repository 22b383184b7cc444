/*
 * Runs org.bukkit.Server in a separate JVM for each call, pipes player actions to it, and checks
 * the menus, messages, titles and teleports that nPvP prints. All runs in one test share the
 * temporary working directory, so a config written by one run is read by the next.
 */
package wtf.n1zamu.pvp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import wtf.n1zamu.pvp.coordinates.RandomCoordinates;

class NPvpTest {
    /**
     * Leaves all three players in the head list, with Alice at slot 9 and Bob at 10.
     */
    static final String THREE = "join Alice\njoin Bob\njoin Carol\nAlice /pvp\nAlice click 22\nBob /pvp\nBob click 22\nCarol /pvp\nCarol click 22\n";
    static final String END = "\n[nPvP] =====nPvP was successfully unloaded!=====\n";
    @TempDir
    Path dir;

    /** Runs the stand-in server with the plug-in on these player lines. */
    String run(String input) throws Exception {
        // Using the same java and class path lets the process find the stubs, the plug-in and
        // plugin.yml. java.util.logging writes the load and unload lines to stderr, which is why
        // stderr is merged into the output.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "org.bukkit.Server")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        server.getOutputStream().write(input.getBytes(UTF_8));
        // Closing stdin ends the server's read loop, so it disables the plug-ins and exits instead
        // of blocking.
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes(), UTF_8);
    }

    @Test
    void startSavesConfigReadAtEachStart() throws Exception {
        assertTrue(run("").startsWith("[nPvP] =====nPvP was successfully loaded!====="));
        // The first run created plugins/nPvP, and writeString creates no directories of its own.
        Files.writeString(dir.resolve("plugins/nPvP/config.yml"), "pvpTitle: New");
        assertTrue(run("join Alice\nAlice /pvp\nAlice click 22\n").contains("[Alice] opens \"New\" (54)"));
    }

    @Test
    void pvpOpensWarningMenu() throws Exception {
        // Joining prints nothing, so index 1, right after the load line, is the menu.
        String menu = run("join Alice\nAlice /pvp\n").split("\n")[1];
        assertTrue(menu.startsWith("[Alice] opens \"§4§lВНИМАНИЕ!\" (45): 0 GRAY_STAINED_GLASS_PANE \"\", 1 GRAY"), menu);
        assertTrue(menu.contains("6 ORANGE_STAINED_GLASS_PANE \"\", 7 GRAY") && menu.contains(", 22 DIAMOND_SWORD \"§4Внимание!\", 36 GRAY"), menu);
        // 19 pieces mean 19 filled slots, and the first piece also carries the title.
        assertEquals(19, menu.split(", ").length);
    }

    @Test
    void warningMenuKeepsItemsAndSwordAddsHead() throws Exception {
        // Index 3 is the close line printed before the head list opens at index 4.
        String[] out = run("join Alice\nAlice /pvp\nAlice click 0\nAlice look\nAlice click 22\n").split("\n");
        // Unchanged contents show the pane click was cancelled; otherwise Server.act would have
        // emptied slot 0.
        assertEquals(out[1], out[2]);
        assertTrue(out[4].matches(".*\\(54\\): 0 GRAY.*8 GRAY_STAINED_GLASS_PANE \"\", 9 PLAYER_HEAD \"§6Alice\""), out[4]);
    }

    @Test
    void clickingHeadStartsPvpOnDryLand() throws Exception {
        String out = run(THREE + "Alice click 10\nCarol look\n");
        Matcher alice = Pattern.compile("\\[Alice] teleported to world (\\S+) 64.0 (\\S+)").matcher(out);
        assertTrue(alice.find(), out);
        double x = Double.parseDouble(alice.group(1)), z = Double.parseDouble(alice.group(2));
        // World.getType makes sea wherever x < 0.
        assertTrue(x >= 0 && out.contains("[Bob] teleported to world " + (x + 5) + " 64.0 " + (z + 5)), out);
        assertTrue(out.contains("[Alice] message: §cВы в режиме PvP с игроком Bob") && out.contains("[Bob] message: §cВы в режиме PvP с игроком Alice"), out);
        assertTrue(out.contains("[Alice] title: §4§lPVP Началось! | §6Удачи\n[Bob] title: §4§lPVP Началось! | §6Удачи"), out);
        assertTrue(out.endsWith("8 GRAY_STAINED_GLASS_PANE \"\", 9 PLAYER_HEAD \"§6Carol\"" + END), out);
    }

    @Test
    void ownHeadAndOtherSlotsAnswerWithMessages() throws Exception {
        String out = run("join Alice\nAlice /pvp\nAlice click 22\nAlice click 9\nAlice click 0\nAlice click 30\n");
        assertTrue(out.contains("[Alice] message: §6§lPVP §7» §cЭто ваша голова"), out);
        // Three pieces mean two matches, one each for slots 0 and 30.
        assertEquals(3, out.split("\\[Alice] message: §6§lPVP §7» §cНажми на голову игрока!").length, out);
    }

    @Test
    void closingListRemovesHeadAndShiftsLaterHeads() throws Exception {
        String out = run(THREE + "Alice close\nCarol look\n");
        // With Alice's head gone, Bob moves from slot 10 to 9 and Carol follows him.
        assertTrue(out.endsWith("9 PLAYER_HEAD \"§6Bob\", 10 PLAYER_HEAD \"§6Carol\"" + END), out);
    }

    @Test
    void randomLocationIsNeverInWater() {
        for (int i = 0; i < 300; i++) {
            Location location = new RandomCoordinates().getRandomLocation("world");
            // subtract moves location itself, so the next check reads the block below.
            assertNotEquals(Material.WATER, location.getBlock().getType());
            assertNotEquals(Material.WATER, location.subtract(0, 1, 0).getBlock().getType());
        }
    }
}
