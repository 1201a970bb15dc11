// Stand-in for the game client's API: a world as the client knows it.
package net.runelite.api;

import java.util.EnumSet;

public class World
{
    private int id;
    private String activity;
    private int playerCount;
    private EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getActivity()
    {
        return activity;
    }

    public void setActivity(String activity)
    {
        this.activity = activity;
    }

    // There is no server to connect to, so the address and location are not kept.
    public void setAddress(String address)
    {
    }

    public int getPlayerCount()
    {
        return playerCount;
    }

    public void setPlayerCount(int playerCount)
    {
        this.playerCount = playerCount;
    }

    public void setLocation(int location)
    {
    }

    public void setTypes(EnumSet<WorldType> types)
    {
        this.types = types;
    }

    public boolean isMembers()
    {
        return types.contains(WorldType.MEMBERS);
    }
}
