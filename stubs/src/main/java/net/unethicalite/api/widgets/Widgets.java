// Stand-in for the game client's API: the widgets of the state, by group, child and grandchild.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.widgets.Widget;
import standin.State;

public class Widgets
{
    public static Widget get(int group, int child)
    {
        return State.widgets.get(group << 16 | child);
    }

    public static Widget get(int group, int child, int grandchild)
    {
        Widget widget = get(group, child);
        return widget == null ? null : widget.getChild(grandchild);
    }

    public static List<Widget> get(int group)
    {
        return new ArrayList<>(State.widgets.subMap(group << 16, (group + 1) << 16).values());
    }

    public static Widget get(int group, Predicate<Widget> filter)
    {
        return getAll(group, filter).stream().findFirst().orElse(null);
    }

    public static List<Widget> getAll(int group, Predicate<Widget> filter)
    {
        return get(group).stream().filter(filter).collect(Collectors.toList());
    }
}
