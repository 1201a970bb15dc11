// Stand-in for the game client's API.
package net.runelite.api;

import java.util.List;

import net.runelite.api.coords.WorldPoint;
import standin.Entity;

public class TileItem extends Entity
{
    public TileItem(String name, WorldPoint location, List<String> actions)
    {
        super(name, location, actions);
    }
}
