// Stand-in for the game client's API: the banks that the code names, each a small area.
package net.unethicalite.api.movement.pathfinder.model;

import net.runelite.api.coords.WorldArea;

public enum BankLocation
{
    FALADOR_WEST_BANK(new WorldArea(2943, 3368, 5, 6, 0)),
    FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
    VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 14, 0)),
    GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 11, 12, 0)),
    CASTLE_WARS_BANK(new WorldArea(2435, 3081, 12, 17, 0)),
    BARBARIAN_OUTPOST_BANK(new WorldArea(2533, 3572, 5, 5, 0)),
    SHANTAY_PASS_BANK(new WorldArea(3303, 3119, 7, 7, 0));

    private final WorldArea area;

    BankLocation(WorldArea area)
    {
        this.area = area;
    }

    public WorldArea getArea()
    {
        return area;
    }
}
