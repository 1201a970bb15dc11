// Stand-in for the game client's API.
package net.unethicalite.api.game;

import standin.State;

public class Vars
{
    public static int getBit(int id)
    {
        return State.varbits.getOrDefault(id, 0);
    }
}
