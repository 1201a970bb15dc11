// Stand-in for the game client's API.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player
{
    private WorldPoint location;
    /**
     * The animation and graphic are fixed when the player is built, while the client's player
     * changes them as it acts.
     */
    private final int animation;
    private final int graphic;

    public Player(WorldPoint location, int animation, int graphic)
    {
        this.location = location;
        this.animation = animation;
        this.graphic = graphic;
    }

    public WorldPoint getWorldLocation()
    {
        return location;
    }

    /**
     * The client's player has no such setter, since the game moves it; here the code that loads
     * and moves the player uses it.
     */
    public void setWorldLocation(WorldPoint location)
    {
        this.location = location;
    }

    public int getAnimation()
    {
        return animation;
    }

    public int getGraphic()
    {
        return graphic;
    }

    public boolean isAnimating()
    {
        return animation != -1;
    }
}
