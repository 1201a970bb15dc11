// Stand-in for the game client's API: what NPCs, objects and items on the ground share.
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.coords.WorldPoint;

public class Entity
{
    private final String name;
    private final WorldPoint location;
    private final List<String> actions;

    public Entity(String name, WorldPoint location, List<String> actions)
    {
        this.name = name;
        this.location = location;
        this.actions = actions;
    }

    public String getName()
    {
        return name;
    }

    public WorldPoint getWorldLocation()
    {
        return location;
    }

    public boolean hasAction(String... wanted)
    {
        return State.hasAny(actions, wanted);
    }

    // Records the action; "Bank" on something that offers it opens the bank.
    public void interact(String action)
    {
        State.log(getClass().getSimpleName() + " " + name + ": " + action);
        if ("Bank".equals(action) && actions.contains(action))
        {
            State.bankOpen = true;
        }
    }

    // The entity nearest to the point that the filter takes, or null.
    public static <T extends Entity> T nearest(List<T> all, WorldPoint from, Predicate<? super T> filter)
    {
        T best = null;
        for (T entity : all)
        {
            if (filter.test(entity) && (best == null
                    || from.distanceTo(entity.getWorldLocation()) < from.distanceTo(best.getWorldLocation())))
            {
                best = entity;
            }
        }
        return best;
    }

    public static Predicate<Entity> named(String... names)
    {
        return entity -> Arrays.asList(names).contains(entity.name);
    }
}
