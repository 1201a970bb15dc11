// Stand-in for the game client's API: buying a stocked piece while the shop is open takes its
// price out of the inventory's currency and moves one piece in; with too little, nothing changes.
package net.unethicalite.api.items;

import java.util.ArrayList;

import net.runelite.api.Item;
import standin.State;

public class Shop
{
    public static boolean isOpen()
    {
        return State.shopOpen;
    }

    public static void buyOne(int id)
    {
        if (State.shopOpen)
        {
            Item[] stock = State.shop.get(id);
            Item currency = stock == null ? null : State.first(State.inventory, State.ids(stock[1].getId()));
            if (currency != null && currency.getQuantity() >= stock[1].getQuantity())
            {
                State.move(State.inventory, currency, stock[1].getQuantity(), new ArrayList<>());
                State.add(State.inventory, stock[0]);
                State.log("shop buy 1 x " + id);
            }
            else
            {
                State.log("shop: " + id + " not bought");
            }
        }
    }
}
