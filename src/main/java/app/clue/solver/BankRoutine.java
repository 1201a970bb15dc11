package app.clue.solver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankRoutine
{

    public static void walkToBank(BankLocation location)
    {
        if (Vars.getBit(2176) == 1 && Dialog.isOpen())
        {
            NpcDialogHelper.handleDialog(strings[0]);
        }
        WorldArea itemUseArea = new WorldArea(2812, 9858, 75, 31, 0);
        WorldPoint itemUsePoint = new WorldPoint(2452, 4473, 0);
        WorldPoint itemUseNearPoint = new WorldPoint(2952, 5773, 0);
        // at these spots, use the matching inventory item first when idle
        if ((Players.getLocal().getWorldLocation().equals(itemUsePoint)
                || Players.getLocal().getWorldLocation().distanceTo(itemUseNearPoint) <= 20
                || itemUseArea.contains(Players.getLocal().getWorldLocation()))
                && Inventory.contains((Item a) -> a.getName().contains(strings[28]))
                && Players.getLocal().getAnimation() == -1)
        {
            Inventory.getFirst((Item a) -> a.getName().contains(strings[27])).interact(strings[1]);
            Time.sleepTicks(6);
        }

        if (Inventory.contains(IntTables.wTable) && !Equipment.contains(IntTables.wTable))
        {
            Inventory.getFirst(IntTables.wTable).interact(strings[2]);
            Time.sleepTicks(2);
        }
        if (Inventory.contains(IntTables.fTable) && !Equipment.contains(IntTables.fTable))
        {
            Inventory.getFirst(IntTables.fTable).interact(strings[3]);
            Time.sleepTicks(2);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(approachPoint) > 20 && !northArea.contains(Players.getLocal().getWorldLocation()))
        {
            if (Players.getLocal().getWorldLocation().distanceTo(westBankPoint) > 40
                    && !southArea.contains(Players.getLocal().getWorldLocation())
                    && !pocketArea.contains(Players.getLocal().getWorldLocation()))
            {
                if (southwestArea.contains(Players.getLocal().getWorldLocation()))
                {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
                    Time.sleepTicks(2);
                }
                else if (midArea.contains(Players.getLocal().getWorldLocation()))
                {
                    Movement.walkTo(GrandExchangeTask.exchangePoint);
                    Time.sleepTicks(2);
                }
                else if (ramArea.contains(Players.getLocal().getWorldLocation()))
                {
                    WorldPoint rope = new WorldPoint(2352, 3163, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(rope) > 2)
                    {
                        Movement.walkTo(rope);
                        Time.sleepTicks(1);
                    }
                }
                else if (northeastArea.contains(Players.getLocal().getWorldLocation()))
                {
                    WorldPoint cave = new WorldPoint(2800, 6107, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(cave) > 2)
                    {
                        Movement.walkTo(cave);
                        Time.sleepTicks(1);
                    }
                }
                else if (ledgeArea.contains(Players.getLocal().getWorldLocation()))
                {
                    if (Players.getLocal().getWorldLocation().distanceTo(GrandExchangeTask.exchangePoint) > 5)
                    {
                        Movement.walkTo(GrandExchangeTask.exchangePoint);
                        Time.sleepTicks(1);
                    }
                }
                else
                {
                    WorldArea itemUseArea1 = new WorldArea(2608, 3392, 6, 5, 0);
                    WorldArea itemUseArea2 = new WorldArea(2564, 2860, 11, 10, 0);
                    WorldArea itemUseArea3 = new WorldArea(1677, 3502, 43, 52, 0);
                    if ((itemUseArea1.contains(Players.getLocal().getWorldLocation())
                            || itemUseArea3.contains(Players.getLocal().getWorldLocation())
                            || itemUseArea2.contains(Players.getLocal().getWorldLocation()))
                            && Inventory.contains((Item a) -> a.getName().contains(strings[26])))
                    {
                        Inventory.getFirst((Item a) -> a.getName().contains(strings[25])).interact(strings[4]);
                        Time.sleepTicks(4);
                    }
                    if (new WorldArea(3151, 3921, 7, 6, 0).contains(Players.getLocal().getWorldLocation()))
                    {
                        TileObject nearbyObject = TileObjects.getNearest(strings[5]);
                        if (nearbyObject != null)
                        {
                            nearbyObject.interact(strings[6]);
                            Time.sleepTicks(4);
                        }
                    }
                    Movement.walkTo(location);
                    Time.sleepTicks(2);
                }
            }
            else
            {
                Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
                Time.sleepTicks(2);
            }
        }
        else
        {
            Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
            Time.sleepTicks(2);
        }
    }

    public static void bankNearest()
    {

        if (Players.getLocal().getWorldLocation().distanceTo(playerNearbyPoint) <= 30)
        {
            NPC banker = NPCs.getNearest(strings[7]);
            if (banker != null)
            {
                banker.interact(strings[8]);
                Time.sleepUntil(() -> Bank.isOpen(), 4000);
            }
        }

        if (BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) || geBankArea.contains(Players.getLocal().getWorldLocation()))
        {
            GrandExchange.openBank();
            Time.sleepTicks(3);
            Time.sleepUntil(() -> Bank.isOpen(), 4000);
        }
        else if (BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                || BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                || BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                || outerArea.contains(Players.getLocal().getWorldLocation())
                || edgeArea.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(eastBankPoint) <= 20)
        {
            WorldPoint playerLocation = Players.getLocal().getWorldLocation();
            TileObject bankObject = TileObjects.getNearest(playerLocation, strings[9]);
            if (bankObject != null)
            {
                if (bankObject.hasAction(strings[10]))
                {
                    bankObject.interact(strings[11]);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Bank.isOpen(), 4000);
                }
                if (bankObject.hasAction(strings[12]))
                {
                    bankObject.interact(strings[13]);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Bank.isOpen(), 4000);
                }
            }
        }
        else if (portArea.contains(Players.getLocal().getWorldLocation()) || eastArea.contains(Players.getLocal().getWorldLocation()) || westArea.contains(Players.getLocal().getWorldLocation()))
        {
            WorldPoint playerLocation = Players.getLocal().getWorldLocation();
            TileObject bankObject = TileObjects.getNearest(playerLocation, strings[14]);
            TileObject otherBankObject = TileObjects.getNearest(playerLocation, strings[15]);
            if (bankObject != null)
            {
                if (bankObject.hasAction(strings[16]))
                {
                    bankObject.interact(strings[17]);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Bank.isOpen(), 4000);
                }
            }
            if (otherBankObject != null)
            {
                if (otherBankObject.hasAction(strings[18]))
                {
                    otherBankObject.interact(strings[19]);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Bank.isOpen(), 4000);
                }
            }

        }
        else if (ramArea.contains(Players.getLocal().getWorldLocation()))
        {
            WorldPoint playerLocation = Players.getLocal().getWorldLocation();
            TileObject bankObject = TileObjects.getNearest(playerLocation, strings[20]);
            if (bankObject != null)
            {
                if (bankObject.hasAction(strings[21]))
                {
                    bankObject.interact(strings[22]);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Bank.isOpen(), 4000);
                }
            }
        }
        else if (!geBankArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(playerNearbyPoint) > 30)
        {
            WorldPoint playerLocation = Players.getLocal().getWorldLocation();
            TileObject bankObject = TileObjects.getNearest(playerLocation, strings[23]);
            if (bankObject != null)
            {
                bankObject.interact(strings[24]);
                Time.sleepTicks(3);
                Time.sleepUntil(() -> Bank.isOpen(), 4000);
            }
        }
    }

    public static void withdrawAll(int[] itemIds)
    {
        for (int i = 0; i < itemIds.length; i++)
        {
            Bank.withdraw(itemIds[i], 1, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawItem(int itemId, int amount)
    {
        if (!Bank.contains(itemId))
        {
            System.out.println("" + itemId + "");
        }
        if (Bank.contains(itemId))
        {
            Bank.withdraw(itemId, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
        if (Dialog.isOpen())
        {
            Dialog.close();
        }
    }

    public static void withdrawQuantity(int[] itemIds, int amount)
    {
        for (int i = 0; i < itemIds.length; i++)
        {
            Bank.withdraw(itemIds[i], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawUntilInInventory(int[] itemIds, int amount)
    {
        for (int i = 0; i < itemIds.length; i++)
        {

            Bank.withdraw(itemIds[i], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);

            if (Inventory.contains(itemIds[i]))
            {
                break;
            }

        }
        Time.sleepTicks(1);
        if (Dialog.isOpen())
        {
            Dialog.close();
        }
    }

    public static void withdrawNoted(int itemId, int amount)
    {
        Bank.withdraw(itemId, amount, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(1);

    }

    public static final WorldPoint approachPoint = new WorldPoint(3204, 3365, 0);

    public static final WorldArea geBankArea = new WorldArea(3143, 3473, 41, 39, 0);

    public static WorldPoint westBankPoint = new WorldPoint(2975, 3242, 0);

    public static WorldPoint eastBankPoint = new WorldPoint(1722, 3465, 0);

    static WorldPoint playerNearbyPoint = new WorldPoint(3044, 4973, 1);

    public static final WorldArea southArea = new WorldArea(2907, 3210, 105, 105, 0);
    public static final WorldArea edgeArea = new WorldArea(1630, 3936, 15, 16, 0);
    public static final WorldArea outerArea = new WorldArea(3125, 3619, 18, 20, 0);
    public static final WorldArea midArea = new WorldArea(3130, 3441, 49, 68, 0);

    public static final WorldArea ramArea = new WorldArea(2318, 3146, 42, 51, 0);

    public static final WorldArea pocketArea = new WorldArea(3614, 3418, 92, 37, 0);

    public static final WorldArea ledgeArea = new WorldArea(3199, 3486, 35, 21, 0);

    public static final WorldArea northArea = new WorldArea(3196, 3366, 35, 58, 0);

    public static final WorldArea southwestArea = new WorldArea(2940, 3309, 45, 36, 0);

    public static final WorldArea northeastArea = new WorldArea(2765, 6092, 45, 49, 0);

    public static final WorldArea portArea = new WorldArea(3377, 3266, 14, 10, 0);

    public static final WorldArea westArea = new WorldArea(2639, 3141, 54, 32, 0);

    public static final WorldArea eastArea = new WorldArea(1234, 3723, 27, 42, 0);

    private static String[] strings;

    static
    {
        initStrings();
    }

    private static void initStrings()
    {
        strings = new String[29];
        strings[0] = decodeString("", "");
        strings[1] = decodeString("", "");
        strings[2] = decodeString("", "");
        strings[3] = decodeString("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decodeString("", "");
        strings[6] = decodeString("", "");
        strings[7] = decodeString("", "");
        strings[8] = decodeString("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptWithDigestKey("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptWithDigestKey("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decodeString("", "");
        strings[16] = decryptWithDigestKey("", "");
        strings[17] = decodeString("", "");
        strings[18] = decodeString("", "");
        strings[19] = decryptWithDigestKey("", "");
        strings[20] = decryptWithDigestKey("", "");
        strings[21] = decryptWithDigestKey("", "");
        strings[22] = decryptWithDigestKey("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decodeString("", "");
        strings[25] = decryptWithDigestKey("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decodeString("", "");
        strings[28] = decodeString("", "");
    }

    private static String decodeString(String input, String key)
    {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keychars = key.toCharArray();
        int j = 0;
        for (char c : input.toCharArray())
        {
            sb.append((char) (c ^ keychars[j % keychars.length]));
            j++;
        }

        return String.valueOf(sb);
    }

    private static String decryptDes(String input, String key)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String input, String key)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec secretKeySpec = new SecretKeySpec(md.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
