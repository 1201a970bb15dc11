// Stand-in for the game client's API: the side tabs that the code opens.
package net.unethicalite.api.widgets;

public enum Tab
{
    COMBAT,
    QUESTS,
    MUSIC
}
