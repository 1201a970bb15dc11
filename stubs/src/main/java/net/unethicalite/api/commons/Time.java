// Stand-in for the game client's API: sleeps advance a counted clock and never really wait.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import standin.State;

public class Time
{
    public static void sleep(long ms)
    {
        State.clock += ms;
    }

    public static void sleepTicks(int ticks)
    {
        sleep(ticks * 600L);
    }

    public static boolean sleepUntil(BooleanSupplier condition, int timeout)
    {
        // This checks once and ignores the timeout, where the library polls until the condition
        // holds or the time runs out.
        return condition.getAsBoolean();
    }
}
