// Stand-in for the game client's API: knows the items the state holds, wears or banks.
package net.runelite.client.game;

import net.runelite.api.ItemComposition;
import standin.State;

public class ItemManager
{
    public ItemComposition getItemComposition(int itemId)
    {
        String name = State.nameOf(itemId);
        return name == null ? null : new ItemComposition(name);
    }
}
