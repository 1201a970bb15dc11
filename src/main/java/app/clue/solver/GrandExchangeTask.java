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
    private static int[] constants;
    static{
        initConstants();
        initStrings();
        exchangePoint = new WorldPoint(constants[36], constants[37], constants[0]);
        itemIds = new ArrayList<>();
        quantities = new ArrayList<>();
        prices = new ArrayList<>();
    }
    private static void initStrings() {
        String pass = "";
        strings = new String[constants[38]];
        strings[constants[0]] = decryptDes("",pass);
        strings[constants[1]] = decryptDes("", pass);
        strings[constants[8]] = decryptDes("", pass);
        strings[constants[4]] = decodeXor("", "");
        strings[constants[7]] = decryptText("", pass);
        strings[constants[17]] = decryptText("", pass);
        strings[constants[19]] = decryptDes("", "");
        strings[constants[21]] = decryptText("", pass);
        strings[constants[23]] = decodeXor("", "");
        strings[constants[24]] = decryptText("", pass);
        strings[constants[3]] = decodeXor("", "");
        strings[constants[25]] = decodeXor("", "");
        strings[constants[28]] = decryptDes("", pass);
        strings[constants[29]] = decodeXor("", "");
        strings[constants[30]] = decodeXor("", "");
        strings[constants[32]] = decodeXor("", "");
        strings[constants[33]] = decryptDes("", pass);
        strings[constants[34]] = decodeXor("", "");
        strings[constants[35]] = decryptText("", pass);
    }
    // Integer constants used throughout the class
    private static void initConstants() {
        constants = new int[39];
        constants[0] = (0x6f ^ 0x7d) & ~(0x5a ^ 0x48);
        constants[1] = " ".length();

        constants[2] = -(~0x36e0 & 0x7ef5) & (~0x408 & 0x4fff);
        constants[3] = 0x22 ^ 0x28;
        constants[4] = "   ".length();
        constants[5] = -(~0x7008 & 0x7459) & (~0x2822 & 0x3ffa);
        constants[6] = -(66 + 5 - 0 + 98) & (~0x2010 & 0x3fff);

        constants[7] = 0x7d ^ 0x4c ^ (0x2e ^ 0x1b);

        constants[8] = (0xee ^ 0xed) & ~(0x1a ^ 0x1b);
        constants[9] = -(~0x1062 & 0x3973) & (~0x5001 & 0x7bdb);
        constants[10] = -(~0x548 & 0x277b) & (~0x805 & 0x1fef7);
        constants[11] = -(~0x1e8 & 0x7bee) & (~0x50 & 0x7bff);
        constants[12] = ~0x4020 & 0x4beb;
        constants[13] = -(~0x4535 & 0x55f7) & (~0x6000 & 0x77ff);
        constants[14] = -(~0x752 & 0x6fd3) & (~0x1002 & 0x7fff);
        constants[15] = ~0x881 & 0xfff;
        constants[16] = -(~0xb1b & 0x7b5f) & (~0x10 & 0x71ff);
        constants[17] = 0x5a ^ 0x77 ^ (0x76 ^ 0x5e);
        constants[18] = ~0x2000 & 0x3f4d;
        constants[19] = 0x6d ^ 0x6b;
        constants[20] = -(~0x13c & 0x6dfd) & (~0x1028 & 0x7df9);
        constants[21] = 0x7e ^ 0x3b ^ (7 ^ 0x45);
        constants[22] = ~0x4806 & 0x7957;
        constants[23] = 0x10 ^ 0x18;
        constants[24] = 7 ^ 0xe;
        constants[25] = 129 + 79 - 123 + 82 ^ 15 + 49 - 31 + 139;
        constants[26] = -(83 + 103 - 57 + 0) & (~0x2802 & 0x3dfe);
        constants[27] = -" ".length();
        constants[28] = 0x74 ^ 0x78;
        constants[29] = 0x93 ^ 0x9e;
        constants[30] = 0x7c ^ 0x72;
        constants[31] = ~0x7e08 & 0x7fd9;
        constants[32] = 0xba ^ 0xb5;
        constants[33] = 0x38 ^ 0x28;
        constants[34] = 74 + 103 - 138 + 104 ^ 123 + 149 - 194 + 80;
        constants[35] = 0x3f ^ 0x54 ^ (0x1a ^ 0x63);
        constants[36] = -(~0x2248 & 0x63eb) & (~0x2200 & 0x6fff);
        constants[37] = ~0x4260 & 0x4ffe;
        constants[38] = 0xbc ^ 0xc0 ^ (0xcf ^ 0xa0);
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
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(md.digest(secret.getBytes(StandardCharsets.UTF_8)), constants[23]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[8], secretKey);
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
            cipher.init(constants[8], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void runOffers(List<Coordinates> offers) {
        if (constants[0] == (offers.isEmpty() ? 1 : 0) && constants[1] == (itemIds.isEmpty() ? 1 : 0)) {
            for (int i = constants[0]; i < offers.size(); i++) {
                itemIds.add(offers.get(i).getItemId());
                quantities.add(offers.get(i).getQuantity());
                prices.add(offers.get(i).getPrice());
            }
        }

        // Missing the required item or far from the exchange
        if(constants[1] > Inventory.getCount(constants[2]) || constants[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)){
            //If the bank is open, withdraw what is needed
            if(constants[1] == (Bank.isOpen() ? 1 : 0)){
                Time.sleepTicks(constants[4]);

                Predicate<Item> predicate = e -> e.getName().toLowerCase().contains(strings[constants[35]]);

                //Withdraw a matching item when none is in the inventory
                if(constants[1] == (Bank.contains(predicate) ? 1 : 0) && constants[0] == (Inventory.contains(e -> e.getName().contains(strings[constants[34]])) ? 1 : 0) && constants[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)){
                    Bank.withdraw(predicate, constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[4]);
                    Time.sleepUntil(() -> constants[0] < Inventory.getCount(predicate), constants[5]);
                }

                //Withdraw the extra item when the table is not banked
                if(constants[0] == (Bank.contains(IntTables.wTable) ? 1 : 0) && constants[0] == (Inventory.contains(e -> e.getName().contains(strings[constants[33]])) ? 1 : 0)){
                    if(constants[1] == (Bank.contains(constants[6]) ? 1 : 0) && constants[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)) {
                        Bank.withdraw(constants[6], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[4]);
                        Time.sleepUntil(() -> constants[0] < Inventory.getCount(constants[6]), constants[5]);
                    }
                }

                //Close to the exchange but missing the item: withdraw all of it
                if(constants[3] >= Players.getLocal().getWorldLocation().distanceTo(exchangePoint) && constants[1] > Inventory.getCount(constants[2])) {
                    Bank.withdrawAll(constants[2], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[4]);
                    Time.sleepUntil(() -> Inventory.contains(constants[2]), constants[5]);
                }
            }

            //If the player is far from the exchange, run to the exchange
            if(constants[3] < Players.getLocal().getWorldLocation().distanceTo(exchangePoint)){

                //Close bank when far
                if(constants[1] == (Bank.isOpen() ? 1 : 0)){
                    Bank.close();
                    Time.sleepTicks(constants[7]);
                }

                if(constants[0] == (Bank.isOpen() ? 1 : 0)){

                    //Use the table from the inventory
                    if(constants[1] == (Inventory.contains(IntTables.wTable) ? 1 : 0)) {
                        Inventory.getFirst(IntTables.wTable).interact(strings[constants[0]]);
                        Time.sleepTicks(constants[8]);
                    }

                    //Use the equipped table unless already in that animation
                    if(constants[1] == (Equipment.contains(IntTables.wTable) ? 1 : 0) && constants[9] != Players.getLocal().getAnimation()){
                        Equipment.getFirst(IntTables.wTable).interact(strings[constants[1]]);
                        Time.sleepTicks(constants[4]);
                    }

                    Movement.walkTo(exchangePoint);
                }
            }
        }

        //If the item is missing but the distance is small, bank nearest
        if(constants[0] == (Bank.isOpen() ? 1 : 0)){
            if(constants[3] >= Players.getLocal().getWorldLocation().distanceTo(exchangePoint) && constants[1] > Inventory.getCount(constants[2])) {
                BankRoutine.bankNearest();
            }
        }

        //Open exchange if we are close to it
        if (constants[0] == (GrandExchange.isOpen() ? 1 : 0) && constants[0] < Inventory.getCount(constants[2]) && constants[3] >= Players.getLocal().getWorldLocation().distanceTo(exchangePoint)) {
            GrandExchange.open();
            Time.sleepUntil(() -> GrandExchange.isOpen(), constants[5]);
        }

        //Make purchases
        if (constants[1] == (GrandExchange.isOpen() ? 1 : 0) && constants[0] < Inventory.getCount(constants[2])) {
            purchases:
            for (int i = constants[0]; i < itemIds.size(); i++) {
                final String buyingItemName = ItemNameLookup.resolveItemName(itemIds.get(i));
                System.out.println("" + buyingItemName + "" + itemIds.get(i));
                while(constants[0] == (inventoryHasItem(buyingItemName) ? 1 : 0)) {
                    if (constants[0] == (GrandExchange.canCollect() ? 1 : 0)) {
                        final int idx = i;
                        final boolean isItemInSlot = constants[0] < GrandExchange.getOffers().stream()
                                .filter(o -> o.getItemId() == itemIds.get(idx))
                                .collect(Collectors.toList()).size();
                        if (isItemInSlot && GrandExchange.getOffers().stream()
                                .filter(o -> o.getItemId() == itemIds.get(idx))
                                .collect(Collectors.toList()).size() > constants[1]) {
                            GrandExchange.abortOffer(itemIds.get(i));
                        }
                        if (!isItemInSlot) {
                            if (constants[1] == (GrandExchange.buy(itemIds.get(i), quantities.get(i), prices.get(i)) ? 1 : 0)) {
                                Time.sleepTicks(constants[7]);
                                Time.sleepUntil(() -> GrandExchange.canCollect(), constants[10]);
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
                    if(constants[1] == (GrandExchange.canCollect() ? 1 : 0)){
                        GrandExchange.collect();
                        Time.sleepUntil(() -> constants[0] == (GrandExchange.canCollect() ? 1 : 0), constants[5]);
                    }

                    //Drop this offer once its item is obtained, then go on with the next
                    boolean obtained = true;
                    String message = null;
                    if (itemIds.get(i) == constants[11] && constants[1] == (Inventory.contains(constants[11]) ? 1 : 0)
                            || itemIds.get(i) == constants[12]) {
                        message = strings[constants[8]];
                    } else if (itemIds.get(i) == constants[13] && constants[1] == (Inventory.contains(constants[13]) ? 1 : 0)) {
                        message = strings[constants[4]];
                    } else if (itemIds.get(i) == constants[14] && constants[1] == (Inventory.contains(constants[15]) ? 1 : 0)) {
                        message = strings[constants[7]];
                    } else if (itemIds.get(i) == constants[16] && constants[1] == (Inventory.contains(constants[16]) ? 1 : 0)) {
                        message = strings[constants[17]];
                    } else if (itemIds.get(i) == constants[18] && constants[1] == (Inventory.contains(constants[18]) ? 1 : 0)) {
                        message = strings[constants[19]];
                    } else if (itemIds.get(i) == constants[20] && constants[1] == (Inventory.contains(constants[20]) ? 1 : 0)) {
                        message = strings[constants[21]];
                    } else if (itemIds.get(i) == constants[22] && (constants[1] == (Inventory.contains(strings[constants[23]]) ? 1 : 0)
                            || constants[1] == (Inventory.contains(strings[constants[24]]) ? 1 : 0))) {
                        message = strings[constants[3]];
                    } else {
                        obtained = false;
                    }
                    if (obtained) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        offers.remove(i);
                        Time.sleepTicks(constants[8]);
                        System.out.println(message);
                        i--;
                        continue purchases;
                    }

                    //Stop when the flag is set, otherwise wait and check again
                    if (constants[0] == (inventoryHasItem(buyingItemName) ? 1 : 0)) {
                        if (constants[1] == (Clues.stopping ? 1 : 0)) {
                            break;
                        }
                        Time.sleepTicks(constants[4]);
                        continue;
                    }
                    break;
                }

                if (constants[1] == (GrandExchange.canCollect() ? 1 : 0)) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> constants[0] == (GrandExchange.canCollect() ? 1 : 0), constants[5]);
                }
                System.out.println(offers.get(i).getItemId());
                if (itemIds.get(i) == constants[12]) {
                    System.out.println(strings[constants[25]]);
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    offers.remove(i);
                    i--;
                } else if (constants[1] == (inventoryHasItem(buyingItemName) ? 1 : 0)) {
                    System.out.println("" + buyingItemName + "");
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    offers.remove(i);
                    i--;
                }
                Time.sleepTicks(constants[8]);
            }
        }
    }
    public static void clickWidget() {
        Widget widget = Widgets.get(constants[31], constants[8], constants[25]);
        if (widget != null) {
            widget.interact(strings[constants[32]]);
            Time.sleepTicks(constants[8]);
        }
    }

    public static boolean inventoryHasItem(String s){
        List<Item> inventoryItems = Inventory.getAll();
        if (constants[0] == (inventoryItems.isEmpty() ? 1 : 0)) {
            String oldName = null;
            if(constants[1] == (s.contains(strings[constants[28]]) ? 1 : 0)) {
                oldName = s.replace(strings[constants[29]], strings[constants[30]]).trim();
            }
            for(int i = constants[0]; i < inventoryItems.size(); i++) {
                String itemName = inventoryItems.get(i).getName();
                if(itemName != null){
                    if(constants[1] == (itemName.contains(s) ? 1 : 0)) {
                        return constants[1] != 0;
                        // Also match the name with the substitution applied
                    } else if (null != oldName && constants[1] == (itemName.contains(oldName) ? 1 : 0)){
                        return constants[1] != 0;
                    }
                }
            }
        }
        return constants[0] != 0;
    }

    public static void sellItems(List<Integer> sellingItemIds){

            if(constants[0] == (GrandExchange.isOpen() ? 1 : 0)){
                if(constants[1] == (Bank.isOpen() ? 1 : 0)){
                    Bank.close();
                }
                if(constants[0] == (Bank.isOpen() ? 1 : 0)){
                    GrandExchange.open();
                }
            }

            if(constants[1] == (GrandExchange.isOpen() ? 1 : 0)){
                Time.sleepTicks(constants[8]);
                for(int i = constants[0]; i < sellingItemIds.size(); i++) {
                    if (constants[0] < Inventory.getCount(sellingItemIds.get(i))) {
                        if (constants[0] == (GrandExchange.isSelling() ? 1 : 0)) {
                            GrandExchange.sell(sellingItemIds.get(i));
                            Time.sleepTicks(constants[8]);
                            final int idx = i;
                            Time.sleepUntil(() -> GrandExchange.getItemId() == sellingItemIds.get(idx), constants[26]);
                        }

                        if(constants[1] == (GrandExchange.isSelling() ? 1 : 0)){
                            if(GrandExchange.getPrice() != constants[27]) {
                                GrandExchange.setPrice(constants[1]);
                                Time.sleepTicks(constants[8]);
                                Time.sleepUntil(() -> GrandExchange.getPrice() == constants[1], constants[26]);
                            }
                            if(GrandExchange.getPrice() == constants[1]){
                                GrandExchange.confirm();
                                Time.sleepUntil(() -> GrandExchange.canCollect(), constants[26]);
                            }
                        }

                        // Collect if applicable
                        if(constants[1] == (GrandExchange.canCollect() ? 1 : 0)) {
                            GrandExchange.collect();
                            Time.sleepUntil(() -> constants[0] == (GrandExchange.canCollect() ? 1 : 0), constants[5]);
                        }
                    }
                }
            }
    }
}
