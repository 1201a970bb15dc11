package net.unethicalite.plugins.logout;

import app.clue.solver.ClueHelper;
import net.runelite.client.plugins.PluginDescriptor;
import net.unethicalite.api.plugins.LoopedPlugin;

@PluginDescriptor(name = "Clues")
public class Clues extends LoopedPlugin
{

    // status line: what the routine is doing
    public static String status;

    // true while the plug-in stops
    public static boolean stopping;

    // open each casket as it comes
    public static boolean openCaskets = true;

    // a casket was opened and its reward is still carried
    public static boolean rewardCarried;

    // caskets counted
    public static int casketCount;

    // 1 once the casket in hand has been counted
    public static int casketCounted;

    // item id of the food (333: trout)
    public static int foodId = 333;

    @Override
    public void startUp()
    {
        stopping = false;
    }

    @Override
    public void shutDown()
    {
        stopping = true;
    }

    // One step of the clue routine, then about a game tick's wait.
    @Override
    public int loop()
    {
        ClueHelper.runStep();
        return 600;
    }
}
