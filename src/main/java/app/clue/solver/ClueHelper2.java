package app.clue.solver;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.World;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.util.WorldUtil;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.plugins.logout.Clues;

public class ClueHelper2 {
    private static String[] strings;
    public static final ThreadLocalRandom random = ThreadLocalRandom.current();

    static {
        initStrings();
    }

    public static final String label = strings[110];
    public static int cachedVarp;
    public static int[] itemIds = {346, 306, 310, 352, 355, 356, 357, 358, 386, 395, 466, 494, 495, 496, 536, 516,
            314, 491, 334, 354, 477, 322, 305, 315, 370, 324, 325, 328, 445, 464, 478, 490, 492, 507, 522, 330, 465,
            512, 559, 377, 332, 505, 337, 514, 327, 480, 344, 479, 493, 342, 446, 320, 350, 321, 341, 422, 463, 374,
            376, 336, 329, 331, 333, 304, 362, 323, 307, 309, 311, 375, 378, 513, 303, 312, 313, 317, 339, 340, 343,
            347, 348, 351, 359, 360, 367, 368, 481, 482, 484, 485, 486, 487, 488, 489, 506, 508, 509, 510, 511, 517,
            518, 519, 520, 521, 523, 524, 525};
    public static WorldPoint bankPoint = new WorldPoint(3184, 3437, 0);
    public static WorldArea clueArea = new WorldArea(3134, 3374, 159, 144, 0);
    public static int nextWaitDelay = randomBetween(900000, 1500000); // random delay between 15 and 25 minutes
    static int nextActionDelay = randomBetween(1, 100);

    public static void clickWidget() {
        Widget w = Widgets.get(664, 29, 0);
        if (isNotNull(w)) {
            w.interact(strings[3]);
            Time.sleepTicks(3); // sleep for 3 ticks after clicking
        }
    }


    private static final int tabGroupId = 219;
    private static final int combatGroupId = 217;
    private static final int overlayGroupId = 231;
    private static final int menuGroupId = 193;
    private static final int questGroupId = 229;

    // Set of widget group IDs to check for the message
    private static final int[] widgetGroupIds = {
            menuGroupId,
            overlayGroupId,
            combatGroupId,
            tabGroupId,
            questGroupId
    };

