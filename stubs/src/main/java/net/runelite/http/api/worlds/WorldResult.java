// Stand-in for the game client's world service: the world list.
package net.runelite.http.api.worlds;

import standin.State;

public class WorldResult
{
    public World findWorld(int id)
    {
        return State.worlds.stream().filter(world -> world.getId() == id).findFirst().orElse(null);
    }
}
