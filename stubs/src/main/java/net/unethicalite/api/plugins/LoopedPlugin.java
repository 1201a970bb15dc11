// Stand-in for the game client's API: a plug-in whose loop the client calls again and again.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

public abstract class LoopedPlugin extends Plugin
{
    // One pass; returns how long to wait before the next, in ms.
    protected abstract int loop();
}
