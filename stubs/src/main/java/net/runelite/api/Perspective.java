// Stand-in for the game client's API: there is no renderer, so nothing is on the canvas.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Perspective
{
    public static Point localToCanvas(Client client, LocalPoint point, int plane)
    {
        return null;
    }
}
