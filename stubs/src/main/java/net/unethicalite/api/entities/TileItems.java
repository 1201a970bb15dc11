// Stand-in for the game client's API.
package net.unethicalite.api.entities;

import net.runelite.api.TileItem;
import standin.Entity;
import standin.State;

public class TileItems
{
    public static TileItem getNearest(String... names)
    {
        return Entity.nearest(State.tileItems, State.player.getWorldLocation(), Entity.named(names));
    }
}
