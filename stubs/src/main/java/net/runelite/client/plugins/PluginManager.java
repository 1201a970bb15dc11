// Stand-in for the game client's API: the registered plug-ins and which are enabled.
package net.runelite.client.plugins;

import java.util.Collection;

import standin.State;

public class PluginManager
{
    public void add(Plugin plugin)
    {
        State.plugins.add(plugin);
    }

    public Collection<Plugin> getPlugins()
    {
        return State.plugins;
    }

    public boolean isPluginEnabled(Plugin plugin)
    {
        // A plug-in is enabled only if it is in State.enabledPlugins, so one never set reads as
        // disabled, whereas the client falls back to its descriptor's default.
        return State.enabledPlugins.contains(plugin);
    }

    /**
     * Besides setting the flag it logs "plug-in <name> enabled: <flag>", and getName needs a
     * PluginDescriptor on the plug-in's class.
     */
    public void setPluginEnabled(Plugin plugin, boolean enabled)
    {
        State.enabledPlugins.remove(plugin);
        if (enabled)
        {
            State.enabledPlugins.add(plugin);
        }
        State.log("plug-in " + plugin.getName() + " enabled: " + enabled);
    }
}
