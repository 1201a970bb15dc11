// Stand-in for the game client's API: an item held, worn or banked.
package net.runelite.api;

import java.util.List;

import standin.State;

public class Item
{
    private final int id;
    private final String name;
    private final int quantity;
    private final List<String> actions;

    public Item(int id, String name, int quantity, List<String> actions)
    {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.actions = actions;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public Item withQuantity(int quantity)
    {
        return new Item(id, name, quantity, actions);
    }

    public boolean hasAction(String... wanted)
    {
        return State.hasAny(actions, wanted);
    }

    public void interact(String action)
    {
        State.log("Item " + name + ": " + action);
    }

    /**
     * Removes this very object from State.inventory at once and logs it, whereas in the game a
     * drop is an action whose result only shows on a later tick.
     */
    public void drop()
    {
        State.inventory.remove(this);
        State.log("Item " + name + ": dropped");
    }
}
