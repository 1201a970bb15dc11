// Stand-in for the game client's world service.
package net.runelite.http.api.worlds;

public enum WorldType
{
    MEMBERS
}
