package app.clue.solver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.plugins.logout.Clues;

public class ClueHelper
{
	public static boolean busy;

	private static String[] strings;
	private static int[] constants;

	// Lookup table for every numeric literal used by this class
	private static void initConstants()
	{
		constants = new int[34];
		constants[0] =  0;
		constants[1] =  1;
		constants[2] =  2;
		constants[3] =  3;
		constants[4] =  12192;
		constants[5] =  13500;
		constants[6] =  14500;
		constants[7] =  3120;
		constants[8] =  3616;
		constants[9] =  36;
		constants[10] =  26;
		constants[11] =  4;
		constants[12] =  5;
		constants[13] =  2476;
		constants[14] =  3506;
		constants[15] =  13;
		constants[16] =  8007;
		constants[17] =  6;
		constants[18] =  2507;
		constants[19] =  10;
		constants[20] =  15;
		constants[21] =  7;
		constants[22] =  8;
		constants[23] =  9;
		constants[24] =  11;
		constants[25] =  12;
		constants[26] =  14;
		constants[27] =  16;
		constants[28] =  17;
		constants[29] =  18;
		constants[30] =  19;
		constants[31] =  3012;
		constants[32] =  3178;
		constants[33] =  20;
	}

	// Decodes every string literal used by this class
	private static void initStrings()
	{
		strings = new String[constants[33]];
		strings[constants[0]] = xorDecode("", "");
		strings[constants[1]] = decryptDes("", "");
		strings[constants[2]] = decryptAes("", "");
		strings[constants[3]] = decryptAes("", "");
		strings[constants[11]] = decryptAes("", "");
		strings[constants[12]] = xorDecode("", "");
		strings[constants[17]] = decryptDes("", "");
		strings[constants[21]] = xorDecode("", "");
		strings[constants[22]] = xorDecode("", "");
		strings[constants[23]] = decryptDes("", "");
		strings[constants[19]] = decryptDes("", "");
		strings[constants[24]] = xorDecode("", "");
		strings[constants[25]] = xorDecode("", "");
		strings[constants[15]] = xorDecode("", "");
		strings[constants[26]] = decryptAes("", "");
		strings[constants[20]] = xorDecode("", "");
		strings[constants[27]] = decryptDes("", "");
		strings[constants[28]] = xorDecode("", "");
		strings[constants[29]] = xorDecode("", "");
		strings[constants[30]] = xorDecode("", "");
	}

	static
	{
		initConstants();
		initStrings();
		area = new WorldArea(constants[31], constants[32], constants[12], constants[11], constants[0]);
	}

