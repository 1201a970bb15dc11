// Stand-in for the game client's API: with no pathing, an NPC can be interacted with from the next tile.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import standin.State;

public class Reachable
{
    public static boolean isInteractable(NPC npc)
    {
        return State.player.getWorldLocation().distanceTo(npc.getWorldLocation()) <= 1;
    }
}
