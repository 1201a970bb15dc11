// Stand-in for the game client's API: the game as plain data, and the log of what the code did.
package standin;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.runelite.api.GameState;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.plugins.Plugin;
import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldType;
import net.unethicalite.api.game.GameAccount;
import net.unethicalite.api.widgets.Tab;

public class State
{
    public static Player player;
    public static Map<Skill, Integer> levels;
    public static Map<Skill, Integer> boosted;
    public static List<Item> inventory;
    public static List<Item> equipment;
    public static List<Item> bank;
    public static List<NPC> npcs;
    public static List<TileObject> objects;
    public static List<TileItem> tileItems;
    // widgets by group << 16 | child; grandchildren are the widget's children
    public static TreeMap<Integer, Widget> widgets;
    public static Map<Integer, Integer> varbits;
    public static Map<Integer, Integer> varps;
    public static Map<Quest, QuestState> quests;
    public static List<World> worlds;
    public static int world;
    // dialog pages, each its kind (npc, player, options, input) and its texts
    public static Deque<String[]> dialog;
    public static List<GrandExchangeOffer> offers;
    // the trading post offer being set up: item -1 when there is none
    public static int geItem;
    public static int geQuantity;
    public static int gePrice;
    public static boolean geSelling;
    public static boolean geOpen;
    public static boolean bankOpen;
    public static boolean shopOpen;
    // the shop's stock by id: the piece, and its price as an amount of the currency
    public static Map<Integer, Item[]> shop;
    public static Tab tab;
    public static int loginIndex;
    public static GameAccount account;
    public static GameState gameState;
    public static String username;
    public static String password;
    public static int baseX;
    public static int baseY;
    public static List<Plugin> plugins;
    public static List<Plugin> enabledPlugins;
    public static long clock;
    public static List<String> log;

    static
    {
        reset();
    }

    public static void reset()
    {
        player = new Player(new WorldPoint(0, 0, 0), -1, -1);
        levels = new HashMap<>();
        boosted = new HashMap<>();
        inventory = new ArrayList<>();
        equipment = new ArrayList<>();
        bank = new ArrayList<>();
        npcs = new ArrayList<>();
        objects = new ArrayList<>();
        tileItems = new ArrayList<>();
        widgets = new TreeMap<>();
        varbits = new HashMap<>();
        varps = new HashMap<>();
        quests = new HashMap<>();
        worlds = new ArrayList<>();
        world = 0;
        dialog = new ArrayDeque<>();
        offers = new ArrayList<>();
        geItem = -1;
        geQuantity = 0;
        gePrice = 0;
        geSelling = false;
        geOpen = false;
        bankOpen = false;
        shopOpen = false;
        shop = new HashMap<>();
        tab = null;
        loginIndex = 0;
        account = null;
        gameState = GameState.LOGIN_SCREEN;
        username = null;
        password = null;
        baseX = 0;
        baseY = 0;
        plugins = new ArrayList<>();
        enabledPlugins = new ArrayList<>();
        clock = 0;
        log = new ArrayList<>();
    }

    public static void log(String line)
    {
        log.add(line);
    }

    // Adds the item to the list, onto the stack of the same id if there is one.
    public static void add(List<Item> to, Item item)
    {
        for (int i = 0; i < to.size(); i++)
        {
            if (to.get(i).getId() == item.getId())
            {
                to.set(i, item.withQuantity(to.get(i).getQuantity() + item.getQuantity()));
                return;
            }
        }
        to.add(item);
    }

    // Moves up to quantity of the item from one list to the other.
    public static void move(List<Item> from, Item item, int quantity, List<Item> to)
    {
        int moved = Math.min(quantity, item.getQuantity());
        if (moved == item.getQuantity())
        {
            from.remove(item);
        }
        else
        {
            from.set(from.indexOf(item), item.withQuantity(item.getQuantity() - moved));
        }
        add(to, item.withQuantity(moved));
    }

    // Whether any of the wanted texts is among those given; null matches nothing.
    public static boolean hasAny(List<String> given, String... wanted)
    {
        return Arrays.stream(wanted).anyMatch(text -> text != null && given.contains(text));
    }

    public static Predicate<Item> ids(int... ids)
    {
        return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
    }

    public static Predicate<Item> names(String... names)
    {
        return item -> Arrays.asList(names).contains(item.getName());
    }

    public static Item first(List<Item> items, Predicate<Item> filter)
    {
        return items.stream().filter(filter).findFirst().orElse(null);
    }

