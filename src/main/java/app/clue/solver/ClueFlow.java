/*
 * Restocks food at a bank over two calls. The first deposits the inventory and withdraws ten of
 * the food. The next call sees the bank open with food carried and closes it.
 */
package app.clue.solver;

import java.util.HashMap;

import net.unethicalite.api.commons.Time;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.plugins.logout.Clues;

public class ClueFlow
{

    // Restocks: banks the inventory and takes ten of the food, then closes the bank.
    public static void run()
    {
        if (Bank.isOpen() && Inventory.contains(Clues.foodId))
        {
            Clues.status = "Restocked, closing the bank";
            Bank.close();
            Time.sleepTicks(1);
            // The reward flag is cleared only on this closing call. A withdrawal that brings no
            // food therefore leaves it set, and the next call deposits and withdraws again.
            Clues.rewardCarried = false;
            return;
        }
        HashMap<Integer, Integer> food = new HashMap<>();
        food.put(Clues.foodId, 10);
        ClueHelper2.depositAndWithdraw(food, true, false);
    }

    public static boolean isReady()
    {
        return !Bank.isOpen();
    }
}
