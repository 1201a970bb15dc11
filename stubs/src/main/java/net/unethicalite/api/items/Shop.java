// Stand-in for the game client's API: buying moves one item in.
package net.unethicalite.api.items;

import java.util.List;
import java.util.Objects;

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
            State.add(State.inventory, new Item(id, Objects.toString(State.nameOf(id), ""), 1, List.of()));
            State.log("shop buy 1 x " + id);
        }
    }
}
