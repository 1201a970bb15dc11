/*
 * Tests MusicTrackUnlocker's emote helper, searching for and playing a music track, and whether
 * items are carried or worn.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.plugins.logout.Clues;
import standin.State;

class MusicTrackUnlockerTest extends StandInTest
{

    @Test
    void emoteHelperDoesItsEmoteThenWorksAnOpenDialog()
    {
        State.load("widget|216|2|12|", "widget|216|2|14|");
        // With no dialog, only emote 216.2.12 is clicked. With a dialog open, the same call works
        // the dialog instead and clicks no other emote.
        MusicTrackUnlocker.chooseOptionD();
        assertEquals(1, State.log.size());
        assertTrue(logged("Widget 216.2.12:"));
        State.load("dialog|npc|Well done.");
        MusicTrackUnlocker.chooseOptionD();
        assertFalse(Dialog.isOpen());
        assertFalse(logged("Widget 216.2.14:"));
    }

    @Test
    void playMusicTrackSearchesForTheTrackAndClicksIt()
    {
        State.load("widget|239|0|0||1|1", "widget|239|6|0|Newbie Melody|2|2", "widget|239|6|1|Harmony|3|3", "widget|162|37|-|");
        // Playing the track opens the music tab and sets the status to the track name. It then
        // clicks 1,1, types the name and clicks Harmony at 3,3, leaving Newbie Melody unclicked.
        MusicTrackUnlocker.playMusicTrack("Harmony");
        assertTrue(Tabs.isOpen(Tab.MUSIC));
        assertEquals("Harmony", Clues.status);
        assertTrue(logged("click 1,1"));
        assertTrue(logged("type Harmony"));
        assertTrue(logged("click 3,3"));
        assertFalse(logged("click 2,2"));
    }

    @Test
    void playMusicTrackOnlyClosesTheDialogWhileTheMusicListIsNotLoaded()
    {
        // With the music tab open but no list widgets loaded, only the dialog is closed.
        State.load("tab|MUSIC", "dialog|npc|Hello.");
        MusicTrackUnlocker.playMusicTrack("Harmony");
        assertFalse(Dialog.isOpen());
        assertFalse(logged("click"));
    }

    @Test
    void itemsAreOnThePlayerWhenCarriedOrWorn()
    {
        State.load("inventory|1|Rope|1", "equipment|2|Hat|1");
        // True only when every id is in the inventory or the equipment; 3 is in neither.
        assertTrue(MusicTrackUnlocker.hasInventoryItemEquipped(new int[] {1, 2}));
        assertFalse(MusicTrackUnlocker.hasInventoryItemEquipped(new int[] {1, 3}));
    }
}
