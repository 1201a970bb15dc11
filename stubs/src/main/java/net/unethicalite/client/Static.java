// Stand-in for the game client's API.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.client.game.WorldService;
import net.runelite.client.plugins.PluginManager;

public class Static
{
    private static final Client client = new Client();
    private static final PluginManager pluginManager = new PluginManager();
    private static final WorldService worldService = new WorldService();

    public static Client getClient()
    {
        return client;
    }

    public static PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public static WorldService getWorldService()
    {
        return worldService;
    }
}
