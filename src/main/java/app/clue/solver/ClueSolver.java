/*
 * Works the held clue scroll one step per call, using three parallel arrays that describe the
 * known steps. Each call first resets the casket-counted marker. If the clue text widget is absent
 * or hidden, the call reads the clue. Otherwise it matches the text by prefix against the
 * openings, and either walks to that step's spot or does its emote once near enough. Text that
 * matches nothing only sets the status.
 */
package app.clue.solver;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.plugins.logout.Clues;

public class ClueSolver
{

    // The steps known: a clue's opening words, the emote that does it and the spot to do it on.
    private static final String[] openings = {
        "Dance at the crossroads north of Draynor",
        "Spin at the crossroads north of Rimmington",
        "Think in middle of the wheat field by the Lumbridge mill"
    };

    /**
     * Index i here must describe the same step as openings[i] and spots[i], so entries are added
     * or reordered in all three arrays together.
     */
    private static final Runnable[] emotes = {
        MusicTrackUnlocker::chooseOptionD,
        MusicTrackUnlocker::chooseOptionM,
        MusicTrackUnlocker::chooseOptionC
    };

    private static final WorldPoint[] spots = {
        new WorldPoint(3109, 3294, 0),
        new WorldPoint(2981, 3276, 0),
        new WorldPoint(3159, 3298, 0)
    };

    // Works the clue held: reads it, walks to its step's spot and does the step there.
    public static void solve()
    {
        Clues.casketCounted = 0;
        Item clue = Inventory.getFirst((Item a) -> a.getName().startsWith("Clue scroll"));
        Widget text = Widgets.get(203, 2);
        // Reading opens the text widget, so the matching below happens on a later call. With no
        // clue held, the call does nothing.
        if (text == null || !text.isVisible())
        {
            if (clue != null)
            {
                Clues.status = "Reading the clue";
                clue.interact("Read");
                Time.sleepTicks(2);
            }
            return;
        }

        for (int i = 0; i < openings.length; i++)
        {
            if (text.getText().startsWith(openings[i]))
            {
                // Worked example: a player at 3112,3294 is 3 tiles from the Draynor spot at
                // 3109,3294 and walks. From 3111,3296 the distance is 2, so the emote is done
                // instead.
                if (Players.getLocal().getWorldLocation().distanceTo(spots[i]) > 2)
                {
                    Clues.status = "Walking to the clue step";
                    Movement.walkTo(spots[i]);
                    Time.sleepTicks(2);
                }
                else
                {
                    Clues.status = "Doing the clue step";
                    emotes[i].run();
                }
                return;
            }
        }
        Clues.status = "Unknown clue: " + text.getText();
    }
}
