/*
 * Tests the clue routine through Clues.loop, ClueSolver.solve and ClueFlow. With no clue the loop
 * restocks at the bank point, and with a clue it walks to the step or emotes. Unknown text only
 * sets the status. Restocking banks the inventory, takes ten food and closes the bank over two
 * calls.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.plugins.logout.Clues;
import standin.State;

class ClueLoopTest extends StandInTest
{

    private static final WorldPoint lumbridge = new WorldPoint(3222, 3218, 0);

    @Test
    void loopWithNoClueRestocksAtTheBank()
    {
        State.load("player|3222|3218|0", "inventory|995|Coins|250", "bank|333|Trout|40|Eat");
        // The loop returns 600. With busy false and only coins carried, the player ends at
        // ClueHelper2.bankPoint.
        assertEquals(600, new Clues().loop());
        assertEquals(ClueHelper2.bankPoint, Players.getLocal().getWorldLocation());
    }

    @Test
    void loopWorksTheHeldClue()
    {
        // With busy true the loop works the clue. The Rimmington text moves the player to its
        // spot, and busy stays set.
        ClueHelper.busy = true;
        State.load("player|3222|3218|0", "widget|203|2|-|Spin at the crossroads north of Rimmington.");
        new Clues().loop();
        assertEquals(new WorldPoint(2981, 3276, 0), Players.getLocal().getWorldLocation());
        assertTrue(ClueHelper.busy);
    }

    @Test
    void casketIsNotCountedWhileItsNameIsHidden()
    {
        ClueHelper.busy = true;
        // A carried easy casket leaves casketCount at zero.
        State.load("player|3222|3218|0", "inventory|2714|Casket (easy)|1|Open");
        new Clues().loop();
        assertEquals(0, Clues.casketCount);
        assertTrue(ClueHelper.busy);
    }

    @Test
    void eachKnownStepWalksToItsSpotThenDoesItsEmote()
    {
        // Each row gives a clue text, the spot solve walks to, and the emote widget child it
        // clicks.
        Object[][] steps = {
            {"Dance at the crossroads north of Draynor Village.", new WorldPoint(3109, 3294, 0), "Widget 216.2.12:"},
            {"Spin at the crossroads north of Rimmington.", new WorldPoint(2981, 3276, 0), "Widget 216.2.14:"},
            {"Think in middle of the wheat field by the Lumbridge mill.", new WorldPoint(3159, 3298, 0), "Widget 216.2.4:"}
        };
        for (Object[] step : steps)
        {
            State.reset();
            State.load("player|3222|3218|0", "widget|203|2|-|" + step[0], "widget|216|2|4|", "widget|216|2|12|", "widget|216|2|14|");
            // Set to 1 first so that solve's reset to 0 can be seen.
            Clues.casketCounted = 1;
            ClueSolver.solve();
            assertEquals(step[1], Players.getLocal().getWorldLocation());
            assertEquals(0, Clues.casketCounted);
            assertFalse(logged("Widget"));
            // The first call only walks from Lumbridge. This second call, made on the spot, must
            // click exactly one widget: that row's emote.
            ClueSolver.solve();
            assertEquals(1, State.log.stream().filter(line -> line.startsWith("Widget")).count());
            assertTrue(logged((String) step[2]), step[2] + " in " + State.log);
        }
    }

    @Test
    void stepIsDoneWithinTwoTilesOfItsSpot()
    {
        State.load("player|3112|3294|0", "widget|203|2|-|Dance at the crossroads north of Draynor Village.", "widget|216|2|12|");
        ClueSolver.solve();
        assertEquals(new WorldPoint(3109, 3294, 0), Players.getLocal().getWorldLocation());
        State.load("player|3111|3296|0");
        ClueSolver.solve();
        assertEquals(new WorldPoint(3111, 3296, 0), Players.getLocal().getWorldLocation());
        assertTrue(logged("Widget 216.2.12:"));
    }

    @Test
    void hiddenClueTextIsReadFirst()
    {
        // The text widget is loaded as not visible, so solve only reads the scroll and does not
        // move.
        State.load("player|3222|3218|0", "inventory|2677|Clue scroll (easy)|1|Read", "widget|203|2|-|Dance at the crossroads north of Draynor Village.|0|0|false");
        ClueSolver.solve();
        assertEquals(List.of("Item Clue scroll (easy): Read"), State.log);
        assertEquals(lumbridge, Players.getLocal().getWorldLocation());
    }

    @Test
    void unknownClueOnlySetsTheStatus()
    {
        // No opening matches this text, so no action is recorded and the player stays put.
        State.load("player|3222|3218|0", "widget|203|2|-|Dig near the fountain.");
        ClueSolver.solve();
        assertEquals("Unknown clue: Dig near the fountain.", Clues.status);
        assertTrue(State.log.isEmpty());
        assertEquals(lumbridge, Players.getLocal().getWorldLocation());
    }

    @Test
    void restockBanksTheInventoryTakesTenFoodThenClosesTheBank()
    {
        State.load("player|3184|3437|0", "open|bank", "inventory|2677|Clue scroll (easy)|1", "equipment|1351|Bronze axe|1", "bank|333|Trout|40|Eat");
        // Set first to show that the closing call clears it. The first run banks the scroll, keeps
        // the worn axe, takes ten trout and leaves the bank open. The second run closes the bank.
        Clues.rewardCarried = true;
        ClueFlow.run();
        assertEquals(10, Inventory.getCount(333));
        assertFalse(Inventory.contains(2677));
        assertTrue(Equipment.contains(1351));
        assertFalse(ClueFlow.isReady());
        ClueFlow.run();
        assertFalse(Bank.isOpen());
        assertFalse(Clues.rewardCarried);
        assertTrue(ClueFlow.isReady());
    }

    @Test
    void restockAtAClosedBankFindsNoBoothWhileItsNameIsHidden()
    {
        // With the bank closed and a booth beside the player, run opens nothing and withdraws no
        // food.
        State.load("player|3184|3437|0", "inventory|2677|Clue scroll (easy)|1", "bank|333|Trout|40|Eat", "object|Bank booth|3185|3437|0|Bank");
        ClueFlow.run();
        assertFalse(Bank.isOpen());
        assertFalse(Inventory.contains(333));
        assertTrue(ClueFlow.isReady());
    }
}
