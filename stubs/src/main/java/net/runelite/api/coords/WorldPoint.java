// Stand-in for the game client's API: a tile of the world.
package net.runelite.api.coords;

import net.runelite.api.Client;

public class WorldPoint
{
    private final int x;
    private final int y;
    private final int plane;

    public WorldPoint(int x, int y, int plane)
    {
        this.x = x;
        this.y = y;
        this.plane = plane;
    }

    /**
     * LocalPoint here keeps scene tiles rather than the client's finer local units, so the tile is
     * added straight to the base: base (3000, 3000) and scene (10, 20) give (3010, 3020) on the
     * player's plane.
     */
    public static WorldPoint fromLocal(Client client, LocalPoint point)
    {
        return new WorldPoint(client.getBaseX() + point.getSceneX(), client.getBaseY() + point.getSceneY(), client.getPlane());
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public int getPlane()
    {
        return plane;
    }

    // Tiles apart along the longer axis; another plane is out of reach.
    public int distanceTo(WorldPoint other)
    {
        if (other.plane != plane)
        {
            return Integer.MAX_VALUE;
        }
        return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof WorldPoint && ((WorldPoint) o).x == x && ((WorldPoint) o).y == y && ((WorldPoint) o).plane == plane;
    }

    @Override
    public int hashCode()
    {
        return (x * 31 + y) * 31 + plane;
    }

    /**
     * Prints "(3010, 3020, 0)" rather than the client's "WorldPoint(x=3010, y=3020, plane=0)", so
     * failed assertions show this short form.
     */
    @Override
    public String toString()
    {
        return "(" + x + ", " + y + ", " + plane + ")";
    }
}
