// Stand-in for the game client's API: a completed trading post offer and what it holds.
package net.runelite.api;

public class GrandExchangeOffer
{
    private final int itemId;
    private final Item holds;

    public GrandExchangeOffer(int itemId, Item holds)
    {
        this.itemId = itemId;
        this.holds = holds;
    }

    public int getItemId()
    {
        return itemId;
    }

    public Item getHolds()
    {
        return holds;
    }
}
