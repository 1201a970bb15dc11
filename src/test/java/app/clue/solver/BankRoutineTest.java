/*
 * Tests BankRoutine's banking steps. Walking to a bank uses teleport jewellery first, and the
 * route depends on the player's area. Other tests cover opening the nearest bank, the withdrawal
 * helpers, and withdrawing from an id table until one item arrives.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import standin.State;

class BankRoutineTest extends StandInTest
{

    @Test
    void walkToBankWearsTheTeleportJewelleryAndWalksToTheBank()
    {
        // Both jewellery pieces offer Wear. Each is expected to be used, and the player must end
        // inside the Falador west bank area.
        State.load("player|3222|3218|0", "inventory|11980|Ring of wealth (5)|1|Wear", "inventory|3853|Games necklace(8)|1|Wear");
        BankRoutine.walkToBank(BankLocation.FALADOR_WEST_BANK);
        assertTrue(logged("Item Ring of wealth (5):"));
        assertTrue(logged("Item Games necklace(8):"));
        assertTrue(BankLocation.FALADOR_WEST_BANK.getArea().contains(Players.getLocal().getWorldLocation()));
    }

    @Test
    void walkToBankRoutesByArea()
    {
        // The requested bank does not decide these routes; the starting spot does. The four starts
        // end at the exchange point, Varrock west, Falador east and Falador west respectively.
        assertRoute("player|3150|3470|0", GrandExchangeTask.exchangePoint);
        assertRoute("player|3200|3360|0", BankLocation.VARROCK_WEST_BANK.getArea().getCenter());
        assertRoute("player|2980|3250|0", BankLocation.FALADOR_EAST_BANK.getArea().getCenter());
        assertRoute("player|2950|3320|0", BankLocation.FALADOR_WEST_BANK.getArea().getCenter());
    }

    /**
     * Always requests the Shantay Pass bank, so each arrival shows the area-based choice. The
     * player string doubles as the failure message.
     */
    private static void assertRoute(String player, WorldPoint expected)
    {
        State.load(player);
        BankRoutine.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        assertEquals(expected, Players.getLocal().getWorldLocation(), player);
    }

    @Test
    void bankNearestOpensTheBankAtTheTradingPost()
    {
        State.load("player|3165|3490|0");
        BankRoutine.bankNearest();
        assertTrue(Bank.isOpen());
    }

    @Test
    void bankNearestLeavesTheBankClosedWhenNoBoothOrBankerIsFound()
    {
        // A booth object beside this start still leaves the bank closed, as does the plane-1 start
        // with nothing loaded.
        State.load("player|1722|3465|0", "object|Bank booth|1723|3465|0|Bank");
        BankRoutine.bankNearest();
        assertFalse(Bank.isOpen());
        State.load("player|3044|4973|1");
        BankRoutine.bankNearest();
        assertFalse(Bank.isOpen());
    }

    @Test
    void withdrawalsMoveItemsOutOfTheOpenBank()
    {
        State.load("open|bank", "bank|333|Trout|40", "bank|379|Lobster|20", "bank|8007|Varrock teleport|10", "bank|995|Coins|1000");
        // Expected counts: 5 trout, and none of 4151 because the bank lacks it. withdrawAll leaves
        // one each of 379 and 8007, then three more 379 make four. Finally 100 noted coins arrive,
        // giving four stacks in all.
        BankRoutine.withdrawItem(333, 5);
        BankRoutine.withdrawItem(4151, 1);
        BankRoutine.withdrawAll(new int[] {379, 8007});
        BankRoutine.withdrawQuantity(new int[] {379}, 3);
        BankRoutine.withdrawNoted(995, 100);
        assertEquals(5, Inventory.getCount(333));
        assertEquals(4, Inventory.getCount(379));
        assertEquals(1, Inventory.getCount(8007));
        assertEquals(100, Inventory.getCount(995));
        assertEquals(4, Inventory.getAll().size());
    }

    @Test
    void withdrawUntilInInventoryStopsAtTheFirstIdThatArrives()
    {
        State.load("open|bank", "bank|3855|Games necklace(7)|1", "bank|3857|Games necklace(6)|1", "dialog|npc|Bank full");
        // Only the first table id found is withdrawn, and the open npc dialog is cleared along the
        // way.
        BankRoutine.withdrawUntilInInventory(IntTables.fTable, 1);
        assertTrue(Inventory.contains(3855));
        assertFalse(Inventory.contains(3857));
        assertTrue(State.dialog.isEmpty());
    }
}
