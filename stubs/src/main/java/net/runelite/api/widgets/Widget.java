// Stand-in for the game client's API: an interface element and its children.
package net.runelite.api.widgets;

import java.util.Arrays;

import net.runelite.api.Point;
import standin.State;

public class Widget
{
    private final String id;
    private final String text;
    private final Point clickPoint;
    private final boolean visible;
    private final int textColor;
    private Widget[] children;

    /**
     * The text, colour, visibility and click point are fixed when the widget is built, while the
     * client's widgets change these as the interface updates.
     */
    public Widget(String id, String text, int x, int y, boolean visible, int textColor)
    {
        this.id = id;
        this.text = text;
        this.clickPoint = new Point(x, y);
        this.visible = visible;
        this.textColor = textColor;
    }

    public String getText()
    {
        return text;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public Point getClickPoint()
    {
        return clickPoint;
    }

    public Widget[] getChildren()
    {
        return children;
    }

    public Widget getChild(int index)
    {
        return children != null && index < children.length ? children[index] : null;
    }

    public void setChild(int index, Widget child)
    {
        children = children == null ? new Widget[index + 1] : Arrays.copyOf(children, Math.max(children.length, index + 1));
        children[index] = child;
    }

    /**
     * Only records "Widget <id>: <action>" in State's log, and nothing is clicked, unlike the
     * client, which performs the menu action on the widget.
     */
    public void interact(String action)
    {
        State.log("Widget " + id + ": " + action);
    }
}
