// Stand-in for the game client's API.
package net.unethicalite.api.game;

import net.runelite.api.GameState;
import standin.State;

public class Game
{
    public static GameAccount getGameAccount()
    {
        return State.account;
    }

    public static GameState getState()
    {
        return State.gameState;
    }
}
