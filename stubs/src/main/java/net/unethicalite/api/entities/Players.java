// Stand-in for the game client's API.
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import standin.State;

public class Players
{
    public static Player getLocal()
    {
        return State.player;
    }
}
