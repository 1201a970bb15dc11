/*
 * Tests GrandExchangeTask and ItemNameLookup. Covered are buy offers with and without coins,
 * selling items, the inventory check, the offer slot click and item name lookup.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.runelite.client.game.ItemManager;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import standin.State;

class GrandExchangeTaskTest extends StandInTest
{

    @Test
    void runOffersWithoutCoinsTeleportsToTheTradingPostAndBanks()
    {
        // Without coins the ring is rubbed and the player arrives at exchangePoint with the bank
        // open. The single offer is split into the id, quantity and price lists.
        State.load("player|3222|3218|0", "equipment|11980|Ring of wealth (5)|1|Rub");
        GrandExchangeTask.runOffers(new ArrayList<>(List.of(new Coordinates(1511, 100, 5))));
        assertTrue(logged("Item Ring of wealth (5):"));
        assertEquals(GrandExchangeTask.exchangePoint, Players.getLocal().getWorldLocation());
        assertTrue(Bank.isOpen());
        assertEquals(List.of(1511), GrandExchangeTask.itemIds);
        assertEquals(List.of(100), GrandExchangeTask.quantities);
        assertEquals(List.of(5), GrandExchangeTask.prices);
    }

    @Test
    void runOffersWithCoinsOpensTheTradingPostThenStopsOnTheHiddenItemName()
    {
        State.load("player|3165|3486|0", "inventory|995|Coins|5000");
        List<Coordinates> offers = new ArrayList<>(List.of(new Coordinates(1511, 100, 5)));
        // Starting beside the exchange with coins, the exchange opens, then the call throws
        // NullPointerException before any buy is recorded.
        assertThrows(NullPointerException.class, () -> GrandExchangeTask.runOffers(offers));
        assertTrue(GrandExchange.isOpen());
        assertFalse(logged("buy"));
    }

    @Test
    void sellItemsSellsEachForOneCoinAndCollects()
    {
        State.load("open|bank", "inventory|440|Iron ore|5", "inventory|453|Coal|2");
        // Item 444 is not carried and is skipped. Five iron ore and two coal at one coin each give
        // seven coins.
        GrandExchangeTask.sellItems(List.of(440, 453, 444));
        assertFalse(Bank.isOpen());
        assertFalse(Inventory.contains(440, 453));
        assertEquals(7, Inventory.getCount(995));
    }

    @Test
    void inventoryHasItemIsFalseForAnEmptyInventoryAndStopsOnTheHiddenTextOtherwise()
    {
        // An empty inventory returns false without error. With Logs carried, the call throws.
        assertFalse(GrandExchangeTask.inventoryHasItem("Logs"));
        State.load("inventory|1511|Logs|1");
        assertThrows(NullPointerException.class, () -> GrandExchangeTask.inventoryHasItem("Logs"));
    }

    @Test
    void clickWidgetClicksTheOfferSlot()
    {
        State.load("widget|465|2|11|");
        GrandExchangeTask.clickWidget();
        assertTrue(logged("Widget 465.2.11:"));
    }

    @Test
    void itemNamesComeFromTheItemManagerOrTheHiddenTable()
    {
        State.load("bank|333|Trout|40");
        ItemNameLookup lookup = new ItemNameLookup(new ItemManager());
        // Names the item manager knows are returned, and unknown ids give an empty string.
        // resolveItemName gives null for 11980 and 4151, and an empty string for 1775.
        assertEquals("Trout", lookup.getItemName(333));
        assertEquals("", lookup.getItemName(4151));
        assertNull(ItemNameLookup.resolveItemName(11980));
        assertEquals("", ItemNameLookup.resolveItemName(1775));
        assertNull(ItemNameLookup.resolveItemName(4151));
    }
}
