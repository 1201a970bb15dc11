// Stand-in for the game client's API: there is one thread, so the call runs at once.
package net.unethicalite.api.game;

import java.util.function.Supplier;

public class GameThread
{
    public static <T> T invokeLater(Supplier<T> call)
    {
        return call.get();
    }
}
