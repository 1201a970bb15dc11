// Stand-in for the game client's API: there is no pathing, a walk puts the player on the target.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import standin.State;

public class Movement
{
    public static void walkTo(WorldPoint target)
    {
        State.player.setWorldLocation(target);
        State.log("walk to " + target);
    }

    public static void walkTo(BankLocation bank)
    {
        walkTo(bank.getArea().getCenter());
    }
}
