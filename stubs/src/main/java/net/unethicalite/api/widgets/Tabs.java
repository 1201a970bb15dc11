// Stand-in for the game client's API.
package net.unethicalite.api.widgets;

import standin.State;

public class Tabs
{
    public static boolean isOpen(Tab tab)
    {
        return State.tab == tab;
    }

    public static void open(Tab tab)
    {
        State.tab = tab;
        State.log("tab " + tab + " opened");
    }
}
