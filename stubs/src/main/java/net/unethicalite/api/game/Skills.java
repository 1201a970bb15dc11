// Stand-in for the game client's API.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.State;

public class Skills
{
    /**
     * A skill that was never loaded reads as level 1, and its boosted level falls back to that
     * base, whereas the client reports the account's actual levels.
     */
    public static int getLevel(Skill skill)
    {
        return State.levels.getOrDefault(skill, 1);
    }

    public static int getBoostedLevel(Skill skill)
    {
        return State.boosted.getOrDefault(skill, getLevel(skill));
    }
}
