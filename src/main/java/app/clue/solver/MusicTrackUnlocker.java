package app.clue.solver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.plugins.logout.Clues;

public class MusicTrackUnlocker {

    private static int[] intConstants;
    private static String[] decodedStrings;

    static String[] emptyArgs;

    static {
        initIntConstants();
        initDecodedStrings();
        emptyArgs = new String[intConstants[0]];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }



    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void chooseOptionD() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[13])
                    .interact(decodedStrings[intConstants[4]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[14]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }
    public static void chooseOptionA() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[10])
                    .interact(decodedStrings[intConstants[0]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[1]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    private static void initIntConstants() {
        intConstants = new int[35];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 239;
        intConstants[4] = 6;
        intConstants[5] = 162;
        intConstants[6] = 37;
        intConstants[7] = 3;
        intConstants[8] = 5;
        intConstants[9] = 216;
        intConstants[10] = 20;
        intConstants[11] = 15;
        intConstants[12] = 4;
        intConstants[13] = 12;
        intConstants[14] = 7;
        intConstants[15] = 8;
        intConstants[16] = 9;
        intConstants[17] = 10;
        intConstants[18] = 11;
        intConstants[19] = 19;
        intConstants[20] = 13;
        intConstants[21] = 14;
        intConstants[22] = 16;
        intConstants[23] = 17;
        intConstants[24] = 18;
        intConstants[25] = 21;
        intConstants[26] = 22;
        intConstants[27] = 23;
        intConstants[28] = 24;
        intConstants[29] = 25;
        intConstants[30] = 26;
        intConstants[31] = 27;
        intConstants[32] = 28;
        intConstants[33] = 29;
        intConstants[34] = 30;
    }

    public static void chooseOptionL() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[18])
                    .interact(decodedStrings[intConstants[26]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[27]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionJ() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[24])
                    .interact(decodedStrings[intConstants[24]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[19]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    private static String decryptAesString(String encrypted, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[ 2], secretKey);
            byte[] decrypted = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void chooseOptionE() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[8])
                    .interact(decodedStrings[intConstants[15]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[16]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionN() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[17])
                    .interact(decodedStrings[intConstants[30]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[31]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionI() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[4])
                    .interact(decodedStrings[intConstants[22]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[23]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static void initDecodedStrings() {

        decodedStrings = new String[intConstants[34]];

        decodedStrings[intConstants[0]] = decryptAesString("", "");
        decodedStrings[intConstants[1]] = decryptAesString("", "");

        decodedStrings[intConstants[2]] = decryptXorString("", "");

        decodedStrings[intConstants[7]] = decryptDesString("", "");
        decodedStrings[intConstants[12]] = decryptXorString("", "");
        decodedStrings[intConstants[8]] = decryptXorString("", "");
        decodedStrings[intConstants[4]] = decryptAesString("", "");
        decodedStrings[intConstants[14]] = decryptAesString("", "");
        decodedStrings[intConstants[15]] = decryptXorString("", "");
        decodedStrings[intConstants[16]] = decryptDesString("", "");
        decodedStrings[intConstants[17]] = decryptXorString("", "");
        decodedStrings[intConstants[18]] = decryptAesString("", "");
        decodedStrings[intConstants[13]] = decryptAesString("", "");

        decodedStrings[intConstants[20]] = decryptDesString("", "");
        decodedStrings[intConstants[21]] = decryptDesString("", "");
        decodedStrings[intConstants[11]] = decryptXorString("", "");
        decodedStrings[intConstants[22]] = decryptDesString("", "");
        decodedStrings[intConstants[23]] = decryptAesString("", "");
        decodedStrings[intConstants[24]] = decryptAesString("", "");
        decodedStrings[intConstants[19]] = decryptAesString("", "");
        decodedStrings[intConstants[10]] = decryptDesString("", "");
        decodedStrings[intConstants[25]] = decryptAesString("", "");
        decodedStrings[intConstants[26]] = decryptXorString("", "");
        decodedStrings[intConstants[27]] = decryptXorString("", "");
        decodedStrings[intConstants[28]] = decryptAesString("", "");
        decodedStrings[intConstants[29]] = decryptXorString("", "");
        decodedStrings[intConstants[30]] = decryptAesString("", "");
        decodedStrings[intConstants[31]] = decryptAesString("", "");
        decodedStrings[intConstants[32]] = decryptXorString("", "");
        decodedStrings[intConstants[33]] = decryptXorString("", "");

    }

    public static void chooseOptionH() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[14])
                    .interact(decodedStrings[intConstants[21]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[11]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionB() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[11])
                    .interact(decodedStrings[intConstants[2]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[7]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    private static String decryptXorString(String base64xor, String key) {

        base64xor = new String(Base64.getDecoder().decode(base64xor.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decryptedString = new StringBuilder();
        for (int c = intConstants[0], i = intConstants[0]; i < base64xor.toCharArray().length; i++, c++) {

            int inputChar = base64xor.toCharArray()[i];

            int key_char = key.toCharArray()[c % key.toCharArray().length];

            decryptedString.append((char) (inputChar ^ key_char));
        }

        return String.valueOf(decryptedString);
    }

    public static void playMusicTrack(String musicTrackName) {

        Clues.status = "" + musicTrackName;

        if (isZero(Tabs.isOpen(Tab.MUSIC) ? 1 : 0)) {
            Tabs.open(Tab.MUSIC);
            Time.sleepTicks(intConstants[2]);
        }

        if (isNonZero(Tabs.isOpen(Tab.MUSIC) ? 1 : 0)) {

            if (isNull(Widgets.get(intConstants[3], intConstants[0])) &&
                    isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            Widget musicList = Widgets.get(intConstants[3], intConstants[4]);
            Widget[] musicTracks = isNull(musicList) ? new Widget[intConstants[0]] : musicList.getChildren();

            Widget searchTextField = Widgets.get(intConstants[5], intConstants[6]);

            Widget selectButton = Widgets.get(intConstants[3], intConstants[0], intConstants[0]);



            if (isNotNull(selectButton)) {
                System.out.println(musicTrackName);

                Mouse.click(selectButton.getClickPoint().getX(), selectButton.getClickPoint().getY(), intConstants[1] != 0);
                Time.sleepTicks(ClueHelper2.randomBetween(intConstants[2], intConstants[7]));
            }

            try {

                if (isNotNull(searchTextField)) {

                    // search for music track based on user chosen name
                    Keyboard.type(musicTrackName, intConstants[0] != 0);
                    Time.sleepTicks(ClueHelper2.randomBetween(intConstants[1], intConstants[2]));
                }

                List<Widget> filteredMusicWidgets = Arrays.stream(musicTracks)
                        .filter(widget -> widget.getText().contains(musicTrackName))
                        .collect(Collectors.toList());

                if (isZero(filteredMusicWidgets.isEmpty() ? 1 : 0)) {

                    Mouse.click(filteredMusicWidgets.get(intConstants[0]).getClickPoint().getX(), filteredMusicWidgets.get(intConstants[0]).getClickPoint().getY(), intConstants[1] != 0);
                    Time.sleepTicks(ClueHelper2.randomBetween(intConstants[8], intConstants[4]));
                    Time.sleepTicks(intConstants[8]);
                }

            } catch (Exception e) {

                System.out.println(e.getMessage());
                System.out.println(e.getCause());
                e.printStackTrace();
            }
        }
    }

    public static void chooseOptionG() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[19])
                    .interact(decodedStrings[intConstants[13]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[20]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionK() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[16])
                    .interact(decodedStrings[intConstants[10]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[25]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    private static boolean isLessThan(int p0, int p1) {
        return p0 < p1;
    }

    private static String decryptDesString(String encrypted, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");

            byte[] b_key = Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[15]);

            SecretKeySpec secretKey = new SecretKeySpec(b_key, "DES");

            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(intConstants[2], secretKey);
            byte[] decrypted = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decrypted), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void chooseOptionC() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[12])
                    .interact(decodedStrings[intConstants[12]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[8]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionM() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[21])
                    .interact(decodedStrings[intConstants[28]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[29]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static void chooseOptionO() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[20])
                    .interact(decodedStrings[intConstants[32]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[33]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    public static boolean hasInventoryItemEquipped(int[] itemIds) {

        for (int i = intConstants[0]; isLessThan(i, itemIds.length); i++) {

            if (isZero(Inventory.contains(new int[] { itemIds[i] }) ? 1 : 0)) {
                if (isZero(Equipment.contains(new int[] { itemIds[i] }) ? 1 : 0)) {
                    return intConstants[0] != 0;
                }
            }
        }

        return intConstants[1] != 0;
    }

    public static void chooseOptionF() {

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            Widgets.get(intConstants[9], intConstants[2])
                    .getChild(intConstants[2])
                    .interact(decodedStrings[intConstants[17]]);

            Time.sleepTicks(intConstants[2]);

            NpcDialogHelper.talkToNpc(decodedStrings[intConstants[18]], emptyArgs);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            NpcDialogHelper.handleDialog(emptyArgs);
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
}