    // The name the game knows an item id by: that of any item held, worn or banked.
    public static String nameOf(int id)
    {
        for (List<Item> items : List.of(inventory, equipment, bank))
        {
            for (Item item : items)
            {
                if (item.getId() == id)
                {
                    return item.getName();
                }
            }
        }
        return null;
    }

    // Reads scenario lines, one thing per line, fields split by '|'.
    public static void load(List<String> lines)
    {
        for (String line : lines)
        {
            if (line.isBlank() || line.startsWith("#"))
            {
                continue;
            }
            String[] f = line.split("\\|", -1);
            switch (f[0])
            {
                case "player":
                    player = new Player(point(f, 1), f.length > 4 ? number(f[4]) : -1, f.length > 5 ? number(f[5]) : -1);
                    break;
                case "skill":
                    levels.put(Skill.valueOf(f[1]), number(f[2]));
                    boosted.put(Skill.valueOf(f[1]), number(f[3]));
                    break;
                case "inventory":
                    add(inventory, item(f));
                    break;
                case "equipment":
                    add(equipment, item(f));
                    break;
                case "bank":
                    add(bank, item(f));
                    break;
                case "npc":
                    npcs.add(new NPC(f[1], point(f, 2), list(f, 5)));
                    break;
                case "object":
                    objects.add(new TileObject(f[1], point(f, 2), list(f, 5)));
                    break;
                case "tileitem":
                    tileItems.add(new TileItem(f[1], point(f, 2), list(f, 5)));
                    break;
                case "widget":
                    widget(f);
                    break;
                case "varbit":
                    varbits.put(number(f[1]), number(f[2]));
                    break;
                case "varp":
                    varps.put(number(f[1]), number(f[2]));
                    break;
                case "quest":
                    quests.put(Quest.valueOf(f[1]), QuestState.valueOf(f[2]));
                    break;
                case "world":
                    EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);
                    list(f, 4).forEach(type -> types.add(WorldType.valueOf(type)));
                    worlds.add(new World(number(f[1]), number(f[2]), f[3], types));
                    break;
                case "currentworld":
                    world = number(f[1]);
                    break;
                case "dialog":
                    dialog.add(Arrays.copyOfRange(f, 1, f.length));
                    break;
                case "open":
                    bankOpen |= f[1].equals("bank");
                    geOpen |= f[1].equals("grandexchange");
                    shopOpen |= f[1].equals("shop");
                    break;
                case "shop":
                    shop.put(number(f[1]), new Item[] {new Item(number(f[1]), f[2], 1, List.of()),
                            new Item(number(f[4]), null, number(f[3]), List.of())});
                    break;
                case "tab":
                    tab = Tab.valueOf(f[1]);
                    break;
                case "login":
                    loginIndex = number(f[1]);
                    break;
                case "gamestate":
                    gameState = GameState.valueOf(f[1]);
                    break;
                case "account":
                    account = new GameAccount(f[1], f[2], f.length > 3 ? f[3] : null);
                    break;
                case "base":
                    baseX = number(f[1]);
                    baseY = number(f[2]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown scenario line: " + line);
            }
        }
    }

    public static void load(String... lines)
    {
        load(Arrays.asList(lines));
    }

    // widget|group|child|grandchild or -|text|x|y|visible|text colour
    private static void widget(String[] f)
    {
        int key = number(f[1]) << 16 | number(f[2]);
        String id = f[1] + "." + f[2] + (f[3].equals("-") ? "" : "." + f[3]);
        Widget widget = new Widget(id, f.length > 4 ? f[4] : "",
                f.length > 6 ? number(f[5]) : 0, f.length > 6 ? number(f[6]) : 0,
                f.length <= 7 || Boolean.parseBoolean(f[7]), f.length > 8 ? number(f[8]) : 0);
        if (f[3].equals("-"))
        {
            widgets.put(key, widget);
        }
        else
        {
            widgets.computeIfAbsent(key, k -> new Widget(f[1] + "." + f[2], "", 0, 0, true, 0))
                    .setChild(number(f[3]), widget);
        }
    }

    // inventory|id|name|quantity|actions
    private static Item item(String[] f)
    {
        return new Item(number(f[1]), f[2], f.length > 3 ? number(f[3]) : 1, list(f, 4));
    }

    private static WorldPoint point(String[] f, int at)
    {
        return new WorldPoint(number(f[at]), number(f[at + 1]), number(f[at + 2]));
    }

    private static List<String> list(String[] f, int at)
    {
        return f.length > at && !f[at].isEmpty() ? Arrays.asList(f[at].split(",")) : List.of();
    }

    private static int number(String text)
    {
        return Integer.decode(text.trim());
    }
}
