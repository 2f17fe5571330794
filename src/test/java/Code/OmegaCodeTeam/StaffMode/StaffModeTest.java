/*
 * Drives the plugin end to end by sending console lines to a StandInServer and checking what
 * players see in the captured standard output. Before each test the four static Lists are emptied,
 * output is redirected and the server is created, with its start-up output kept in started. Three
 * players then join, and only A has the staffmode, freeze and punish permissions. After each test
 * the server stops and System.out is restored. The assertions match exact printed text, colour
 * codes included, so changing a message or a printed format breaks them.
 */
package Code.OmegaCodeTeam.StaffMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Each feature as a player uses it: console lines to the stand-in server, which loads Main from plugin.yml.
 */
public class StaffModeTest {

    private static final String NO_PERMISSION = "§cYou do not have permission to use this command!";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    private StandInServer server;
    private String started;

    @Before
    public void start() throws Exception {
        // The Lists are static and keep their contents past a test, so they are emptied before the
        // next server starts.
        Lists.vanish.clear();
        Lists.players.clear();
        Lists.staffs.clear();
        Lists.freeze.clear();
        // Autoflush and UTF-8 let the section-sign colour codes come back intact from
        // out.toString.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new StandInServer(getClass().getClassLoader());
        // This is read before the first run call, because run resets the buffer.
        started = out.toString("UTF-8");
        run("join A omegabrawl.staffmode omegabrawl.freeze omegabrawl.punish", "join B", "join C");
    }

    @After
    public void stop() {
        server.stop();
        System.setOut(console);
    }

    /** Runs console lines and returns what they printed. */
    private String run(String... lines) throws Exception {
        // Each call sees only the output of its own lines.
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString("UTF-8");
    }

    /** Another plug-in's listener that cancels every move. */
    public static class StopsMoves implements Listener {
        /**
         * LOW runs ahead of NORMAL and every later priority, so handlers at those priorities see
         * the move already cancelled.
         */
        @EventHandler(priority = EventPriority.LOW)
        public void on(PlayerMoveEvent e) {
            e.setCancelled(true);
        }
    }

    /**
     * A limit of -1 keeps trailing empty pieces, so a match at the very end still counts; for
     * example, "xax" split on "a" gives two pieces, so the count is 1. The part is a regular
     * expression, which is why callers escape braces.
     */
    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    public void loadsWithItsCommands() throws Exception {
        assertTrue(started.contains("§6BlockHaven-StaffMode is now Enabled!"));
        // B holds none of these permissions, so all three commands print the refusal.
        assertEquals(3, count(run("B /staffmode", "B /punish A", "B /staff freeze A"), NO_PERMISSION));
    }

    @Test
    public void staffModeSavesItemsGivesKitAndHides() throws Exception {
        run("A give STONE 5");
        String on = run("A /staffmode", "A look");
        assertTrue(on.contains("title: §7[§aBlockHaven§7] | §7§lYou have now entered staff mode!"));
        assertTrue(on.contains("ADVENTURE, flying true"));
        assertTrue(on.contains("{ 0: COMPASS x1 \"§4§lLOCKED\"; 1: WATCH x1 \"§7Un-Vanish\"; 2: EYE_OF_ENDER"));
        assertTrue(on.contains("4: NAME_TAG x1 \"§7Open Players Inventories\"; 7: REDSTONE_COMPARATOR x1 \"§dOptions\"; 8: BARRIER"));
        // The kit has four armour pieces, each with DURABILITY 3.
        assertEquals(4, count(on, "x1 \"§cStaff Armor\" \\{DURABILITY=3\\}"));
        assertTrue(on.contains("seen by []"));
        // The earlier STONE must be gone, and nothing printed to A may repeat the command line.
        assertFalse(on.contains("STONE x5") || on.contains("[A] /staffmode"));
    }

    @Test
    public void leavingStaffModeGivesItemsBack() throws Exception {
        // After leaving, A's speeds, health and food are back to normal, the STONE is back in slot
        // 0, and B and C can see A again.
        String back = "flying false, walk speed 0.2, fly speed 0.1, health 20.0, food 20, A { 0: STONE x5; } armour [null, null, null, null] holding slot 0, seen by [B, C]";
        run("A give STONE 5", "A /staffmode");
        String off = run("A /staffmode", "A look");
        assertTrue(off.contains("§7§lYou have now left staff mode!"));
        assertTrue(off.contains(back));
        assertFalse(off.contains("[A] /staffmode"));
        // Leaving through the barrier item in slot 8 must give the same result as the command.
        run("A /staffmode", "A hold 8", "A right", "A hold 0");
        assertTrue(run("A look").contains(back));
        // Leaving after another player has quit must still work, and stopping the server
        // afterwards must leave A's items in place.
        run("A /staffmode", "C quit", "A /staffmode");
        server.stop();
        assertTrue(run("A look").contains("A { 0: STONE x5; }"));
    }

