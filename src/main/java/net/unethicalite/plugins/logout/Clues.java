package net.unethicalite.plugins.logout;

import app.clue.solver.ClueHelper;
import net.runelite.client.plugins.PluginDescriptor;
import net.unethicalite.api.plugins.LoopedPlugin;

@PluginDescriptor(name = "Clues")
public class Clues extends LoopedPlugin
{

    // status line: what the routine is doing
    public static String c_2;

    // true while the plug-in stops
    public static boolean d;

    // open each casket as it comes
    public static boolean f = true;

    // a casket was opened and its reward is still carried
    public static boolean g;

    // caskets counted
    public static int i;

    // 1 once the casket in hand has been counted
    public static int j;

    // item id of the food (333: trout)
    public static int k_2 = 333;

    @Override
    public void startUp()
    {
        d = false;
    }

    @Override
    public void shutDown()
    {
        d = true;
    }

    // One step of the clue routine, then about a game tick's wait.
    @Override
    public int loop()
    {
        ClueHelper.runStep();
        return 600;
    }
}
