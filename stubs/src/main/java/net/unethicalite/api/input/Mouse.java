// Stand-in for the game client's API: clicks are recorded.
package net.unethicalite.api.input;

import standin.State;

public class Mouse
{
    public static void click(int x, int y, boolean left)
    {
        // The button flag is ignored, where the library clicks left or right by it.
        State.log("click " + x + "," + y);
    }
}
