// Stand-in for the game client's API: the world list and hopping.
package net.unethicalite.api.game;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.World;
import net.runelite.client.util.WorldUtil;
import standin.State;

public class Worlds
{
    public static int getCurrentId()
    {
        return State.world;
    }

    public static World getRandom(Predicate<World> filter)
    {
        List<World> worlds = State.worlds.stream().map(listed ->
        {
            World world = new World();
            world.setId(listed.getId());
            world.setActivity(listed.getActivity());
            world.setPlayerCount(listed.getPlayers());
            world.setTypes(WorldUtil.toWorldTypes(listed.getTypes()));
            return world;
        }).filter(filter).collect(Collectors.toList());
        return worlds.isEmpty() ? null : worlds.get(ThreadLocalRandom.current().nextInt(worlds.size()));
    }

    /**
     * Sets State.world and logs at once, with no world switcher and no reconnect as in the client;
     * a null world is ignored without a log line.
     */
    public static void hopTo(World world)
    {
        if (world != null)
        {
            State.world = world.getId();
            State.log("hop to world " + world.getId());
        }
    }
}
