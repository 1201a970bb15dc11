/*
 * Drives conversations with a named NPC through the Dialog, NPCs and Movement APIs: each talk
 * method may interact with the first NPC returned for the name, wait for a dialog to open, then
 * either pick one of the given options or press continue. A static initialiser fills an integer
 * table first, then a string table decrypted or XOR-decoded from it, then the widget group list.
 * Every other member reads indices and values from these tables, so the int table must exist
 * before anything else runs. Status text for the current step is written to the shared
 * Clues.status field.
 */
package app.clue.solver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.plugins.logout.Clues;

public class NpcDialogHelper {
    /**
     * Shared lookup table for indices, tick counts, timeouts and widget ids; for example index 3
     * holds 0 and serves as the first-element index throughout, index 2 holds 1 and index 4 holds
     * 5.
     */
    private static int[] intConstants;

    /**
     * Interaction actions and status messages, filled by initStringConstants; a slot whose decrypt
     * call fails holds null.
     */
    private static String[] stringConstants;

    private static final int firstWidgetId;

    private static final int secondWidgetId;

    private static final int thirdWidgetId;

    private static final int fourthWidgetId;

    private static final int fifthWidgetId;

    /**
     * Widget groups scanned in order by isDialogWidgetVisible.
     */
    private static final int[] widgetIds;

