// Stand-in for the game client's API: a tile of the loaded scene.
package net.runelite.api.coords;

public class LocalPoint
{
    private final int sceneX;
    private final int sceneY;

    public LocalPoint(int sceneX, int sceneY)
    {
        this.sceneX = sceneX;
        this.sceneY = sceneY;
    }

    public static LocalPoint fromScene(int x, int y)
    {
        // This keeps the scene tile as given, where RuneLite converts it to local units of 128 per
        // tile.
        return new LocalPoint(x, y);
    }

    public int getSceneX()
    {
        return sceneX;
    }

    public int getSceneY()
    {
        return sceneY;
    }
}