	private static String xorDecode(String b64, String key)
	{
		b64 = new String(Base64.getDecoder().decode(b64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int ki = constants[0];

		for (char ch : b64.toCharArray())
		{
			result.append((char)(ch ^ keyChars[ki % keyChars.length]));
			ki++;
		}

		return String.valueOf(result);
	}

	private static String decryptDes(String base64, String key)
	{
		try
		{
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key1 = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			byte[] key2 = Arrays.copyOf(key1, constants[22]);

			SecretKeySpec secretKey = new SecretKeySpec(key2, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[2], secretKey);
			byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptAes(String base64, String key)
	{
		try
		{
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key1 = sha.digest(key.getBytes(StandardCharsets.UTF_8));

			SecretKeySpec secretKey = new SecretKeySpec(key1, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[2], secretKey);
			byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static boolean toBool(int b)
	{
		return (b != constants[0]);
	}

	private static boolean notSame(Object a, Object b)
	{
		return (a != b);
	}

	private static boolean isZero(int n)
	{
		return (n == constants[0]);
	}

	private static boolean isLess(int a, int b)
	{
		return (a < b);
	}

	private static boolean isLessOrEqual(int a, int b)
	{
		return (a <= b);
	}

	public static WorldArea area;

	public static void runStep()
	{
		if (toBool(busy ? constants[2] : constants[0]))
		{
			ClueSolver.solve();
		}

		if (isZero(busy ? constants[2] : constants[0]) && toBool(Inventory
			.contains(item -> toBool(item.getName().contains(strings[constants[29]]) ? constants[1] : constants[0]) && isZero(item.getName().contains(strings[constants[30]]) ? constants[1] : constants[0])) ? constants[2] : constants[0]))
		{
			System.out.println(strings[constants[0]]);
			busy = (constants[1] != constants[0]);
			Time.sleepTicks(ClueHelper2.randomBetween(constants[2], constants[3]));
			return;
		}
		else if (isZero(busy ? constants[2] : constants[0]))
		{
			ClueSolver2.solve();
		}

		if (toBool(area.contains(Players.getLocal().getWorldLocation()) ? constants[2] : constants[0]) && isZero(Inventory.contains(new int[]
		{
			constants[4]
		}) ? constants[2] : constants[0]))
		{
			TileObject exit = TileObjects
				.getNearest(
					p -> toBool(p.getName().contains(strings[constants[27]]) ? constants[1] : constants[0]) && toBool(p.hasAction(new String[]
					{strings[constants[28]]}) ? constants[2] : constants[0]));
			if (notSame(exit, null))
			{
				exit.interact(strings[constants[1]]);
			}
			Time.sleepUntil(() -> isZero(area.contains(Players.getLocal().getWorldLocation()) ? constants[2] : constants[0]), ClueHelper2.randomBetween(constants[5], constants[6]));
		}

		if (toBool(new WorldArea(constants[7], constants[8], constants[9], constants[10], constants[0])
			.contains(Players.getLocal().getWorldLocation()) ? constants[2] : constants[0])
			&& toBool(Dialog.isOpen() ? constants[2] : constants[0])
			&& isZero(Bank.isOpen() ? constants[2] : constants[0]))
		{
			TileObject nearby = TileObjects.getNearest(strings[constants[2]]);
			if (notSame(nearby, null) && isLessOrEqual(Players.getLocal()
				.getWorldLocation().distanceTo(nearby.getWorldLocation()), constants[2]))
			{
				while (toBool(Dialog.isOpen() ? constants[2] : constants[0]))
				{
					Clues.status = strings[constants[3]];
					NpcDialogHelper.handleDialog(strings[constants[11]], strings[constants[12]]);
				}
			}
		}

		if (toBool(new WorldArea(constants[13], constants[14], constants[15], constants[15], constants[0])
			.contains(Players.getLocal().getWorldLocation()) ? constants[2] : constants[0]) && notSame(Quests
			.getState(Quest.THE_GRAND_TREE), QuestState.FINISHED) && toBool(Inventory
			.contains(new int[]
			{
				constants[16]
			}) ? constants[2] : constants[0]))
		{
			Inventory.getFirst(new int[]
			{
				constants[16]
			}).interact(strings[constants[17]]);
			Time.sleepTicks(ClueHelper2.randomBetween(constants[12], constants[17]));
		}

		if (toBool(new WorldArea(constants[18], constants[14], constants[19], constants[20], constants[0])
			.contains(Players.getLocal().getWorldLocation()) ? constants[2] : constants[0]))
		{
			Clues.status = strings[constants[21]];
			if (isZero(Players.getLocal().isAnimating() ? constants[2] : constants[0]))
			{
				TileObjects
					.getNearest(strings[constants[22]])
					.interact(strings[constants[23]]);
				Time.sleepTicks(ClueHelper2.randomBetween(constants[12], constants[17]));
			}
		}

		if (toBool(Inventory.contains(new String[]
			{strings[constants[19]]}) ? constants[2] : constants[0]))
		{
			if (isLess(Clues.casketCounted, constants[1]))
			{
				Clues.casketCount = (Clues.casketCount + constants[1]);
				Clues.casketCounted = (Clues.casketCounted + constants[1]);
			}
			if (toBool(Clues.openCaskets ? constants[2] : constants[0]))
			{
				Inventory.getFirst(new String[]
					{strings[constants[24]]}).interact(strings[constants[25]]);
				Time.sleepTicks(constants[1]);
				Clues.rewardCarried = (constants[1] != constants[0]);
			}
			busy = (constants[0] != constants[0]);
		}

		if (toBool(Inventory.contains(new String[]
			{strings[constants[15]]}) ? constants[2] : constants[0]))
		{
			Inventory.getFirst(new String[]
				{strings[constants[26]]}).interact(strings[constants[20]]);
			Time.sleepTicks(constants[3]);
		}
	}
}
