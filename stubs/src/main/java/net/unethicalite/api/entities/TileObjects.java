// Stand-in for the game client's API.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import standin.Entity;
import standin.State;

public class TileObjects
{
    public static TileObject getNearest(Predicate<TileObject> filter)
    {
        return Entity.nearest(State.objects, State.player.getWorldLocation(), filter);
    }

    public static TileObject getNearest(String... names)
    {
        return getNearest(State.player.getWorldLocation(), names);
    }

    public static TileObject getNearest(WorldPoint from, String... names)
    {
        return Entity.nearest(State.objects, from, Entity.named(names));
    }
}
