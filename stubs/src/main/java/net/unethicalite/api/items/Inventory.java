// Stand-in for the game client's API: the items carried.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import standin.State;

public class Inventory
{
    public static boolean contains(int... ids)
    {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names)
    {
        return getFirst(names) != null;
    }

    public static boolean contains(Predicate<Item> filter)
    {
        return getFirst(filter) != null;
    }

    public static Item getFirst(int... ids)
    {
        return getFirst(State.ids(ids));
    }

    public static Item getFirst(String... names)
    {
        return getFirst(State.names(names));
    }

    public static Item getFirst(Predicate<Item> filter)
    {
        return State.first(State.inventory, filter);
    }

    public static List<Item> getAll()
    {
        return new ArrayList<>(State.inventory);
    }

    public static List<Item> getAll(String... names)
    {
        return State.inventory.stream().filter(State.names(names)).collect(Collectors.toList());
    }

    public static int getCount(int... ids)
    {
        return getCount(State.ids(ids));
    }

    public static int getCount(Predicate<Item> filter)
    {
        return State.inventory.stream().filter(filter).mapToInt(Item::getQuantity).sum();
    }
}
