/*
 * Tests ClueHelper2's shop, item-check, item-dialog and quest helpers. Before each test the six
 * owned flags are cleared, and a shop of six graceful pieces priced in item 11849 is loaded, at 30
 * to 60 each.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import standin.State;

class ShopItemsQuestsTest extends StandInTest
{

    @BeforeEach
    void nothingOwned()
    {
        // These are static fields that persist across tests in one run, so each test resets them.
        ClueHelper2.hasFirstItem = false;
        ClueHelper2.hasSecondItem = false;
        ClueHelper2.hasThirdItem = false;
        ClueHelper2.hasFourthItem = false;
        ClueHelper2.hasFifthItem = false;
        ClueHelper2.hasSixthItem = false;
        State.load("shop|11858|Graceful gloves|30|11849", "shop|11850|Graceful hood|35|11849",
                "shop|11852|Graceful cape|40|11849", "shop|11860|Graceful boots|40|11849",
                "shop|11854|Graceful top|55|11849", "shop|11856|Graceful legs|60|11849");
    }

    @Test
    void shopChargesEachPieceItsPriceInMarks()
    {
        // With 45 marks the player moves to 3049,4962 on plane 1 and buys only the 30-mark gloves,
        // leaving 15. A second call with 30 marks buys no second pair.
        State.load("player|3222|3218|0", "open|shop", "inventory|11849|Mark of grace|45");
        ClueHelper2.handleBankAndShop();
        assertEquals(new WorldPoint(3049, 4962, 1), Players.getLocal().getWorldLocation());
        assertEquals(1, Inventory.getCount(11858));
        assertEquals("Graceful gloves", Inventory.getFirst(11858).getName());
        assertEquals(15, Inventory.getCount(11849));
        assertFalse(Inventory.contains(11850, 11852, 11854, 11856, 11860));
        State.load("inventory|11849|Mark of grace|30");
        ClueHelper2.handleBankAndShop();
        assertEquals(1, Inventory.getCount(11858));
    }

    @Test
    void shopTakesTheMarksFromTheBankAndSkipsPiecesAlreadyBanked()
    {
        // Gloves and legs are already banked and are skipped. Hood 35, cape 40, boots 40 and top
        // 55 cost 170 of the 180 marks, leaving 10. The worn axe is not carried, and five of the
        // nine teleports are taken.
        State.load("player|3049|4962|1", "open|bank", "open|shop", "equipment|1351|Bronze axe|1",
                "bank|11849|Mark of grace|180", "bank|11858|Graceful gloves|1", "bank|11856|Graceful legs|1", "bank|8007|Varrock teleport|9");
        ClueHelper2.handleBankAndShop();
        assertEquals(10, Inventory.getCount(11849));
        assertEquals(5, Inventory.getCount(8007));
        assertFalse(Inventory.contains(1351));
        assertFalse(Inventory.contains(11858, 11856));
        assertTrue(Inventory.contains(11850));
        assertTrue(Inventory.contains(11852));
        assertTrue(Inventory.contains(11854));
        assertTrue(Inventory.contains(11860));
    }

    @Test
    void itemChecksLookInTheInventoryEquipmentBankAndGround()
    {
        State.load("player|3222|3218|0", "inventory|1|Rope|1", "equipment|2|Hat|1", "bank|3|Spade|1", "tileitem|Bones|3222|3219|0|Take");
        // Spade is only in the bank, so it fails hasAllItems. Only Bones lies on the ground, so
        // Coins alone is not nearby.
        assertTrue(ClueHelper2.hasAllItems(new String[] {"Rope", "Hat"}));
        assertFalse(ClueHelper2.hasAllItems(new String[] {"Rope", "Spade"}));
        assertTrue(ClueHelper2.hasAnyItemInBank(new int[] {0, 3}));
        assertFalse(ClueHelper2.hasAnyItemInBank(new int[] {3, 1}));
        assertTrue(ClueHelper2.isInBank(3));
        assertTrue(ClueHelper2.isAnyItemNearby(new String[] {"Coins", "Bones"}));
        assertFalse(ClueHelper2.isAnyItemNearby(new String[] {"Coins"}));
    }

    @Test
    void handleItemsWorksTheDialogOfItem22557()
    {
        State.load("inventory|22557|Some item|1", "equipment|1351|Bronze axe|1", "dialog|npc|Hello.");
        // The dialog stays open when 1351 is given and closes when 22557 is.
        ClueHelper2.handleItems(new int[] {0, 1351});
        assertTrue(Dialog.isOpen());
        ClueHelper2.handleItems(new int[] {0, 22557});
        assertFalse(Dialog.isOpen());
    }

    @Test
    void questInProgressCountsOnceVarp307PassesFive()
    {
        // The quest in progress counts only once varp 307 exceeds 5; at 5 it does not.
        State.load("quest|THE_GRAND_TREE|IN_PROGRESS", "varp|307|5");
        assertFalse(ClueHelper2.findQuestInProgress());
        State.load("varp|307|6");
        assertTrue(ClueHelper2.findQuestInProgress());
        assertFalse(ClueHelper2.isBarcrawlFinished());
        State.load("quest|ALFRED_GRIMHANDS_BARCRAWL|FINISHED");
        assertTrue(ClueHelper2.isBarcrawlFinished());
    }

    @Test
    void notificationIsDismissedByItsColourInTheQuestTab()
    {
        // Without the colour, the entry is not dismissed but the quest tab is opened. With colour
        // 0xDC10D, it is dismissed.
        State.load("widget|399|7|23|Alfred Grimhand's Barcrawl");
        assertFalse(ClueHelper2.dismissNotifications());
        assertTrue(Tabs.isOpen(Tab.QUESTS));
        State.load("widget|399|7|23|Alfred Grimhand's Barcrawl|0|0|true|0xDC10D");
        assertTrue(ClueHelper2.dismissNotifications());
    }
}
