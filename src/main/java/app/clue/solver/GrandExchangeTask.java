package app.clue.solver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.plugins.logout.Clues;

public class GrandExchangeTask {

    public static List<Integer> itemIds;
    public static List<Integer> quantities;
    public static List<Integer> prices;
    public static final WorldPoint exchangePoint;
    private static String[] strings;
    private static int[] c;
    static{
        initConstants();
        initStrings();
        exchangePoint = new WorldPoint(c[36], c[37], c[0]);
        itemIds = new ArrayList<>();
        quantities = new ArrayList<>();
        prices = new ArrayList<>();
    }
    private static void initStrings() {
        String pass = "";
        strings = new String[c[38]];
        strings[c[0]] = decryptDes("",pass);
        strings[c[1]] = decryptDes("", pass);
        strings[c[8]] = decryptDes("", pass);
        strings[c[4]] = decodeXor("", "");
        strings[c[7]] = decryptText("", pass);
        strings[c[17]] = decryptText("", pass);
        strings[c[19]] = decryptDes("", "");
        strings[c[21]] = decryptText("", pass);
        strings[c[23]] = decodeXor("", "");
        strings[c[24]] = decryptText("", pass);
        strings[c[3]] = decodeXor("", "");
        strings[c[25]] = decodeXor("", "");
        strings[c[28]] = decryptDes("", pass);
        strings[c[29]] = decodeXor("", "");
        strings[c[30]] = decodeXor("", "");
        strings[c[32]] = decodeXor("", "");
        strings[c[33]] = decryptDes("", pass);
        strings[c[34]] = decodeXor("", "");
        strings[c[35]] = decryptText("", pass);
    }
    // Integer constants used throughout the class
    private static void initConstants() {
        c = new int[39];
        c[0] = (0x6f ^ 0x7d) & ~(0x5a ^ 0x48);
        c[1] = " ".length();

        c[2] = -(~0x36e0 & 0x7ef5) & (~0x408 & 0x4fff);
        c[3] = 0x22 ^ 0x28;
        c[4] = "   ".length();
        c[5] = -(~0x7008 & 0x7459) & (~0x2822 & 0x3ffa);
        c[6] = -(66 + 5 - 0 + 98) & (~0x2010 & 0x3fff);

        c[7] = 0x7d ^ 0x4c ^ (0x2e ^ 0x1b);

        c[8] = (0xee ^ 0xed) & ~(0x1a ^ 0x1b);
        c[9] = -(~0x1062 & 0x3973) & (~0x5001 & 0x7bdb);
        c[10] = -(~0x548 & 0x277b) & (~0x805 & 0x1fef7);
        c[11] = -(~0x1e8 & 0x7bee) & (~0x50 & 0x7bff);
        c[12] = ~0x4020 & 0x4beb;
        c[13] = -(~0x4535 & 0x55f7) & (~0x6000 & 0x77ff);
        c[14] = -(~0x752 & 0x6fd3) & (~0x1002 & 0x7fff);
        c[15] = ~0x881 & 0xfff;
        c[16] = -(~0xb1b & 0x7b5f) & (~0x10 & 0x71ff);
        c[17] = 0x5a ^ 0x77 ^ (0x76 ^ 0x5e);
        c[18] = ~0x2000 & 0x3f4d;
        c[19] = 0x6d ^ 0x6b;
        c[20] = -(~0x13c & 0x6dfd) & (~0x1028 & 0x7df9);
        c[21] = 0x7e ^ 0x3b ^ (7 ^ 0x45);
        c[22] = ~0x4806 & 0x7957;
        c[23] = 0x10 ^ 0x18;
        c[24] = 7 ^ 0xe;
        c[25] = 129 + 79 - 123 + 82 ^ 15 + 49 - 31 + 139;
        c[26] = -(83 + 103 - 57 + 0) & (~0x2802 & 0x3dfe);
        c[27] = -" ".length();
        c[28] = 0x74 ^ 0x78;
        c[29] = 0x93 ^ 0x9e;
        c[30] = 0x7c ^ 0x72;
        c[31] = ~0x7e08 & 0x7fd9;
        c[32] = 0xba ^ 0xb5;
        c[33] = 0x38 ^ 0x28;
        c[34] = 74 + 103 - 138 + 104 ^ 123 + 149 - 194 + 80;
        c[35] = 0x3f ^ 0x54 ^ (0x1a ^ 0x63);
        c[36] = -(~0x2248 & 0x63eb) & (~0x2200 & 0x6fff);
        c[37] = ~0x4260 & 0x4ffe;
        c[38] = 0xbc ^ 0xc0 ^ (0xcf ^ 0xa0);
    }
    private static String decodeXor(String strToDecrypt, String secret) {
        strToDecrypt = new String(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = secret.toCharArray();
        int j = 0;
        for (char c : strToDecrypt.toCharArray()) {
            result.append((char) (c ^ key[j % key.length]));
            j++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String strToDecrypt, String secret) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(md.digest(secret.getBytes(StandardCharsets.UTF_8)), c[23]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(c[8], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptText(String strToDecrypt, String secret) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(md.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(c[8], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void runOffers(List<Coordinates> offers) {
        if (c[0] == (offers.isEmpty() ? 1 : 0) && c[1] == (itemIds.isEmpty() ? 1 : 0)) {
            for (int i = c[0]; i < offers.size(); i++) {
                itemIds.add(offers.get(i).getItemId());
                quantities.add(offers.get(i).getQuantity());
                prices.add(offers.get(i).getPrice());
            }
        }

        // Missing the required item or far from the exchange
        if(c[1] > Inventory.getCount(c[2]) || c[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)){
            //If the bank is open, withdraw what is needed
            if(c[1] == (Bank.isOpen() ? 1 : 0)){
                Time.sleepTicks(c[4]);

                Predicate<Item> predicate = e -> e.getName().toLowerCase().contains(strings[c[35]]);

                //Withdraw a matching item when none is in the inventory
                if(c[1] == (Bank.contains(predicate) ? 1 : 0) && c[0] == (Inventory.contains(e -> e.getName().contains(strings[c[34]])) ? 1 : 0) && c[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)){
                    Bank.withdraw(predicate, c[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(c[4]);
                    Time.sleepUntil(() -> c[0] < Inventory.getCount(predicate), c[5]);
                }

                //Withdraw the extra item when the table is not banked
                if(c[0] == (Bank.contains(IntTables.wTable) ? 1 : 0) && c[0] == (Inventory.contains(e -> e.getName().contains(strings[c[33]])) ? 1 : 0)){
                    if(c[1] == (Bank.contains(c[6]) ? 1 : 0) && c[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)) {
                        Bank.withdraw(c[6], c[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(c[4]);
                        Time.sleepUntil(() -> c[0] < Inventory.getCount(c[6]), c[5]);
                    }
                }

                //Close to the exchange but missing the item: withdraw all of it
                if(c[3] >= Players.getLocal().getWorldLocation().distanceTo(exchangePoint) && c[1] > Inventory.getCount(c[2])) {
                    Bank.withdrawAll(c[2], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(c[4]);
                    Time.sleepUntil(() -> Inventory.contains(c[2]), c[5]);
                }
            }

            //If the player is far from the exchange, run to the exchange
            if(c[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)){

                //Close bank when far
                if(c[1] == (Bank.isOpen() ? 1 : 0)){
                    Bank.close();
                    Time.sleepTicks(c[7]);
                }

                if(c[0] == (Bank.isOpen() ? 1 : 0)){

                    //Use the table from the inventory
                    if(c[1] == (Inventory.contains(IntTables.wTable) ? 1 : 0)) {
                        Inventory.getFirst(IntTables.wTable).interact(strings[c[0]]);
                        Time.sleepTicks(c[8]);
                    }

                    //Use the equipped table unless already in that animation
                    if(c[1] == (Equipment.contains(IntTables.wTable) ? 1 : 0) && c[9] != Players.getLocal().getAnimation()){
                        Equipment.getFirst(IntTables.wTable).interact(strings[c[1]]);
                        Time.sleepTicks(c[4]);
                    }

                    Movement.walkTo(exchangePoint);
                }
            }
        }

        //If the item is missing but the distance is small, bank nearest
        if(c[0] == (Bank.isOpen() ? 1 : 0)){
            if(c[3] >= Players.getLocal().getWorldLocation().distanceTo(exchangePoint) && c[1] > Inventory.getCount(c[2])) {
                BankRoutine.bankNearest();
            }
        }

        //Open exchange if we are close to it
        if (c[0] == (GrandExchange.isOpen() ? 1 : 0) && c[0] < Inventory.getCount(c[2]) && c[3] >= Players.getLocal().getWorldLocation().distanceTo(exchangePoint)) {
            GrandExchange.open();
            Time.sleepUntil(() -> GrandExchange.isOpen(), c[5]);
        }

        //Make purchases
        if (c[1] == (GrandExchange.isOpen() ? 1 : 0) && c[0] < Inventory.getCount(c[2])) {
            purchases:
            for (int i = c[0]; i < itemIds.size(); i++) {
                final String buyingItemName = ItemNameLookup.resolveItemName(itemIds.get(i));
                System.out.println("" + buyingItemName + "" + itemIds.get(i));
                while(c[0] == (inventoryHasItem(buyingItemName) ? 1 : 0)) {
                    if (c[0] == (GrandExchange.canCollect() ? 1 : 0)) {
                        final int idx = i;
                        final boolean isItemInSlot = c[0] < GrandExchange.getOffers().stream()
                                .filter(o -> o.getItemId() == itemIds.get(idx))
                                .collect(Collectors.toList()).size();
                        if (isItemInSlot && GrandExchange.getOffers().stream()
                                .filter(o -> o.getItemId() == itemIds.get(idx))
                                .collect(Collectors.toList()).size() > c[1]) {
                            GrandExchange.abortOffer(itemIds.get(i));
                        }
                        if (!isItemInSlot) {
                            if (c[1] == (GrandExchange.buy(itemIds.get(i), quantities.get(i), prices.get(i)) ? 1 : 0)) {
                                Time.sleepTicks(c[7]);
                                Time.sleepUntil(() -> GrandExchange.canCollect(), c[10]);
                            }
                            if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getQuantity() != quantities.get(i)) {
                                GrandExchange.setQuantity(quantities.get(i));
                            }
                            if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != prices.get(i)) {
                                GrandExchange.setPrice(prices.get(i));
                            }
                        }
                    }

                    //Collect at exchange
                    if(c[1] == (GrandExchange.canCollect() ? 1 : 0)){
                        GrandExchange.collect();
                        Time.sleepUntil(() -> c[0] == (GrandExchange.canCollect() ? 1 : 0), c[5]);
                    }

                    //Drop this offer once its item is obtained, then go on with the next
                    boolean obtained = true;
                    String message = null;
                    if (itemIds.get(i) == c[11] && c[1] == (Inventory.contains(c[11]) ? 1 : 0)
                            || itemIds.get(i) == c[12]) {
                        message = strings[c[8]];
                    } else if (itemIds.get(i) == c[13] && c[1] == (Inventory.contains(c[13]) ? 1 : 0)) {
                        message = strings[c[4]];
                    } else if (itemIds.get(i) == c[14] && c[1] == (Inventory.contains(c[15]) ? 1 : 0)) {
                        message = strings[c[7]];
                    } else if (itemIds.get(i) == c[16] && c[1] == (Inventory.contains(c[16]) ? 1 : 0)) {
                        message = strings[c[17]];
                    } else if (itemIds.get(i) == c[18] && c[1] == (Inventory.contains(c[18]) ? 1 : 0)) {
                        message = strings[c[19]];
                    } else if (itemIds.get(i) == c[20] && c[1] == (Inventory.contains(c[20]) ? 1 : 0)) {
                        message = strings[c[21]];
                    } else if (itemIds.get(i) == c[22] && (c[1] == (Inventory.contains(strings[c[23]]) ? 1 : 0)
                            || c[1] == (Inventory.contains(strings[c[24]]) ? 1 : 0))) {
                        message = strings[c[3]];
                    } else {
                        obtained = false;
                    }
                    if (obtained) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        offers.remove(i);
                        Time.sleepTicks(c[8]);
                        System.out.println(message);
                        i--;
                        continue purchases;
                    }

                    //Stop when the flag is set, otherwise wait and check again
                    if (c[0] == (inventoryHasItem(buyingItemName) ? 1 : 0)) {
                        if (c[1] == (Clues.stopping ? 1 : 0)) {
                            break;
                        }
                        Time.sleepTicks(c[4]);
                        continue;
                    }
                    break;
                }

                if (c[1] == (GrandExchange.canCollect() ? 1 : 0)) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> c[0] == (GrandExchange.canCollect() ? 1 : 0), c[5]);
                }
                System.out.println(offers.get(i).getItemId());
                if (itemIds.get(i) == c[12]) {
                    System.out.println(strings[c[25]]);
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    offers.remove(i);
                    i--;
                } else if (c[1] == (inventoryHasItem(buyingItemName) ? 1 : 0)) {
                    System.out.println("" + buyingItemName + "");
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    offers.remove(i);
                    i--;
                }
                Time.sleepTicks(c[8]);
            }
        }
    }
    public static void clickWidget() {
        Widget widget = Widgets.get(c[31], c[8], c[25]);
        if (widget != null) {
            widget.interact(strings[c[32]]);
            Time.sleepTicks(c[8]);
        }
    }

    public static boolean inventoryHasItem(String s){
        List<Item> inventoryItems = Inventory.getAll();
        if (c[0] == (inventoryItems.isEmpty() ? 1 : 0)) {
            String oldName = null;
            if(c[1] == (s.contains(strings[c[28]]) ? 1 : 0)) {
                oldName = s.replace(strings[c[29]], strings[c[30]]).trim();
            }
            for(int i = c[0]; i < inventoryItems.size(); i++) {
                String itemName = inventoryItems.get(i).getName();
                if(itemName != null){
                    if(c[1] == (itemName.contains(s) ? 1 : 0)) {
                        return c[1] != 0;
                        // Also match the name with the substitution applied
                    } else if (null != oldName && c[1] == (itemName.contains(oldName) ? 1 : 0)){
                        return c[1] != 0;
                    }
                }
            }
        }
        return c[0] != 0;
    }

    public static void sellItems(List<Integer> sellingItemIds){

            if(c[0] == (GrandExchange.isOpen() ? 1 : 0)){
                if(c[1] == (Bank.isOpen() ? 1 : 0)){
                    Bank.close();
                }
                if(c[0] == (Bank.isOpen() ? 1 : 0)){
                    GrandExchange.open();
                }
            }

            if(c[1] == (GrandExchange.isOpen() ? 1 : 0)){
                Time.sleepTicks(c[8]);
                for(int i = c[0]; i < sellingItemIds.size(); i++) {
                    if (c[0] < Inventory.getCount(sellingItemIds.get(i))) {
                        if (c[0] == (GrandExchange.isSelling() ? 1 : 0)) {
                            GrandExchange.sell(sellingItemIds.get(i));
                            Time.sleepTicks(c[8]);
                            final int idx = i;
                            Time.sleepUntil(() -> GrandExchange.getItemId() == sellingItemIds.get(idx), c[26]);
                        }

                        if(c[1] == (GrandExchange.isSelling() ? 1 : 0)){
                            if(GrandExchange.getPrice() != c[27]) {
                                GrandExchange.setPrice(c[1]);
                                Time.sleepTicks(c[8]);
                                Time.sleepUntil(() -> GrandExchange.getPrice() == c[1], c[26]);
                            }
                            if(GrandExchange.getPrice() == c[1]){
                                GrandExchange.confirm();
                                Time.sleepUntil(() -> GrandExchange.canCollect(), c[26]);
                            }
                        }

                        // Collect if applicable
                        if(c[1] == (GrandExchange.canCollect() ? 1 : 0)) {
                            GrandExchange.collect();
                            Time.sleepUntil(() -> c[0] == (GrandExchange.canCollect() ? 1 : 0), c[5]);
                        }
                    }
                }
            }
    }
}