    private static String xorDecode(String base64Input, String key) {
        base64Input = new String(Base64.getDecoder().decode(base64Input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder keyBuilder = new StringBuilder();
        int keyIndex = 0;
        for (char c : base64Input.toCharArray()) {
            keyBuilder.append((char) (c ^ key.toCharArray()[keyIndex % key.toCharArray().length]));
            keyIndex++;
        }
        return String.valueOf(keyBuilder);
    }
    private static String desDecryptKeyed(String encryptedText, String key) {
        try {
            // Hash the key and adjust key length
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, 8); // DES key is 8 bytes long
            // Create DES key specification
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            // Initialize DES cipher
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // Decrypt the Base64-encoded text
            byte[] decryptedTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            // Convert bytes to string
            return new String(decryptedTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String encryptedText, String key) {
        try {
            // Hash the key
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));

            // Create key specification
            SecretKeySpec secretKey = new SecretKeySpec(digestOfPassword, "");

            // Initialize cipher
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decrypt the Base64-encoded text
            byte[] decryptedTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));

            // Convert bytes to string
            return new String(decryptedTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final long startMillis = System.currentTimeMillis();
    private static final long startNanos = System.nanoTime();

    public static long elapsedSince(long pastMillis) {
        return getElapsedMillis() - pastMillis;
    }

    public static long getElapsedMillis() {
        return startMillis + ((System.nanoTime() - startNanos) / 1000000);
    }

    public static void togglePlugin(String pluginName, boolean desiredState) {
        Plugin plugin = Static.getPluginManager().getPlugins().stream()
                .filter(p -> p.getName().equalsIgnoreCase(pluginName))
                .findFirst()
                .orElse(null);

        if (isNotNull(plugin)) {
            try {
                if (isZero(Static.getPluginManager().isPluginEnabled(plugin) ? 1 : 0) && isNonZero(desiredState ? 1 : 0)) {
                    System.out.println(strings[65]);
                    Static.getPluginManager().setPluginEnabled(plugin, true);
                }

                if (isNonZero(Static.getPluginManager().isPluginEnabled(plugin) ? 1 : 0) && isZero(desiredState ? 1 : 0)) {
                    System.out.println(strings[66]);
                    Static.getPluginManager().setPluginEnabled(plugin, false);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static int getVarpValue(int id) {
        return GameThread.invokeLater(() -> {
            return Static.getClient().getVarpValue(id);
        });
    }

    public static double getHitpointsPercent() {
        int currentHitpoints = Skills.getBoostedLevel(Skill.HITPOINTS);
        int maxHitpoints = Skills.getLevel(Skill.HITPOINTS);
        return ((double) currentHitpoints / maxHitpoints) * 100;
    }

    public static int pickRandomItem()
    {
        int itemIndex = randomBetween(0, itemIds.length-1);
        return itemIds[itemIndex];
    }

    public static int randomBetween(int min, int max) {
        int range = max - min;
        if (range == 0) {
            return min;
        } else if (Math.abs(range) == 1) {
            return ThreadLocalRandom.current().nextBoolean() ? min : max;
        } else {
            if (range < 0) {
                int temp = min;
                min = max;
                max = temp;
            }
            return min + ThreadLocalRandom.current().nextInt(max - min + 1);
        }
    }

    public static boolean isWidgetOpen() {
        return isNotNull(Widgets.get(134, 1));
    }

    public static void openInterface() {
        Widget widget = Widgets.get(116, 32);
        if (isNotNull(widget)) {
            widget.interact(strings[26]);
            Time.sleepTicks(1);
        }
    }

    public static boolean hasAnyItemInBank(int[] itemIds) {
        for (int i = 0; i < itemIds.length; i++) {
            if (isZero(itemIds[i])) {
                continue;
            }
            if (isZero(isInBank(itemIds[i]) ? 1 : 0)) {
                System.out.println("" + itemIds[i]);
                return false;
            }
        }
        return true;
    }

    public static void handleItems(int[] itemIds) {
        for (int i = 0; i < itemIds.length; i++) {
            if (isZero(itemIds[i])) {
                continue;
            }
            Time.sleepTicks(1);
            handleItem(itemIds[i]);
            Time.sleep(randomBetween(255,421));
        }
        Time.sleepTicks(randomBetween(1,3));
    }

    public static void handleItem(int id) {
        if (isNonZero(Inventory.contains(id) ? 1 : 0) && isZero(Equipment.contains(id) ? 1 : 0)) {
            Clues.status = strings[42];
            if (isNonZero(Inventory.getFirst(id).hasAction(strings[43]) ? 1 : 0)) {
                Inventory.getFirst(id).interact(strings[44]);
            }
            if (isNonZero(Inventory.getFirst(id).hasAction(strings[45]) ? 1 : 0)) {
                Inventory.getFirst(id).interact(strings[46]);
            }
            if (isNonZero(Inventory.getFirst(id).hasAction(strings[47]) ? 1 : 0)) {
                Inventory.getFirst(id).interact(strings[48]);
            }
            if (isEqual(id, 22557)) {
                Time.sleepTicks(3);
                NpcDialogHelper.handleDialog(strings[49]);
                Time.sleepTicks(1);
            }
        }
    }

    public static boolean isInBank(int id) {
        return Bank.contains(id);
    }

    public static boolean findQuestInProgress() {
        for (int i = 0; i < Quest.values().length; i++) {
            if (refEquals(Quests.getState(Quest.values()[i]), QuestState.IN_PROGRESS)) {
                if (isNonZero(Quest.values()[i].getName().contains(strings[81]) ? 1 : 0)) {
                    if (!isGreater(getVarpValue(307), 5)) {
                        continue;
                    }
                }
                if (isZero(Quest.values()[i].getName().equals(strings[82]) ? 1 : 0)) {
                    if (isNonZero(Quest.values()[i].getName().equals(strings[83]) ? 1 : 0)) {
                    } else {
                        // Print the name of the quest if it is in progress
                        System.out.println("" + Quest.values()[i].getName());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isBarcrawlFinished() {
        return refEquals(Quests.getState(Quest.ALFRED_GRIMHANDS_BARCRAWL), QuestState.FINISHED);
    }
    public static void handleAccountSetup() {
        if (!isNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700))) || isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701)))
        ) {
            if (isZero(isWidgetOpen() ? 1 : 0)) {
                openInterface();
            }
            if (isNonZero(isWidgetOpen() ? 1 : 0)) {
                Widget w = Widgets.get(134, 23, 7);
                if (isNotNull(w)) {
                    w.interact(strings[20]);
                    Time.sleepTicks(1);
                }
                if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700)))) {
                    Widget xButton = Widgets.get(134, 19, 38);
                    if (isNotNull(xButton)) {
                        Mouse.click(xButton.getClickPoint().getX(), xButton.getClickPoint().getY(), true);
                        Time.sleepTicks(1);
                    }
                }
                if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701)))) {
                    Widget xButton = Widgets.get(134, 19, 39);
                    if (isNotNull(xButton)) {
                        Mouse.click(xButton.getClickPoint().getX(), xButton.getClickPoint().getY(), true);
                        Time.sleepTicks(1);
                    }
                }
            }
        }
        if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(5399)))) {
            if (isZero(isWidgetOpen() ? 1 : 0)) {
                openInterface();
            }
            if (isNonZero(isWidgetOpen() ? 1 : 0)) {
                Widget w = Widgets.get(134, 23, 2);
                if (isNotNull(w)) {
                    w.interact(strings[21]);
                    Time.sleepTicks(1);
                }
                Widget randomTypeButton = Widgets.get(134, 18, 41);
                if (isNotNull(randomTypeButton)) {
                    Mouse.click(randomTypeButton.getClickPoint().getX(), randomTypeButton.getClickPoint().getY(), true);
                    Time.sleepTicks(3);
                    int currentSelection = GameThread.invokeLater(() -> Static.getClient().getVarbitValue(5400));
                    if (isNotEqual(currentSelection, 2000)) {
                        Keyboard.type(strings[22], true);
                    }
                }
            }
        }
        if (isNonZero(isVarbitUnset() ? 1 : 0)) {
            if (isZero(isWidgetOpen() ? 1 : 0)) {
                openInterface();
            }
            if (isNonZero(isWidgetOpen() ? 1 : 0)) {
                // Step 1: Select the tab entry
                Widget existingUserWidget = Widgets.get(134, 23, 4);
                if (isNotNull(existingUserWidget)) {
                    existingUserWidget.interact(strings[23]);
                    Time.sleepTicks(1);
                }

                // Step 2: Click the option
                Widget loginWidget = Widgets.get(134, 18, 55);
                if (isNotNull(loginWidget)) {
                    Mouse.click(loginWidget.getClickPoint().getX(), loginWidget.getClickPoint().getY(), true);
                    Time.sleepTicks(1);
                }
            }
        }
        if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(13130)))) {
            if (isZero(isWidgetOpen() ? 1 : 0)) {
                openInterface();
            }
            if (isNonZero(isWidgetOpen() ? 1 : 0)) {
                // Step 1: Select the tab entry
                Widget newUserWidget = Widgets.get(134, 23, 6);
                if (isNotNull(newUserWidget)) {
                    newUserWidget.interact(strings[24]);
                    Time.sleepTicks(1);
                }
                // Step 2: Select the option
                Widget passwordWidget = Widgets.get(134, 19, 19);
                if (isNotNull(passwordWidget)) {
                    passwordWidget.interact(strings[25]);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static void dismissMessages() {
        Widgets.getAll(questGroupId, x -> x.getText().contains(strings[95]));
        Widgets.getAll(162, x -> x.getText().contains(strings[94]));
        Widgets.getAll(overlayGroupId, x -> x.getText().contains(strings[93]));
        for (int i = 0; i < widgetGroupIds.length; i++) {
            Widget widget = Widgets.get(widgetGroupIds[i], x -> x.getText().contains(strings[92]));
            if (isNotNull(widget)) {
                Keyboard.sendSpace();
                System.out.println("" + widgetGroupIds[i]);
            }
        }
    }

    public static boolean isInSetupState() {
        return !(isNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700))) &&
                isNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701))) &&
                isNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(13130))) &&
                !isNotEqual(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(5400)), 1000));
    }

    public static boolean isVarbitUnset() {
        return isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(12378)));
    }

    public static boolean dismissNotifications() {
        Time.sleepTicks(4);
        if (isZero(Tabs.isOpen(Tab.QUESTS) ? 1 : 0)) {
            Tabs.open(Tab.QUESTS);
            Time.sleepTicks(3);
        }
        if (isNonZero(Tabs.isOpen(Tab.QUESTS) ? 1 : 0)) {
            Time.sleepTicks(2);
            Widget questBarcrawlText = Widgets.get(399, 7).getChild(23);
            if (isNotNull(questBarcrawlText) && isEqual(questBarcrawlText.getTextColor(), 0xDC10D)) {
                System.out.println(strings[63]);
                return true;
            }
        }
        return false;
    }

    public static String formatNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static String formatDuration(long elapsedMs) {
        final String pattern = String.format(strings[0], 2);
        long toSeconds = elapsedMs / 1000;
        String seconds = String.format(pattern, toSeconds % 60);
        String minutes = String.format(pattern, toSeconds % 3600 / 60);
        String hours = String.format(pattern, toSeconds / 3600);
        return hours + "" + minutes + "" + seconds;
    }

    static long lastActionTime = System.currentTimeMillis(); // Track the last time an action was performed
    public static int randomDelay = randomBetween(75,150);
    // Pauses for a random number of ticks once the wait delay has elapsed
    public static void updateTimers() {
        if (compareLong(System.currentTimeMillis(), lastActionTime + nextWaitDelay) >= 0 && isZero(findQuestInProgress() ? 1 : 0)) { // Check if it's time to perform an action
            int random = randomBetween(1,3);
            if (isEqual(random, 1)) {
                randomDelay = randomBetween(34,51);
                Clues.status = strings[78];
                Time.sleepTicks(randomDelay);
            }
            if (isEqual(random, 2)) {
                Clues.status = strings[79];
                randomDelay = randomBetween(95,145);
                Time.sleepTicks(randomDelay);
            }
            if (isEqual(random, 3)) {
                Clues.status = strings[80];
                randomDelay = randomBetween(202,345);
                Time.sleepTicks(randomDelay);
            }
            lastActionTime = System.currentTimeMillis(); // Update the last action time
            nextWaitDelay = randomBetween(900000,1500000); // random delay between 15 and 25 minutes
            nextActionDelay = randomBetween(1,100);
        }
    }

    public static void logVarbitChanges(int[] varbitIds) {
        boolean hasChanges = false;

        for (int varbitId : varbitIds) {
            int currentValue = Vars.getBit(varbitId);
            if (!isNonZero(varbitValues.containsKey(varbitId) ? 1 : 0) || isNotEqual(varbitValues.get(varbitId), currentValue)) {
                if (isNonZero(varbitValues.containsKey(varbitId) ? 1 : 0)) {
                    System.out.println(varbitId + "" + varbitValues.get(varbitId) + "" + currentValue);
                } else {
                    System.out.println(varbitId + "" + currentValue);
                }
                varbitValues.put(varbitId, currentValue);
                hasChanges = true;
            }
        }

        if (isNonZero(hasChanges ? 1 : 0)) {
            System.out.println(strings[64]);
        }
    }
    private static Map<Integer, Integer> varbitValues = new HashMap<>();

    public static void handleBankAndShop() {
        Clues.status = strings[67];

        if (isNonZero(Bank.isOpen() ? 1 : 0) && isZero(Inventory.contains(11849) ? 1 : 0)) {
            Bank.depositEquipment();
            Time.sleepTicks(3);
            Bank.withdrawAll(11849, Bank.WithdrawMode.ITEM);
            Time.sleepTicks(2);
            BankRoutine.withdrawUntilInInventory(IntTables.fTable, 1);

            BankRoutine.withdrawItem(8007, 5);
            BankRoutine.withdrawItem(12625, 1);
            if (isNonZero(Bank.contains(11850) ? 1 : 0)) {
                System.out.println(strings[68]);
                hasFirstItem = true;
            }
            if (isNonZero(Bank.contains(11854) ? 1 : 0)) {
                System.out.println(strings[69]);
                hasSecondItem = true;
            }
            if (isNonZero(Bank.contains(11856) ? 1 : 0)) {
                System.out.println(strings[70]);
                hasThirdItem = true;
            }
            if (isNonZero(Bank.contains(11860) ? 1 : 0)) {System.out.println(strings[71]); hasFourthItem = true;}
            if (isNonZero(Bank.contains(11858) ? 1 : 0)) { System.out.println(strings[72]); hasFifthItem = true; }
            if (isNonZero(Bank.contains(11852) ? 1 : 0)) { System.out.println(strings[73]); hasSixthItem = true; }
        }


        // Move to the shop to buy items only if the currency item is in the inventory
        if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
            var shopLocation = new WorldPoint(3049, 4962, 1);
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(shopLocation), 7)) {
                Clues.status = strings[74];
                Movement.walkTo(shopLocation);
                Time.sleepTicks(1);
            }

            // Once at the shop, attempt to buy items
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shopLocation), 7)) {
                if (isZero(Shop.isOpen() ? 1 : 0)) {
                    Clues.status = strings[75];
                    NPCs.getNearest(strings[76]).interact(strings[77]);
                    Time.sleepTicks(3);
                }

                if (isNonZero(Shop.isOpen() ? 1 : 0)) { // Only proceed if the shop is open
                    if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
                        if (isGreaterOrEqual(Inventory.getFirst(11849).getQuantity(), 30) && isZero(hasFifthItem ? 1 : 0)) {
                            Shop.buyOne(11858);
                            Time.sleepTicks(2);
                            hasFifthItem = Inventory.contains(11858);
                        }
                    }
                    if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
                        if (isGreaterOrEqual(Inventory.getFirst(11849).getQuantity(), 55) && isZero(hasSecondItem ? 1 : 0)) {
                            Shop.buyOne(11854);
                            Time.sleepTicks(2);
                            hasSecondItem = Inventory.contains(11854);
                        }
                    }
                    if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
                        if (isGreaterOrEqual(Inventory.getFirst(11849).getQuantity(), 60) && isZero(hasThirdItem ? 1 : 0)) {
                            Shop.buyOne(11856);
                            Time.sleepTicks(2);
                            hasThirdItem = Inventory.contains(11856);
                        }
                    }
                    if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
                        if (isGreaterOrEqual(Inventory.getFirst(11849).getQuantity(), 40) && isZero(hasSixthItem ? 1 : 0)) {
                            Shop.buyOne(11852);
                            Time.sleepTicks(2);
                            hasSixthItem = Inventory.contains(11852);
                        }
                    }
                    if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
                        if (isGreaterOrEqual(Inventory.getFirst(11849).getQuantity(), 35) && isZero(hasFirstItem ? 1 : 0)) {
                            Shop.buyOne(11850);
                            Time.sleepTicks(2);
                            hasFirstItem = Inventory.contains(11850);
                        }
                    }
                    if (isNonZero(Inventory.contains(11849) ? 1 : 0)) {
                        if (isGreaterOrEqual(Inventory.getFirst(11849).getQuantity(), 40) && isZero(hasFourthItem ? 1 : 0)) {
                            Shop.buyOne(11860);
                            Time.sleepTicks(2);
                            hasFourthItem = Inventory.contains(11860);
                        }
                    }
                }
            }
        }
    }

    static boolean hasFirstItem = false;
    static boolean hasSecondItem = false;
    static boolean hasThirdItem = false;
    static boolean hasFourthItem = false;
    static boolean hasFifthItem = false;
    static boolean hasSixthItem = false;


    public static int getStatusVarp() {
        return getVarpValue(101);
    }

    public static boolean isVarpPositive() {
        return isPositive(getVarpValue(102));
    }

    public static boolean isAnyItemNearby(String[] itemNames) {
        for (int i = 0; i < itemNames.length; i++) {
            String itemName = itemNames[i];
            if (isNotNull(TileItems.getNearest(itemName))) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasAllItems(String[] itemNames) {
        int count = itemNames.length;
        int heldCount = 0;
        for (int i = 0; i < itemNames.length; i++) {
            if (isZero(Inventory.contains(itemNames[i]) ? 1 : 0)) {
                if (isNonZero(Equipment.contains(itemNames[i]) ? 1 : 0)) {
                    heldCount++;
                }
            } else {
                heldCount++;
            }
            if (isEqual(heldCount, count)) {
                return true;
            }
        }
        return false;
    }

    public static void depositAndWithdraw(HashMap<Integer, Integer> withdrawItems, boolean deposit, boolean withdraw) {
        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), 4)) {
            Clues.status = strings[58];
            var arrivalArea = new WorldArea(3168, 3414, 61, 40, 0);
            boolean needToMoveBack = isZero(arrivalArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0);
            if (isNonZero(Inventory.contains(8007) & needToMoveBack ? 1 : 0)) {
                Inventory.getFirst(8007).interact(strings[59]);
                Time.sleepTicks(8);
            }

            Movement.walkTo(bankPoint);
            Time.sleepTicks(1);
        }

        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankPoint), 4)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankRoutine.bankNearest();
            }
            Clues.status = strings[60];
            if (isNonZero(deposit ? 1 : 0)) {
                List<Item> inventoryItems = Inventory.getAll();
                if (isPositive(inventoryItems.size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
            }

            if (isNonZero(withdraw ? 1 : 0)) {
                List<Item> equipmentItems = Equipment.getAll();
                if (isPositive(equipmentItems.size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }
            }

            for (var entry : withdrawItems.entrySet()) {
                var itemId = entry.getKey();
                var quantity = entry.getValue();
                System.out.println("" + itemId + "" + quantity);
                BankRoutine.withdrawItem(itemId, quantity);
                Time.sleepTicks(1);
            }
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void clickCloseButton() {
        if (isZero(Widgets.get(153).isEmpty() ? 1 : 0)) {
            Widget closeButton = Widgets.get(153, 16);
            {
                Mouse.click(closeButton.getClickPoint().getX(), closeButton.getClickPoint().getY(), true);
                Time.sleepTicks(3);
            }
        }
    }

    public static void closeBankDialogs() {
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            Bank.close();
            Time.sleepTicks(4);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(Bank.isOpen() ? 1 : 0)) {
            int itemId = pickRandomItem();
            hopToWorld(itemId);
        }
    }

    public static void handleDialogs() {
        Widget continueButton = Widgets.get(378, 72);
        if (isNotNull(continueButton)) {
            Mouse.click(continueButton.getClickPoint().getX(), continueButton.getClickPoint().getY(), true);
            Time.sleepTicks(1);
        }
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isNonZero(isInSetupState() ? 1 : 0)) {
            if (isZero(isWidgetOpen() ? 1 : 0)) {
                openInterface();
            }

            if (isNonZero(isWidgetOpen() ? 1 : 0)) {
                Widget newUserWidget = Widgets.get(134, 23, 7);
                if (isNotNull(newUserWidget)) {
                    newUserWidget.interact(strings[4]);
                    Time.sleepTicks(1);
                }

                if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700)))) {
                    Clues.status = strings[5];
                    Widget accountSecurity = Widgets.get(134, 19, 40);
                    if (isNotNull(accountSecurity)) {
                        if (isZero(accountSecurity.isVisible() ? 1 : 0)) {
                            Widget backButton = Widgets.get(134, 20, 5);
                            Mouse.click(backButton.getClickPoint().getX(), backButton.getClickPoint().getY(), true);
                            Time.sleepTicks(1);
                        }
                        if (isNonZero(accountSecurity.isVisible() ? 1 : 0)) {
                            accountSecurity.interact(strings[6]);
                            Time.sleepTicks(1);
                        }
                    }
                }
                if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701)))) {
                    Clues.status = strings[7];
                    Widget accountSecurity = Widgets.get(134, 19, 41);
                    if (isNotNull(accountSecurity)) {
                        if (isZero(accountSecurity.isVisible() ? 1 : 0)) {
                            Widget backButton = Widgets.get(134, 20, 5);
                            Mouse.click(backButton.getClickPoint().getX(), backButton.getClickPoint().getY(), true);
                            Time.sleepTicks(1);
                        }
                        if (isNonZero(accountSecurity.isVisible() ? 1 : 0)) {
                            accountSecurity.interact(strings[8]);
                            Time.sleepTicks(2);
                        }
                    }
                }
                if (isNotEqual(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(5400)), 1000)) {
                    Clues.status = strings[9];
                    Widget serverPreference = Widgets.get(134, 18);
                    if (isNotNull(serverPreference) && isNotNull(serverPreference.getChildren())) {
                        if (isZero(serverPreference.getChild(1).getText().contains(strings[10]) ? 1 : 0)) {
                            Widget buttonPrevious = Widgets.get(134, 10);
                            if (isNotNull(buttonPrevious)) {
                                Mouse.click(buttonPrevious.getClickPoint().getX(), buttonPrevious.getClickPoint().getY(), true);
                                Time.sleepTicks(3);
                                Keyboard.type(strings[11]);
                                Time.sleepTicks(5);
                            }
                        }
                        if (isNonZero(serverPreference.getChild(1).getText().contains(strings[12]) ? 1 : 0)) {
                            Time.sleepTicks(2);
                            Mouse.click(serverPreference.getChild(1).getClickPoint().getX(), serverPreference.getChild(1).getClickPoint().getY(), true);
                            Time.sleepTicks(5);
                            Keyboard.type(strings[13]);
                            Time.sleepTicks(2);
                            Keyboard.sendEnter();
                            Time.sleepTicks(2);
                        }
                    }
                }
                if (isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(13130)))) {
                    Clues.status = strings[14];
                    Widget rollBack = Widgets.get(134, 4);
                    if (isNotNull(rollBack)) {
                        rollBack.interact(strings[15]);
                        Time.sleepTicks(3);
                    }
                    if (isZero(isWidgetOpen() ? 1 : 0)) {
                        openInterface();
                        Time.sleepTicks(2);
                    }
                    if (isNonZero(isWidgetOpen() ? 1 : 0)) {
                        Widget serverPreference = Widgets.get(134, 18);
                        if (isNotNull(serverPreference) && isNotNull(serverPreference.getChildren())) {
                            if (isZero(serverPreference.getChild(1).getText().contains(strings[16]) ? 1 : 0)) {
                                Widget buttonPrevious = Widgets.get(134, 10);
                                if (isNotNull(buttonPrevious)) {
                                    Mouse.click(buttonPrevious.getClickPoint().getX(), buttonPrevious.getClickPoint().getY(), true);
                                    Time.sleepTicks(3);
                                    Keyboard.type(strings[17]);
                                    Time.sleepTicks(5);
                                }
                            }
                            if (isNonZero(serverPreference.getChild(1).getText().contains(strings[18]) ? 1 : 0)) {
                                Time.sleepTicks(1);
                                Mouse.click(serverPreference.getChild(1).getClickPoint().getX(), serverPreference.getChild(1).getClickPoint().getY(), true);
                                Time.sleepTicks(2);
                            }
                        }
                    }
                }

            }
        }
        if (isEqual(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700)), 1) && isEqual(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701)), 1) && isEqual(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(13130)), 1) && isEqual(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(5400)), 1000)) {
            Widget newUserWidget = Widgets.get(134, 4);
            if (isNotNull(newUserWidget)) {
                newUserWidget.interact(strings[19]);
                Time.sleepTicks(1);
            }
        }
    }

    public static void walkToLocalPoint(LocalPoint localPoint) {
        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer())) {
            return;
        }
        Movement.walkTo(WorldPoint.fromLocal(client, localPoint));
        Time.sleepTicks(1);
    }

    public static void walkThroughArea(WorldPoint destination) {
        var stairLocation = new WorldPoint(2461, 3383, 0);
        var area1 = new WorldArea(2457, 3384, 9, 35, 0);
        var area2 = new WorldArea(2423, 3391, 71, 143, 0);

        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(stairLocation), 6) && isZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2460, 3417, 1)), 20)) {
            Clues.status = strings[50];
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            Movement.walkTo(stairLocation);
            Time.sleepTicks(1);
        }

        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(stairLocation), 6) && isLessOrEqual(Players.getLocal().getWorldLocation().getY(), 3383)) {

            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                TileObjects.getNearest(strings[51]).interact(strings[52]);
                Time.sleepTicks(2);
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                NpcDialogHelper.handleDialog(strings[53]);
            }
        }

        if (isGreater(Players.getLocal().getWorldLocation().getY(), 3383) &&
                (isNonZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2460, 3417, 1)), 20))) {

            Clues.status = strings[54];

            if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(2461, 3385, 0)) ? 1 : 0)) {
                clickWalk(new WorldPoint(2461, 3397, 0));
                Time.sleepTicks(6); // Sleep for 6 ticks to allow movement to complete
            }
            Movement.walkTo(destination);
            Time.sleepTicks(1);
        }
    }

    public static WorldPoint targetPoint = new WorldPoint(3054, 3246, 0);
    public static WorldArea roomArea = new WorldArea(1166, 3384, 787, 695, 0);

    public static void handleNavigation(WorldPoint pointOfInterest) {
        // if outside room
        if (isZero(roomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), 3)) {
                    Clues.status = strings[33];
                    Movement.walkTo(targetPoint);
                    Time.sleepTicks(1); // Wait for the action to complete


            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(targetPoint), 3)) {
                Clues.status = strings[34];
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                NPC target = NPCs.getNearest(x -> x.hasAction(strings[108]));
                if (isNotNull(target)) {
                    if (isNonZero(target.hasAction(strings[35]) ? 1 : 0)) {
                        target.interact(strings[36]);
                        Time.sleepTicks(3);
                    }

                    if (isZero(target.hasAction(strings[37]) ? 1 : 0)) {
                        var dialogSequence = strings[38];
                        String[] variants = {
                                strings[39],
                                strings[40],
                                strings[41]
                        };
                        NpcDialogHelper.continueDialogUntilClosed(dialogSequence, variants);
                        Time.sleepTicks(1);
                    }
                }
            }
        }
        // if inside room
        if (isNonZero(roomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            var doorClosePoint = new WorldPoint(1824,3691,0);
            if (isNonZero(Players.getLocal().getWorldLocation().equals(doorClosePoint) ? 1 : 0)) {
                clickWalk(new WorldPoint(1815,3689,0));
                Time.sleepTicks(randomBetween(5,6));
            }
            Movement.walkTo(pointOfInterest);
            Time.sleepTicks(1);
        }
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(w -> isNonZero(w.isMembers() ? 1 : 0) && isLessOrEqual(w.getPlayerCount(), 1950) && isNotEqual(w.getId(), Worlds.getCurrentId()) && isZero(w.getActivity().endsWith(strings[96]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[97]) ? 1 : 0)  && isZero(w.getActivity().startsWith(strings[98]) ? 1 : 0) &&
                    isZero(w.getActivity().startsWith(strings[99]) ? 1 : 0) && isNotEqual(w.getId(), 474)  && isNotEqual(w.getId(), 533) && isNotEqual(w.getId(), 533) && isZero(w.getActivity().contains(strings[100]) ? 1 : 0) && isZero(w.getActivity().contains(strings[101]) ? 1 : 0) && isZero(w.getActivity().contains(strings[102]) ? 1 : 0) && isZero(w.getActivity().startsWith(strings[103]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[104]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[105]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[106]) ? 1 : 0) && isZero(w.getActivity().startsWith(strings[107]) ? 1 : 0) &&
                    isGreater(w.getPlayerCount(), 100)));
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }
    private static boolean refEquals(Object a, Object b) {
        return a == b;
    }

    public static void postRequest(String urlString, String jsonInputString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // Set request method
            conn.setRequestMethod(strings[55]);

            // Set headers for the request
            conn.setRequestProperty(strings[56], strings[57]);

            // Enable output for writing data
            conn.setDoOutput(true);

            // Write data to the request body
            String postData = "" +
                    ""+jsonInputString+"";
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            out.write(postData.getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();

            // Get response code
            int responseCode = conn.getResponseCode();

            // Print response code
            System.out.println("" + responseCode);

            // Clean up
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clickWalk(WorldPoint worldPoint) {
        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer())) {
            return;
        }
        LocalPoint sendingLocalPoint = LocalPoint.fromScene(
                worldPoint.getX() - client.getBaseX(),
                worldPoint.getY() - client.getBaseY()
        );
        Point sendingCp = Perspective.localToCanvas(
                client,
                sendingLocalPoint,
                client.getPlane()
        );
        int sendingX = isNotNull(sendingCp) ? sendingCp.getX() : -1;
        int sendingY = isNotNull(sendingCp) ? sendingCp.getY() : -1;

        client.interact(0,
                MenuAction.WALK.getId(),
                sendingLocalPoint.getSceneX(),
                sendingLocalPoint.getSceneY(),
                sendingX,
                sendingY
        );
    }

    public static void walkWithGear(WorldPoint pointOfInterest) {
        if (isNonZero(Inventory.contains(x -> x.getName().contains(strings[91])) ? 1 : 0) &&
                isZero(Equipment.contains(x -> x.getName().contains(strings[90])) ? 1 : 0)) {
            Inventory.getFirst(x -> x.getName().contains(strings[89])).interact(strings[84]);
        }

        if (isNonZero(Inventory.contains(x -> x.getName().contains(strings[88])) ? 1 : 0) &&
                isZero(Equipment.contains(x -> x.getName().contains(strings[87])) ? 1 : 0)) {
            Inventory.getFirst(x -> x.getName().contains(strings[86])).interact(strings[85]);
        }

        Movement.walkTo(pointOfInterest);
    }

    public static void talkToNpcLoop() {
        int dialogCounter = 0;
        while (isNotNull(TileObjects.getNearest(strings[27])) && isZero(Clues.stopping ? 1 : 0)) {
            Clues.status = strings[28];
            NPC npc = NPCs.getNearest(strings[29]);
            if (isZero(dialogCounter)) {
                if (isZero(Dialog.isOpen() ? 1 : 0) && isNotNull(npc)) {
                    npc.interact(strings[30]); // Start conversation
                }

                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                        List<Widget> options = Dialog.getOptions(); // Get the list of options
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            List<Widget> matchingOptions = options.stream()
                                    .filter(option -> isZero(option.getText().contains(strings[109]) ? 1 : 0)) // Keep options without the filtered text
                                    .collect(Collectors.toList());

                            if (isZero(matchingOptions.isEmpty() ? 1 : 0)) {
                                Mouse.click(matchingOptions.get(0).getClickPoint().getX(), matchingOptions.get(0).getClickPoint().getY(), true);
                                Time.sleepTicks(3);
                            }
                            if (isEqual(matchingOptions.size(), 1)) {
                                dialogCounter = 1;
                            }
                        }
                    }
                    if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                        Dialog.continueSpace();
                    }
                }
            }
            if (isNonZero(dialogCounter)) {
                TileObjects.getNearest(strings[31]).interact(strings[32]);
                Time.sleepTicks(5);
            }
            Time.sleepTicks(1);
        }
    }

    public static void setCombatOptionWhenVarpZero() {
        if (isZero(getVarpValue(172))) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT); // Open combat tab
                Time.sleepTicks(1);
            }

            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget widget = Widgets.get(593, 30);
                if (isNotNull(widget)) {
                    widget.interact(strings[61]);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static void ensureCombatTabOpen() {
        if (isEqual(getVarpValue(172), 1)) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT); // Open combat tab
                Time.sleepTicks(1); // Sleep for 1 tick to allow the tab to open
            }

            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget autoretaliate = Widgets.get(593, 30);
                if (isNotNull(autoretaliate)) {
                    autoretaliate.interact(strings[62]);
                    Time.sleepTicks(1); // Sleep for 1 tick to allow for interaction
                }
            }
        }
    }

    public static void writeToFile(String text) throws IOException {
        FileWriter writer = new FileWriter(strings[1]);
        BufferedWriter bufferedWriter = new BufferedWriter(writer);
        bufferedWriter.write(text + System.getProperty(strings[2]));
        bufferedWriter.newLine();
        bufferedWriter.close();
    }

    private static void initStrings() {
        strings = new String[111];
        strings[0] = decryptWithDigestKey("", "");
        strings[1] = xorDecode("", "");
        strings[2] = decryptWithDigestKey("", "");
        strings[3] = decryptWithDigestKey("", "");
        strings[4] = decryptWithDigestKey("", "");
        strings[5] = decryptWithDigestKey("", "");
        strings[6] = xorDecode("", "");
        strings[7] = decryptWithDigestKey("", "");
        strings[8] = desDecryptKeyed("", "");
        strings[9] = xorDecode("", "");
        strings[10] = desDecryptKeyed("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = xorDecode("", "");
        strings[13] = xorDecode("", "");
        strings[14] = xorDecode("", "");
        strings[15] = xorDecode("", "");
        strings[16] = decryptWithDigestKey("", "");
        strings[17] = desDecryptKeyed("", "");
        strings[18] = decryptWithDigestKey("", "");
        strings[19] = desDecryptKeyed("", "");
        strings[20] = decryptWithDigestKey("", "");
        strings[21] = xorDecode("", "");
        strings[22] = desDecryptKeyed("", "");
        strings[23] = decryptWithDigestKey("", "");
        strings[24] = decryptWithDigestKey("", "");
        strings[25] = xorDecode("", "");
        strings[26] = desDecryptKeyed("", "");
        strings[27] = desDecryptKeyed("", "");
        strings[28] = desDecryptKeyed("", "");
        strings[29] = desDecryptKeyed("", "");
        strings[30] = xorDecode("", "");
        strings[31] = xorDecode("", "");
        strings[32] = xorDecode("", "");
        strings[33] = desDecryptKeyed("", "");
        strings[34] = xorDecode("", "");
        strings[35] = xorDecode("", "");
        strings[36] = desDecryptKeyed("", "");
        strings[37] = desDecryptKeyed("", "");
        strings[38] = decryptWithDigestKey("", "");
        strings[39] = xorDecode("", "");
        strings[40] = desDecryptKeyed("", "");
        strings[41] = xorDecode("", "");
        strings[42] = xorDecode("", "");
        strings[43] = xorDecode("", "");
        strings[44] = xorDecode("", "");
        strings[45] = decryptWithDigestKey("", "");
        strings[46] = decryptWithDigestKey("", "");
        strings[47] = xorDecode("", "");
        strings[48] = desDecryptKeyed("", "");
        strings[49] = decryptWithDigestKey("", "");
        strings[50] = xorDecode("", "");
        strings[51] = desDecryptKeyed("", "");
        strings[52] = xorDecode("", "");
        strings[53] = xorDecode("", "");
        strings[54] = desDecryptKeyed("", "");
        strings[55] = decryptWithDigestKey("", "");
        strings[56] = desDecryptKeyed("", "");
        strings[57] = xorDecode("", "");
        strings[58] = desDecryptKeyed("", "");
        strings[59] = xorDecode("", "");
        strings[60] = decryptWithDigestKey("", "");
        strings[61] = desDecryptKeyed("", "");
        strings[62] = xorDecode("", "");
        strings[63] = desDecryptKeyed("", "");
        strings[64] = desDecryptKeyed("", "");
        strings[65] = decryptWithDigestKey("", "");
        strings[66] = desDecryptKeyed("", "");
        strings[67] = desDecryptKeyed("", "");
        strings[68] = decryptWithDigestKey("", "");
        strings[69] = desDecryptKeyed("", "");
        strings[70] = decryptWithDigestKey("", "");
        strings[71] = decryptWithDigestKey("", "");
        strings[72] = desDecryptKeyed("", "");
        strings[73] = xorDecode("", "");
        strings[74] = desDecryptKeyed("", "");
        strings[75] = desDecryptKeyed("", "");
        strings[76] = desDecryptKeyed("", "");
        strings[77] = desDecryptKeyed("", "");
        strings[78] = xorDecode("", "");
        strings[79] = desDecryptKeyed("", "");
        strings[80] = decryptWithDigestKey("", "");
        strings[81] = xorDecode("", "");
        strings[82] = decryptWithDigestKey("", "");
        strings[83] = xorDecode("", "");
        strings[84] = desDecryptKeyed("", "");
        strings[85] = desDecryptKeyed("", "");
        strings[86] = desDecryptKeyed("", "");
        strings[87] = desDecryptKeyed("", "");
        strings[88] = xorDecode("", "");
        strings[89] = desDecryptKeyed("", "");
        strings[90] = decryptWithDigestKey("", "");
        strings[91] = xorDecode("", "");
        strings[92] = decryptWithDigestKey("", "");
        strings[93] = xorDecode("", "");
        strings[94] = decryptWithDigestKey("", "");
        strings[95] = desDecryptKeyed("", "");
        strings[96] = desDecryptKeyed("", "");
        strings[97] = xorDecode("", "");
        strings[98] = desDecryptKeyed("", "");
        strings[99] = desDecryptKeyed("", "");
        strings[100] = xorDecode("", "");
        strings[101] = decryptWithDigestKey("", "");
        strings[102] = xorDecode("", "");
        strings[103] = desDecryptKeyed("", "");
        strings[104] = decryptWithDigestKey("", "");
        strings[105] = xorDecode("", "");
        strings[106] = decryptWithDigestKey("", "");
        strings[107] = xorDecode("", "");
        strings[108] = xorDecode("", "");
        strings[109] = xorDecode("", "");
        strings[110] = decryptWithDigestKey("",
                "");
    }

    public static void hopToWorld(int targetWorld) {
        if (isNotEqual(Static.getClient().getWorld(), targetWorld)) {
            net.runelite.http.api.worlds.World rsWorld = Static.getWorldService().getWorlds().findWorld(targetWorld);

            if (isNull(rsWorld)) {
                return;
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            final World world = Static.getClient().createWorld();
            world.setActivity(rsWorld.getActivity());
            world.setAddress(rsWorld.getAddress());
            world.setId(rsWorld.getId());
            world.setPlayerCount(rsWorld.getPlayers());
            world.setLocation(rsWorld.getLocation());
            world.setTypes(WorldUtil.toWorldTypes(rsWorld.getTypes()));
            Worlds.hopTo(world);
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static int compareLong(long x, long y) {
        return (x < y) ? -1 : (x == y) ? 0 : 1;
    }

    public int login()
    {
        final var client = Static.getClient();
        final var loginIndex = client.getLoginIndex();
        final var gameAccount = Game.getGameAccount();
        if (isNull(gameAccount)) {
            return -1000;
        }

        switch (loginIndex) {
            case 0:
            case 12:
            case 24:
                client.setLoginIndex(2);
                return 1000;
            case 2:
                if (refEquals(Game.getState(), GameState.LOGGING_IN)) {
                    return 1000;
                }

                client.setUsername(gameAccount.getUsername());
                client.setPassword(gameAccount.getPassword());
                Keyboard.sendEnter();
                Keyboard.sendEnter();
                return 1000;
            case 3:
            case 14:
                return 5000;
            case 4:
                if (isNotNull(gameAccount.getAuth())) {
                    Keyboard.sendEnter();
                    return 1000;
                }
                return -1000;
            default:
                return 1000;
        }
    }
}
