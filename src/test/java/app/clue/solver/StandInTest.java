package app.clue.solver;

import org.junit.jupiter.api.BeforeEach;

import net.unethicalite.plugins.logout.Clues;
import standin.State;

// Starts each test from an empty game and a plug-in that holds no clue.
abstract class StandInTest
{

    @BeforeEach
    void resetGame()
    {
        State.reset();
        ClueHelper.busy = false;
        Clues.status = null;
        Clues.rewardCarried = false;
        Clues.casketCount = 0;
        Clues.casketCounted = 0;
        GrandExchangeTask.itemIds.clear();
        GrandExchangeTask.quantities.clear();
        GrandExchangeTask.prices.clear();
    }

    static boolean logged(String start)
    {
        return State.log.stream().anyMatch(line -> line.startsWith(start));
    }
}
