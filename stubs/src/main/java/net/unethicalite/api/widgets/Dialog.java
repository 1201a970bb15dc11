// Stand-in for the game client's API: the dialog is a queue of pages, each its kind (npc,
// player, options, input) and its texts; continuing or choosing takes the page off.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.widgets.Widget;
import standin.State;

public class Dialog
{
    private static boolean showing(String kind)
    {
        return !State.dialog.isEmpty() && State.dialog.peek()[0].equals(kind);
    }

    public static boolean isOpen()
    {
        return !State.dialog.isEmpty();
    }

    public static boolean canContinueNPC()
    {
        return showing("npc");
    }

    public static boolean canContinue()
    {
        return showing("npc") || showing("player");
    }

    public static boolean isViewingOptions()
    {
        return showing("options");
    }

    public static boolean isEnterInputOpen()
    {
        return showing("input");
    }

    public static void continueSpace()
    {
        if (canContinue())
        {
            State.log("continue " + String.join(" ", State.dialog.poll()));
        }
    }

    // Chooses the first option whose text contains one of the given strings.
    public static boolean chooseOption(String... options)
    {
        for (Widget option : getOptions())
        {
            for (String wanted : options)
            {
                if (wanted != null && option.getText().contains(wanted))
                {
                    State.dialog.poll();
                    State.log("option: " + option.getText());
                    return true;
                }
            }
        }
        return false;
    }

    public static void close()
    {
        State.dialog.clear();
        State.log("dialog closed");
    }

    public static List<Widget> getOptions()
    {
        List<Widget> options = new ArrayList<>();
        if (isViewingOptions())
        {
            String[] page = State.dialog.peek();
            for (int i = 1; i < page.length; i++)
            {
                options.add(new Widget("option." + i, page[i], 0, 0, true, 0));
            }
        }
        return options;
    }
}
