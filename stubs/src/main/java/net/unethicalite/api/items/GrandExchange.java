// Stand-in for the game client's API: the trading post. Offers complete at once and hold
// what they bought or the coins they sold for until collected.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import standin.State;

public class GrandExchange
{
    public static boolean isOpen()
    {
        return State.geOpen;
    }

    /**
     * Only sets the flag and logs it, and no clerk or booth is needed.
     */
    public static void open()
    {
        State.geOpen = true;
        State.log("trading post opened");
    }

    /**
     * Opens the bank straight away, whether or not the trading post is open.
     */
    public static void openBank()
    {
        State.bankOpen = true;
        State.log("bank opened at the trading post");
    }

    public static boolean buy(int id, int quantity, int price)
    {
        // The offer is filled in full at once and no coins leave the inventory, unlike the trading
        // post, which takes the coins and fills offers over time. The price appears only in the
        // log, an id with no known name gets an empty name, and the method always returns true.
        State.offers.add(new GrandExchangeOffer(id, new Item(id, Objects.toString(State.nameOf(id), ""), quantity, List.of())));
        State.log("buy " + quantity + " x " + id + " at " + price);
        return true;
    }

    public static void sell(int id)
    {
        State.geItem = id;
        State.geQuantity = Inventory.getCount(id);
        State.gePrice = 0;
        State.geSelling = true;
    }

    public static boolean isSelling()
    {
        return State.geSelling;
    }

    public static int getItemId()
    {
        return State.geItem;
    }

    public static int getQuantity()
    {
        return State.geQuantity;
    }

    public static void setQuantity(int quantity)
    {
        State.geQuantity = quantity;
    }

    public static int getPrice()
    {
        return State.gePrice;
    }

    public static void setPrice(int price)
    {
        State.gePrice = price;
    }

    // Places the sell offer set up: the items leave the inventory and the offer holds the coins.
    public static void confirm()
    {
        Item item = Inventory.getFirst(State.geItem);
        if (State.geSelling && item != null)
        {
            // The sold items go into a new list that is thrown away. The offer holds geQuantity ×
            // gePrice coins, so 5 sold at 120 hold 600 coins under id 995, and nothing happens
            // unless a sale is set up and the item is still in the inventory.
            State.move(State.inventory, item, State.geQuantity, new ArrayList<>());
            State.offers.add(new GrandExchangeOffer(State.geItem, new Item(995, "Coins", State.geQuantity * State.gePrice, List.of())));
            State.log("sell " + State.geQuantity + " x " + State.geItem + " at " + State.gePrice);
            State.geItem = -1;
            State.geSelling = false;
        }
    }

    public static boolean canCollect()
    {
        return !State.offers.isEmpty();
    }

    public static void collect()
    {
        // Every offer's holdings go into the inventory at once and all offers are cleared.
        State.offers.forEach(offer -> State.add(State.inventory, offer.getHolds()));
        State.offers.clear();
        State.log("collected");
    }

    public static List<GrandExchangeOffer> getOffers()
    {
        return new ArrayList<>(State.offers);
    }

    public static void abortOffer(int id)
    {
        // Drops every offer for the id along with what it holds, whereas in the game an aborted
        // offer returns its items or coins to be collected.
        State.offers.removeIf(offer -> offer.getItemId() == id);
        State.log("abort offer for " + id);
    }
}
