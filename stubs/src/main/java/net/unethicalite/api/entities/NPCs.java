// Stand-in for the game client's API.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.NPC;
import standin.Entity;
import standin.State;

public class NPCs
{
    public static NPC getNearest(Predicate<NPC> filter)
    {
        return Entity.nearest(State.npcs, State.player.getWorldLocation(), filter);
    }

    public static NPC getNearest(String... names)
    {
        return getNearest(Entity.named(names)::test);
    }

    public static List<NPC> getAll(String... names)
    {
        return State.npcs.stream().filter(Entity.named(names)).collect(Collectors.toList());
    }
}