    @Test
    public void watchAlternatesVanish() throws Exception {
        run("A /staffmode", "A hold 1");
        // A enters hidden, so the first right-click with the watch shows A to B and C, and each
        // click after that switches back.
        assertTrue(run("A right", "A look").contains("seen by [B, C]"));
        String hidden = run("A right", "A look");
        assertTrue(hidden.contains("seen by []") && hidden.contains("1: WATCH x1 \"§7Un-Vanish\""));
        assertTrue(run("A right", "A look").contains("seen by [B, C]"));
    }

    @Test
    public void enderEyeTeleportsToAnotherOnlinePlayer() throws Exception {
        // C quits, which leaves B as the only other player to teleport to. The click is retried up
        // to 50 times until a teleport message appears.
        run("B move 7 8 9", "A /staffmode", "A hold 2", "A right", "C quit");
        String teleported = "";
        for (int i = 0; i < 50 && !teleported.contains("teleported"); i++) {
            teleported = run("A right");
        }
        assertTrue(teleported.contains("[A] §7[§aBlockHaven§7] §7You have been randomly teleported to §aB"));
        assertTrue(teleported.contains("[A] ACTION_BAR: §7You have been randomly teleported to §aB"));
        assertTrue(run("A look").contains("A at 7.0 8.0 9.0"));
        assertEquals(2, Lists.players.size());
    }

    @Test
    public void nameTagOpensClickedPlayersInventory() throws Exception {
        run("B give STONE", "A /staffmode", "A hold 4");
        assertTrue(run("A rightclick B").contains("[A] opens B { 0: STONE x1; }"));
        // C is not in staff mode, so C gets the ordinary interaction instead of B's inventory.
        assertTrue(run("C rightclick B").contains("C uses B"));
    }

    @Test
    public void optionsMenuSetsSpeed() throws Exception {
        run("A /staffmode", "A hold 7");
        assertTrue(run("A right").contains("[A] opens §dOptions { 0: FEATHER x1"));
        assertTrue(run("A click 3", "A look").contains("walk speed 0.8, fly speed 0.4"));
    }

    @Test
    public void compassMenuFreezesAndUnfreezesSelectedPlayer() throws Exception {
        run("A /staffmode", "A hold 0");
        // The heads follow join order because the server keeps online players in the order they
        // joined.
        assertTrue(run("A right").contains("[A] opens §aOnline-Players { 0: SKULL_ITEM:3 x1 \"A\"; 1: SKULL_ITEM:3 x1 \"B\"; 2: SKULL_ITEM:3 x1 \"C\"; }"));
        assertTrue(run("A click 1").contains("[A] opens §cPunishment Menu { 3: ICE x1 \"§bFreeze §7B\""));
        String frozen = run("A click 3", "B move 5 5 5");
        assertTrue(frozen.contains("[B] §eAnd there for you have been frozen!"));
        // B stays at the starting position, 0 64 0, while frozen.
        assertTrue(frozen.contains("B is at 0.0 64.0 0.0"));
        assertTrue(run("A click 5", "B move 5 5 5").contains("B is at 5.0 5.0 5.0"));
        // Once B has quit, the stored name finds no one, and the menu says so.
        assertTrue(run("B quit", "A click 3").contains("[A] §7[§aBlockHaven§7] §cThat player is not online!"));
    }

    @Test
    public void punishOpensMenuForNamedPlayer() throws Exception {
        assertTrue(run("A /punish").contains("[A] §7[§aBlockHaven§7] §7Usage: §a/punish <Player>"));
        assertTrue(run("A /punish Z").contains("[A] §7[§aBlockHaven§7] §cThat player is not online!"));
        assertTrue(run("A /punish C").contains("[A] opens §cPunishment Menu { 3: ICE x1 \"§bFreeze §7C\""));
        assertTrue(run("A click 3").contains("[C] §eAnd there for you have been frozen!"));
    }

