// Stand-in for the game client's API: deposits and withdrawals move items while the bank is open.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import standin.State;

public class Bank
{
    public enum WithdrawMode
    {
        DEFAULT,
        ITEM,
        NOTED
    }

    public static boolean isOpen()
    {
        return State.bankOpen;
    }

    /**
     * The bank closes at once, with no tick passing as it would in the game.
     */
    public static void close()
    {
        State.bankOpen = false;
        State.log("bank closed");
    }

    public static boolean contains(int... ids)
    {
        return contains(State.ids(ids));
    }

    public static boolean contains(Predicate<Item> filter)
    {
        return State.first(State.bank, filter) != null;
    }

    public static void withdraw(int id, int amount, WithdrawMode mode)
    {
        withdraw(State.ids(id), amount, mode);
    }

    /**
     * Items move at once and only while the bank is open. The mode reaches only the log line and
     * is not passed to State.move, so a NOTED withdrawal arrives unnoted, unlike the bank, which
     * gives notes. The logged count is the smaller of the request and the banked stack, so
     * withdrawAll logs the whole stack.
     */
    public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode)
    {
        Item item = State.first(State.bank, filter);
        if (State.bankOpen && item != null)
        {
            State.move(State.bank, item, amount, State.inventory);
            State.log("withdraw " + Math.min(amount, item.getQuantity()) + " x " + item.getName() + " (" + mode + ")");
        }
    }

    public static void withdrawAll(int id, WithdrawMode mode)
    {
        withdraw(id, Integer.MAX_VALUE, mode);
    }

    public static void depositInventory()
    {
        deposit(State.inventory);
    }

    public static void depositEquipment()
    {
        deposit(State.equipment);
    }

    /**
     * Every item moves with its full quantity at once while the bank is open, and nothing happens
     * when it is closed.
     */
    private static void deposit(List<Item> items)
    {
        if (State.bankOpen)
        {
            for (Item item : new ArrayList<>(items))
            {
                State.move(items, item, item.getQuantity(), State.bank);
                State.log("deposit " + item.getQuantity() + " x " + item.getName());
            }
        }
    }
}
