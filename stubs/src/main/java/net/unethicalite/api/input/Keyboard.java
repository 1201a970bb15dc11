// Stand-in for the game client's API: keys are recorded.
package net.unethicalite.api.input;

import standin.State;

public class Keyboard
{
    public static void type(String text)
    {
        type(text, false);
    }

    /**
     * Only logs "type <text>", plus " and enter" when asked, and no key events are sent anywhere.
     */
    public static void type(String text, boolean sendEnter)
    {
        State.log("type " + text + (sendEnter ? " and enter" : ""));
    }

    public static void sendEnter()
    {
        State.log("key enter");
    }

    public static void sendSpace()
    {
        State.log("key space");
    }
}
