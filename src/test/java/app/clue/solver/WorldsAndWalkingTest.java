/*
 * Tests how ClueHelper2 hops worlds and walks, run against scripted game state. Each test first
 * feeds State.load lines such as "currentworld|301", "world|302|900|Trade|MEMBERS",
 * "player|x|y|plane", "base|x|y", "open|bank" or "dialog|npc|Hello.", and then calls ClueHelper2's
 * static methods. It then checks the resulting world, whether the bank and dialog are open, the
 * player's location, and the menu actions recorded with logged.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;
import standin.State;

class WorldsAndWalkingTest extends StandInTest
{

    private static final WorldPoint destination = new WorldPoint(2465, 3495, 0);

    private static WorldPoint location()
    {
        return Players.getLocal().getWorldLocation();
    }

    @Test
    void hopToWorldHopsOnlyToAnotherListedWorld()
    {
        // A "world" line gives the id, player count, activity and type in the order of the world
        // list's World constructor. Hopping to unlisted 399 and to the current 301 must leave the
        // world and the open dialog as they are, and only the hop to 302 changes both.
        State.load("currentworld|301", "world|302|900|Trade|MEMBERS", "dialog|npc|Hello.");
        ClueHelper2.hopToWorld(399);
        ClueHelper2.hopToWorld(301);
        assertEquals(301, Static.getClient().getWorld());
        assertTrue(Dialog.isOpen());
        ClueHelper2.hopToWorld(302);
        assertEquals(302, Static.getClient().getWorld());
        assertFalse(Dialog.isOpen());
    }

    @Test
    void closeBankDialogsClosesBothThenHopsToAWorldOfTheList()
    {
        State.load("currentworld|301", "open|bank", "dialog|npc|Hello.");
        // Each entry of ClueHelper2.itemIds is loaded as a world id, so the world reached after
        // the hop must be one of them.
        for (int id : ClueHelper2.itemIds)
        {
            State.load("world|" + id + "|500|-|MEMBERS");
        }
        ClueHelper2.closeBankDialogs();
        assertFalse(Bank.isOpen());
        assertFalse(Dialog.isOpen());
        int world = Static.getClient().getWorld();
        assertTrue(Arrays.stream(ClueHelper2.itemIds).anyMatch(id -> id == world));
        int picked = ClueHelper2.pickRandomItem();
        assertTrue(Arrays.stream(ClueHelper2.itemIds).anyMatch(id -> id == picked));
    }

    @Test
    void hopToRandomWorldStopsOnItsHiddenActivityTexts()
    {
        State.load("currentworld|301", "world|302|900|Trade|MEMBERS", "world|303|500|Clan|MEMBERS");
        assertThrows(NullPointerException.class, ClueHelper2::hopToRandomWorld);
        assertEquals(301, Static.getClient().getWorld());
    }

    @Test
    void handleNavigationWalksToTheDoorOutsideTheRoomAndOnInsideIt()
    {
        State.load("player|3222|3218|0");
        ClueHelper2.handleNavigation(new WorldPoint(1700, 3600, 0));
        // From (3222, 3218) the first call only gets the player to ClueHelper2.targetPoint, while
        // the second call, starting at (1800, 3700), reaches (1700, 3600) itself.
        assertEquals(ClueHelper2.targetPoint, location());
        State.load("player|1800|3700|0");
        ClueHelper2.handleNavigation(new WorldPoint(1700, 3600, 0));
        assertEquals(new WorldPoint(1700, 3600, 0), location());
    }

    @Test
    void walkThroughAreaClicksPastTheStairsThenWalksOn()
    {
        State.load("player|2461|3385|0", "base|2400|3350");
        ClueHelper2.walkThroughArea(destination);
        // With base (2400, 3350), scene tile 61,47 is world tile (2461, 3397), and 0 is
        // MenuAction.WALK's id.
        assertTrue(logged("menu 0 on scene 61,47"));
        assertEquals(destination, location());
    }

    @Test
    void walksReachTheirTargets()
    {
        State.load("player|3222|3218|0");
        ClueHelper2.walkWithGear(destination);
        assertEquals(destination, location());
        State.load("base|3000|3000");
        ClueHelper2.walkToLocalPoint(LocalPoint.fromScene(10, 20));
        // Base (3000, 3000) plus scene (10, 20) gives (3010, 3020, 0), and clicking (3050, 3070)
        // logs scene 50,70 against the same base.
        assertEquals(new WorldPoint(3010, 3020, 0), location());
        ClueHelper2.clickWalk(new WorldPoint(3050, 3070, 0));
        assertTrue(logged("menu 0 on scene 50,70"));
    }
}
