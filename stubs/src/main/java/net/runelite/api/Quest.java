// Stand-in for the game client's API: the quests that the code names.
package net.runelite.api;

public enum Quest
{
    THE_GRAND_TREE("The Grand Tree"),
    ALFRED_GRIMHANDS_BARCRAWL("Alfred Grimhand's Barcrawl");

    private final String name;

    Quest(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