    // Base64-decodes the data and XORs it with the repeating key.
    private static String decodeXor(String dataString, String keyString) {
        // The Base64 bytes are read back as UTF-8 text before XORing, so the XOR works on chars
        // rather than raw bytes.
        dataString = new String(Base64.getDecoder().decode(dataString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder xoredData = new StringBuilder();
        char[] keyArray = keyString.toCharArray();
        // Both indices start at intConstants[3], which is 0, and advance together, so the key
        // repeats: with a three-character key, data character 4 is XORed with key character 1.
        int keyIndex = intConstants[3];
        char[] dataArray = dataString.toCharArray();
        int dataLength = dataArray.length;
        int dataIndex = intConstants[3];

        while (lessThan(dataIndex, dataLength)) {
            char ch = dataArray[dataIndex];
            xoredData.append((char) (ch ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
            dataIndex++;
        }

        return String.valueOf(xoredData);
    }

    private static String decrypt(String input, String secretKey) {
        try {
            // The key bytes are the digest of the secret's UTF-8 bytes, so the key length is set
            // by the digest algorithm, not by the secret.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(intConstants[6], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initIntConstants() {
        intConstants = new int[17];
        intConstants[0] = 281;
        intConstants[1] = 1000;
        intConstants[2] = 1;
        intConstants[3] = 0;
        intConstants[4] = 5;
        intConstants[5] = 3000;
        // Evaluates to 2: shifts bind tighter than &, and & tighter than |, so (1>>3|6) & (25>>>4)
        // & 0 gives 0, and OR with (0&0) and 2>>0>>>0 gives 2.
        intConstants[6] = (1 >> 3 | 6) & 25 >>> 4 & 0 | (0 & 0) | 2 >> 0 >>> 0;
        intConstants[7] = 3;
        intConstants[8] = 4;
        intConstants[9] = 6;
        intConstants[10] = 7;
        intConstants[11] = 217;
        intConstants[12] = 193;
        intConstants[13] = 231;
        intConstants[14] = 219;
        intConstants[15] = 229;
        // 6 - -2 is 8, the size of the string table.
        intConstants[16] = 6 - -2;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[16]];
        stringConstants[intConstants[3]] = decrypt("", "");
        stringConstants[intConstants[2]] = decrypt("", "");
        // With intConstants[6] equal to 2, indices 0 through 7 are all filled: slots 3, 4 and 5 by
        // XOR decoding, the other five by decryption.
        stringConstants[intConstants[6]] = decrypt("", "");
        stringConstants[intConstants[7]] = decodeXor("", "");
        stringConstants[intConstants[8]] = decodeXor("", "");
        stringConstants[intConstants[4]] = decodeXor("", "");
        stringConstants[intConstants[9]] = decrypt("", "");
        stringConstants[intConstants[10]] = decrypt("", "");
    }

    static {
        // Order matters: initStringConstants sizes and indexes its table from intConstants, and
        // the widget fields below read from it too.
        initIntConstants();
        initStringConstants();
        firstWidgetId = intConstants[11];
        secondWidgetId = intConstants[12];
        thirdWidgetId = intConstants[13];
        fourthWidgetId = intConstants[14];
        fifthWidgetId = intConstants[15];
        // Widget groups checked for a visible dialog
        widgetIds = new int[intConstants[4]];
        // The slot indices resolve to 0, 1, 2, 3, 4, so the scan order is 193, 231, 217, 219, 229.
        widgetIds[intConstants[3]] = intConstants[12];
        widgetIds[intConstants[2]] = intConstants[13];
        widgetIds[intConstants[6]] = intConstants[11];
        widgetIds[intConstants[7]] = intConstants[14];
        widgetIds[intConstants[8]] = intConstants[15];
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public static void handleDialog(String... options) {
        // Options are only chosen when no continue prompt is showing; the state is queried again
        // before the continue step rather than reused, so both steps can run in one call if the
        // state changes in between.
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }

        if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
        }
    }

    public static boolean isDialogWidgetVisible() {
        // Returns on the first group whose list is non-empty and whose first widget is visible;
        // empty groups are skipped, and false means none of the five qualified.
        for (int i = intConstants[3]; lessThan(i, widgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if (isZero(widgets.isEmpty() ? 1 : 0) && isNonZero(widgets.get(intConstants[3]).isVisible() ? 1 : 0)) {
                // Prints the matching group id before returning.
                System.out.println("" + widgetIds[i]);
                return true;
            }
        }

        return false;
    }

    public static void talkToNpc(String name, String[] options) {
        // First phase runs only while varp 281 reads below 1000 and no continue or option prompt
        // is showing; it uses the first NPC returned for the name, then waits five ticks.
        if (lessThan(ClueHelper2.getVarpValue(intConstants[0]), intConstants[1]) && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(stringConstants[intConstants[3]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        // Second phase: if still no dialog, interact with action stringConstants[1] and block
        // until a dialog opens or the 3000 timeout passes; with no NPC of that name nothing
        // happens.
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(stringConstants[intConstants[2]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        // Third phase acts if any of the four dialog checks holds: it sets the status text, closes
        // an open text-entry box first, then picks an option or presses continue as in
        // handleDialog.
        if (!isZero(Dialog.isOpen() ? 1 : 0) || !isZero(Dialog.canContinue() ? 1 : 0) || !isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            Clues.status = stringConstants[intConstants[6]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(options);
            }

            if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    public static void talkToNpcAndChoose(String name, String[] options, boolean shouldChooseNonFunctional) {
        // Same three phases as talkToNpc, using the action and status strings at indices 3, 4 and
        // 5.
        if (lessThan(ClueHelper2.getVarpValue(intConstants[0]), intConstants[1]) && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(stringConstants[intConstants[7]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            if (isPositive(npcs.size())) {
                // If the NPC cannot be interacted with from here, walk to its tile and wait one
                // tick; reachability is then checked again, so the interaction is skipped on this
                // call if the NPC is still out of reach.
                if (isZero(Reachable.isInteractable(npcs.get(intConstants[3])) ? 1 : 0)) {
                    Movement.walkTo(npcs.get(intConstants[3]).getWorldLocation());
                    Time.sleepTicks(intConstants[2]);
                }

                if (isNonZero(Reachable.isInteractable(npcs.get(intConstants[3])) ? 1 : 0)) {
                    npcs.get(intConstants[3]).interact(stringConstants[intConstants[8]]);
                    Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
                }
            }
        }

        if (!isZero(Dialog.isOpen() ? 1 : 0) || !isZero(Dialog.canContinue() ? 1 : 0) || !isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            Clues.status = stringConstants[intConstants[4]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(options);
            }

            if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    public static void continueDialogUntilClosed(String name, String[] options) {
        // Opens the dialog only when none is open, using action stringConstants[6].
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(stringConstants[intConstants[9]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        // Loops until all four dialog checks are false, handling one prompt per pass; there is no
        // pass limit, so the call returns only once the dialog has closed.
        while (!isZero(Dialog.isOpen() ? 1 : 0) || !isZero(Dialog.canContinue() ? 1 : 0) || !isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            try {
                Clues.status = stringConstants[intConstants[10]];
                if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.chooseOption(options);
                }

                if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }

                Time.sleepTicks(intConstants[2]);
            } catch (Exception ignored) {
                // errors are ignored; the next pass retries
            }
            // This wait also runs after a swallowed exception, so each pass waits at least one
            // tick, and two when the body completes.
            Time.sleepTicks(intConstants[2]);
        }
    }
}