    @Test
    public void staffCannotDropPickUpStarveOrBeHit() throws Exception {
        run("A /staffmode");
        // Dropping, picking up, hunger and hits are all blocked for A, so A's food, health and kit
        // stay the same. B is not in staff mode and loses one point of food and of health.
        String staff = run("A drop", "A pickup STONE", "A hunger", "B hit A", "A look");
        assertTrue(staff.contains("[A] §7[§aBlockHaven§7] §cYou cannot drop items while in Staff Mode!"));
        assertTrue(staff.contains("A has food 20") && staff.contains("A has health 20.0") && staff.contains("0: COMPASS"));
        assertFalse(staff.contains("dropped") || staff.contains("STONE x1"));
        String player = run("B pickup STONE", "B drop", "B hunger", "C hit B");
        assertTrue(player.contains("B got STONE") && player.contains("B dropped STONE"));
        assertTrue(player.contains("B has food 19") && player.contains("B has health 19.0"));
    }

    @Test
    public void quitAndStopGiveStaffTheirItemsBack() throws Exception {
        Player a = Bukkit.getPlayer("A");
        // a is held before A quits, so A's state can still be checked afterwards.
        run("A give STONE", "A /staffmode", "join D omegabrawl.staffmode", "D give FEATHER", "D /staffmode", "A quit");
        assertTrue(a.toString().contains("A { 0: STONE x1; } armour [null, null, null, null]"));
        // Quitting while in staff mode must also make A visible to others again.
        assertTrue(Bukkit.getPlayer("B").canSee(a));
        server.stop();
        assertTrue(run("D look").contains("flying false, walk speed 0.2, fly speed 0.1, health 20.0, food 20, D { 0: FEATHER x1; } armour [null, null, null, null] holding slot 0, seen by [B, C]"));
    }

    @Test
    public void staffFreezeTogglesEachPlayer() throws Exception {
        String b = run("A /staff freeze B", "B move 1 1 1");
        assertTrue(b.contains("[B] §7[§aBlockHaven§7] §7You have been frozen and are now unable to move!"));
        assertTrue(b.contains("[B] §eAnd there for you have been frozen!") && b.contains("B is at 0.0 64.0 0.0"));
        String c = run("A /staff freeze C", "C move 1 1 1", "B move 1 1 1");
        assertTrue(c.contains("[C] §7[§aBlockHaven§7] §7You have been frozen and are now unable to move!"));
        // Freezing C must leave B frozen, so several players can be frozen at once.
        assertTrue(c.contains("C is at 0.0 64.0 0.0") && c.contains("B is at 0.0 64.0 0.0"));
        String again = run("A /staff freeze B", "B move 1 1 1");
        assertTrue(again.contains("[B] §7[§aBlockHaven§7] §7You have been unfreezed and are now able to move again!"));
        assertTrue(again.contains("B is at 1.0 1.0 1.0"));
        // Another listener cancels every move of B, who is no longer frozen, and B must still stay
        // put, so the plugin must not undo a cancel set by others.
        Bukkit.getPluginManager().registerEvents(new StopsMoves(), null);
        assertTrue(run("B move 2 2 2").contains("B is at 1.0 1.0 1.0"));
        assertTrue(run("A /staff").contains("[A] §7[§aBlockHaven§7] §7Usage: §a/staff freeze <Player>"));
        assertTrue(run("A /staff freeze Z").contains("[A] §7[§aBlockHaven§7] §cThat player is not online!"));
        // A subcommand that is not known must answer with the plain usage text.
        assertTrue(run("A /staff unfreeze B").contains("[A] /staff freeze <player>"));
    }

    @Test
    public void frozenPlayerCannotBeHit() throws Exception {
        run("A /staff freeze B");
        String hit = run("C hit B");
        assertTrue(hit.contains("[C] §7[§aBlockHaven§7] §7Currently you cannot hit this player!"));
        assertTrue(hit.contains("B has health 20.0"));
        // Damage from all four causes is blocked while B is frozen, not only hits from players.
        assertEquals(4, count(run("B hurt CONTACT", "B hurt DROWNING", "B hurt FIRE", "B hurt VOID"), "B has health 20.0"));
        // Freezing again toggles B off, so C's hit gets through.
        assertTrue(run("A /staff freeze B", "C hit B").contains("B has health 19.0"));
    }
}
