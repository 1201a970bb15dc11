// Stand-in for the game client's API: the items worn.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import standin.State;

public class Equipment
{
    public static boolean contains(int... ids)
    {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names)
    {
        return contains(State.names(names));
    }

    public static boolean contains(Predicate<Item> filter)
    {
        return State.first(State.equipment, filter) != null;
    }

    public static Item getFirst(int... ids)
    {
        return State.first(State.equipment, State.ids(ids));
    }

    public static List<Item> getAll()
    {
        return new ArrayList<>(State.equipment);
    }
}
