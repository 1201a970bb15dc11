/*
 * Tests the dialog helpers in NpcDialogHelper and ClueHelper2. They cover continuing pages,
 * picking options by the words given, starting talks with NPCs near or out of reach, dialog widget
 * visibility and the dialog step of account setup.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Dialog;
import standin.State;

class DialogTest extends StandInTest
{

    @Test
    void handleDialogContinuesThenChoosesTheMatchingOption()
    {
        State.load("dialog|npc|Hello there.", "dialog|options|No thanks.|Yes please.");
        // Each call works one page. The first continues the npc line, and the second picks "Yes
        // please.", which closes the dialog.
        NpcDialogHelper.handleDialog("Yes", "Sure");
        assertTrue(Dialog.isViewingOptions());
        NpcDialogHelper.handleDialog("Yes", "Sure");
        assertFalse(Dialog.isOpen());
        assertEquals(List.of("continue npc Hello there.", "option: Yes please."), State.log);
    }

    @Test
    void talkToNpcStartsTheTalkOrWorksTheOpenPage()
    {
        State.load("player|3222|3218|0", "npc|Hans|3221|3218|0|Talk-to");
        // With no dialog open, two interactions with Hans are recorded. Once a page is open, the
        // same call only continues it.
        NpcDialogHelper.talkToNpc("Hans", new String[0]);
        assertEquals(2, State.log.stream().filter(line -> line.startsWith("NPC Hans:")).count());
        State.log.clear();
        State.load("dialog|npc|Hello.");
        NpcDialogHelper.talkToNpc("Hans", new String[0]);
        assertEquals(List.of("continue npc Hello."), State.log);
    }

    @Test
    void talkToNpcAndChooseWalksToAnNpcOutOfReach()
    {
        State.load("player|3222|3218|0", "npc|Hans|3226|3220|0|Talk-to");
        // Hans stands four tiles east, so the player walks to his tile before the two
        // interactions.
        NpcDialogHelper.talkToNpcAndChoose("Hans", new String[] {"Yes"}, false);
        assertEquals(new WorldPoint(3226, 3220, 0), Players.getLocal().getWorldLocation());
        assertEquals(2, State.log.stream().filter(line -> line.startsWith("NPC Hans:")).count());
    }

    @Test
    void continueDialogUntilClosedWorksEveryPage()
    {
        // One call works all four pages: npc, player, options and npc. It picks the option
        // matching "Sure" and ends with the dialog closed.
        State.load("dialog|npc|Hello.", "dialog|player|Hi.", "dialog|options|Sure thing.|No.", "dialog|npc|Off you go.");
        NpcDialogHelper.continueDialogUntilClosed("Hans", new String[] {"Sure"});
        assertFalse(Dialog.isOpen());
        assertTrue(logged("option: Sure thing."));
    }

    @Test
    void dialogWidgetIsVisibleOnlyWhenShown()
    {
        assertFalse(NpcDialogHelper.isDialogWidgetVisible());
        // A loaded but not shown 231.0 does not count. A shown 229.0 does.
        State.load("widget|231|0|-||0|0|false");
        assertFalse(NpcDialogHelper.isDialogWidgetVisible());
        State.load("widget|229|0|-|");
        assertTrue(NpcDialogHelper.isDialogWidgetVisible());
    }

    @Test
    void handleDialogsClicksContinueClosesTheDialogAndLeavesSetup()
    {
        // One call clicks the continue widget at 7,9 and closes the npc dialog. With the setup
        // varbits already met, it also clicks 134.4.
        State.load("widget|378|72|-||7|9", "dialog|npc|Welcome.", "varbit|14700|1", "varbit|14701|1", "varbit|13130|1", "varbit|5400|1000", "widget|134|4|-|");
        ClueHelper2.handleDialogs();
        assertTrue(logged("click 7,9"));
        assertFalse(Dialog.isOpen());
        assertTrue(logged("Widget 134.4:"));
    }

    @Test
    void talkToNpcLoopFindsNothingWhileItsObjectNameIsHidden()
    {
        // With a door and a guard beside the player, the loop records no action.
        State.load("player|3222|3218|0", "object|Door|3223|3218|0|Open", "npc|Guard|3221|3218|0|Talk-to");
        ClueHelper2.talkToNpcLoop();
        assertTrue(State.log.isEmpty());
    }
}
