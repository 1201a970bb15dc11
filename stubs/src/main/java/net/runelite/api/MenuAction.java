// Stand-in for the game client's API.
package net.runelite.api;

public enum MenuAction
{
    WALK;

    public int getId()
    {
        // This gives the ordinal, 0, whereas RuneLite's WALK has id 23.
        return ordinal();
    }
}
