// Stand-in for the game client's API: reads and sets the stand-in's state.
package net.runelite.api;

import standin.State;

public class Client
{
    public int getVarpValue(int id)
    {
        return State.varps.getOrDefault(id, 0);
    }

    public int getVarbitValue(int id)
    {
        return State.varbits.getOrDefault(id, 0);
    }

    public int getWorld()
    {
        return State.world;
    }

    public World createWorld()
    {
        return new World();
    }

    public int getLoginIndex()
    {
        return State.loginIndex;
    }

    public void setLoginIndex(int index)
    {
        State.loginIndex = index;
    }

    public void setUsername(String username)
    {
        State.username = username;
    }

    public void setPassword(String password)
    {
        State.password = password;
    }

    public Player getLocalPlayer()
    {
        return State.player;
    }

    public int getBaseX()
    {
        return State.baseX;
    }

    public int getBaseY()
    {
        return State.baseY;
    }

    /**
     * The plane is taken from the player's location, so it fails while no player is loaded,
     * whereas the client keeps the plane of its scene apart from any player.
     */
    public int getPlane()
    {
        return State.player.getWorldLocation().getPlane();
    }

    /**
     * Only records "menu <opcode> on scene <x>,<y> at <x>,<y>" in State's log, and nothing reaches
     * a game, unlike the client, which sends the menu action; tests match this text with logged.
     */
    public void interact(int identifier, int opcode, int param0, int param1, int x, int y)
    {
        State.log("menu " + opcode + " on scene " + param0 + "," + param1 + " at " + x + "," + y);
    }
}
