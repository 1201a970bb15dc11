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
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.plugins.logout.Clues;

public class ClueSolver2
{
	public static WorldArea clueArea;
	// Table of numeric constants used throughout the class
	private static int[] numbers;
	static WorldPoint digSpot;
	// Table of decoded strings used throughout the class
	private static String[] strings;

	static {
		initNumbers();
		initStrings();
		clueArea = new WorldArea(numbers[67], numbers[68], numbers[38], numbers[33], numbers[1]);
		digSpot = new WorldPoint(numbers[69], numbers[70], numbers[1]);
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static String decryptDes(String encoded, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), numbers[20]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(numbers[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptWithDigestKey(String encoded, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(numbers[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static int compare(double v1, double v2) {
		return v1 < v2 ? -1 : v1 == v2 ? 0 : 1;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static String xorDecode(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = numbers[1];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = numbers[1];
		while (isLess(i, length)) {
			char current = chars[i];
			builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			keyIndex++;
			i++;
			"".length();
			if ("   ".length() < -" ".length()) {
				return null;
			}
		}
		return String.valueOf(builder);
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	public static void solve() {
		if (isZero(canSolve() ? 1 : 0)) {
			ClueFlow.run();
		}
		if (isNonZero(canSolve() ? 1 : 0)) {
			if (isNegative(compare(ClueHelper2.getHitpointsPercent(), 70.0))) {
				int[] itemIds = new int[numbers[0]];
				itemIds[numbers[1]] = Clues.foodId;
				if (isNonZero(Inventory.contains(itemIds) ? 1 : 0)) {
					int[] firstIds = new int[numbers[0]];
					firstIds[numbers[1]] = Clues.foodId;
					Inventory.getFirst(firstIds).interact(strings[numbers[1]]);
					Time.sleepTicks(numbers[2]);
					"".length();
				}
			}
			WorldArea targetArea = new WorldArea(numbers[3], numbers[4], numbers[5], numbers[6], numbers[1]);
			if (isZero(clueArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
				Clues.status = strings[numbers[0]];
				WorldArea insideArea = new WorldArea(numbers[7], numbers[4], numbers[8], numbers[9], numbers[1]);
				if (isZero(insideArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					WorldPoint entrancePoint = new WorldPoint(numbers[10], numbers[11], numbers[1]);
					if (isGreater(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), numbers[12])) {
						Movement.walkTo(entrancePoint);
						"".length();
						Time.sleepTicks(numbers[0]);
						"".length();
					}
					if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), numbers[12])) {
						String[] objectNames = new String[numbers[0]];
						objectNames[numbers[1]] = strings[numbers[2]];
						TileObject entrance = TileObjects.getNearest(objectNames);
						if (isNotNull(entrance)) {
							String[] firstActions = new String[numbers[0]];
							firstActions[numbers[1]] = strings[numbers[13]];
							if (isNonZero(entrance.hasAction(firstActions) ? 1 : 0)) {
								entrance.interact(strings[numbers[12]]);
								Time.sleepUntil(() -> {
									String[] lookupNames = new String[numbers[0]];
									lookupNames[numbers[1]] = strings[numbers[66]];
									TileObject refreshed = TileObjects.getNearest(lookupNames);
									String[] lookupActions = new String[numbers[0]];
									lookupActions[numbers[1]] = strings[numbers[9]];
									return isNotNull(refreshed) && refreshed.hasAction(lookupActions);
								}, ClueHelper2.randomBetween(numbers[14], numbers[15]));
								"".length();
							}
							String[] secondActions = new String[numbers[0]];
							secondActions[numbers[1]] = strings[numbers[16]];
							if (isNonZero(entrance.hasAction(secondActions) ? 1 : 0)) {
								entrance.interact(strings[numbers[17]]);
								Time.sleepUntil(() -> insideArea.contains(Players.getLocal().getWorldLocation()),
										ClueHelper2.randomBetween(numbers[18], numbers[19]));
								"".length();
							}
						}
					}
				}
				if (isNonZero(insideArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					if (isNonZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						Clues.status = strings[numbers[5]];
						String[] objectNames = new String[numbers[0]];
						objectNames[numbers[1]] = strings[numbers[20]];
						TileObject target = TileObjects.getNearest(objectNames);
						if (isNotNull(target)) {
							target.interact(strings[numbers[21]]);
						}
						Time.sleepTicks(numbers[12]);
						"".length();
					}
					if (isZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						Movement.walkTo(digSpot);
						"".length();
						Time.sleepTicks(numbers[0]);
						"".length();
					}
				}
			}
			if (isNonZero(clueArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
				NPC clueNpc = NPCs.getNearest(npc -> {
					int i;
					if (isNonZero(npc.getName().contains(strings[numbers[64]]) ? 1 : 0)
							&& isNonZero(clueArea.contains(npc) ? 1 : 0)) {
						String[] npcActions = new String[numbers[0]];
						npcActions[numbers[1]] = strings[numbers[65]];
						if (isNonZero(npc.hasAction(npcActions) ? 1 : 0)) {
							i = numbers[0];
							"".length();
							if (-" ".length() > 0) {
								return ((0x30 ^ 0x24) & ~(0x71 ^ 0x65) & 1) != 0;
							}
							return (i & 1) != 0;
						}
					}
					i = numbers[1];
					return (i & 1) != 0;
				});
				if (isNotNull(clueNpc)) {
					if (isZero(Reachable.isInteractable(clueNpc) ? 1 : 0)) {
						Movement.walkTo(clueNpc.getWorldLocation());
						"".length();
						Time.sleepTicks(numbers[0]);
						"".length();
					}
					if (isNonZero(Reachable.isInteractable(clueNpc) ? 1 : 0)) {
						if (isNotEqual(Players.getLocal().getGraphic(), numbers[22])) {
							Clues.status = strings[numbers[23]];
							clueNpc.interact(strings[numbers[6]]);
							Time.sleepTicks(ClueHelper2.randomBetween(numbers[0], numbers[2]));
							"".length();
						}
						if (isEqual(Players.getLocal().getGraphic(), numbers[22])) {
							Clues.status = strings[numbers[24]];
						}
					}
				}
			}
			if (isGreaterOrEqual(Inventory.getAll().size(), numbers[25])) {
				Clues.status = strings[numbers[26]];
				String[] dropNames = new String[numbers[27]];
				dropNames[numbers[1]] = strings[numbers[28]];
				dropNames[numbers[0]] = strings[numbers[29]];
				dropNames[numbers[2]] = strings[numbers[30]];
				dropNames[numbers[13]] = strings[numbers[31]];
				dropNames[numbers[12]] = strings[numbers[32]];
				dropNames[numbers[16]] = strings[numbers[33]];
				dropNames[numbers[17]] = strings[numbers[34]];
				dropNames[numbers[5]] = strings[numbers[35]];
				dropNames[numbers[20]] = strings[numbers[36]];
				dropNames[numbers[21]] = strings[numbers[37]];
				dropNames[numbers[23]] = strings[numbers[38]];
				dropNames[numbers[6]] = strings[numbers[39]];
				dropNames[numbers[24]] = strings[numbers[25]];
				dropNames[numbers[26]] = strings[numbers[40]];
				dropNames[numbers[28]] = strings[numbers[41]];
				dropNames[numbers[29]] = strings[numbers[42]];
				dropNames[numbers[30]] = strings[numbers[43]];
				dropNames[numbers[31]] = strings[numbers[44]];
				dropNames[numbers[32]] = strings[numbers[45]];
				dropNames[numbers[33]] = strings[numbers[46]];
				dropNames[numbers[34]] = strings[numbers[27]];
				dropNames[numbers[35]] = strings[numbers[47]];
				dropNames[numbers[36]] = strings[numbers[48]];
				dropNames[numbers[37]] = strings[numbers[49]];
				dropNames[numbers[38]] = strings[numbers[50]];
				dropNames[numbers[39]] = strings[numbers[51]];
				dropNames[numbers[25]] = strings[numbers[52]];
				dropNames[numbers[40]] = strings[numbers[53]];
				dropNames[numbers[41]] = strings[numbers[54]];
				dropNames[numbers[42]] = strings[numbers[55]];
				dropNames[numbers[43]] = strings[numbers[56]];
				dropNames[numbers[44]] = strings[numbers[57]];
				dropNames[numbers[45]] = strings[numbers[58]];
				dropNames[numbers[46]] = strings[numbers[59]];
				Inventory.getAll(dropNames).stream().forEach(Item::drop);
			}
			if (isNonZero(Inventory.contains(item -> {
				int i;
				if (isNonZero(item.getName().contains(strings[numbers[62]]) ? 1 : 0)
						&& isZero(item.getName().contains(strings[numbers[63]]) ? 1 : 0)) {
					i = numbers[0];
					"".length();
					if (((0xab ^ 0xb6) & ~(0x3d ^ 0x20)) >= "  ".length()) {
						return ((0x2c ^ 0x3c) & ~(0xa3 ^ 0xb3) & 1) != 0;
					}
				} else {
					i = numbers[1];
				}
				return (i & 1) != 0;
			}) ? 1 : 0)) {
				System.out.println(strings[numbers[60]]);
				ClueHelper.busy = numbers[0] != 0;
				Time.sleepTicks(ClueHelper2.randomBetween(numbers[2], numbers[13]));
				"".length();
				return;
			}
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initNumbers() {
		numbers = new int[72];
		numbers[0] = " ".length();
		numbers[1] = (1 ^ 0x1e) & ~(0x13 ^ 0xc);
		numbers[2] = "  ".length();
		numbers[3] = -(~0x2e4e & 0x7f4f) & (~0x80 & 0x5def);
		numbers[4] = -(0x6d ^ 0x3c) & (~0x5202 & 0x77d7);
		numbers[5] = 0x3f ^ 0x38;
		numbers[6] = 0x7f ^ 0x24 ^ (0x3d ^ 0x6d);
		numbers[7] = -(~0x29c0 & 0x3bf1) & (~0xf & 0x1e7f);
		numbers[8] = 27 + 28 - -18 + 160 ^ 0 + 24 - -55 + 92;
		numbers[9] = 132 + 9 - 15 + 45 ^ 3 + 69 - -68 + 16;
		numbers[10] = -(~0xd08 & 0x7faa) & (~0x100 & 0x7fff);
		numbers[11] = ~0x3048 & 0x3cfb;
		numbers[12] = 0x86 ^ 0xab ^ (0xa5 ^ 0x8c);
		numbers[13] = "   ".length();
		numbers[14] = -(~0x3800 & 0x7ab1) & (~0x1001 & 0x5ff9);
		numbers[15] = ~0x4604 & 0x566c;
		numbers[16] = 0x31 ^ 0x34;
		numbers[17] = 0x7e ^ 0x78;
		numbers[18] = ~0x610a & 0x6dee;
		numbers[19] = ~0x4c0d & 0x5d3d;
		numbers[20] = 0x9b ^ 0x93;
		numbers[21] = 0x25 ^ 0x2c;
		numbers[22] = 129 + 18 - 129 + 147 + (89 + 119 - 89 + 18) - (180 + 59 - 34 + 17) + (28 + 102 - -26 + 9);
		numbers[23] = 0x46 ^ 0x4c;
		numbers[24] = 11 + 93 - -21 + 26 ^ 106 + 31 - 113 + 131;
		numbers[25] = 0x85 ^ 0x9f;
		numbers[26] = 0x66 ^ 0x6b;
		numbers[27] = 0x8e ^ 0xa9 ^ (0xd ^ 8);
		numbers[28] = 0x91 ^ 0x9f;
		numbers[29] = 0x48 ^ 0x47;
		numbers[30] = 0 ^ 0x10;
		numbers[31] = 0xbc ^ 0xae ^ "   ".length();
		numbers[32] = 107 + 151 - 89 + 3 ^ 18 + 118 - -32 + 22;
		numbers[33] = 0x92 ^ 0x81;
		numbers[34] = 0x85 ^ 0x91;
		numbers[35] = 0xc7 ^ 0x98 ^ (0x77 ^ 0x3d);
		numbers[36] = 0xe5 ^ 0x96 ^ (0x75 ^ 0x10);
		numbers[37] = 0x8c ^ 0x9b;
		numbers[38] = 131 + 50 - 79 + 85 ^ 1 + 137 - 49 + 74;
		numbers[39] = 0xa3 ^ 0xba;
		numbers[40] = 0x27 ^ 0x3c;
		numbers[41] = 0x3f ^ 0x61 ^ (0x3b ^ 0x79);
		numbers[42] = 0x22 ^ 0x3f;
		numbers[43] = 25 + 81 - 6 + 60 ^ 45 + 39 - 68 + 174;
		numbers[44] = 0x5f ^ 0x68 ^ (0xe9 ^ 0xc1);
		numbers[45] = 216 + 74 - 238 + 172 ^ 34 + 89 - -15 + 54;
		numbers[46] = 0xab ^ 0xb7 ^ (0x89 ^ 0xb4);
		numbers[47] = 0x4d ^ 0x6e;
		numbers[48] = 0x59 ^ 0x7d;
		numbers[49] = 1 ^ 0x24;
		numbers[50] = 0x34 ^ 0x12;
		numbers[51] = 0x7f ^ 0x21 ^ (0x15 ^ 0x6c);
		numbers[52] = 0xa3 ^ 0x83 ^ (0x3b ^ 0x33);
		numbers[53] = 101 + 102 - 171 + 200 ^ 123 + 92 - 141 + 119;
		numbers[54] = 134 + 123 - 168 + 73 ^ 107 + 16 - 76 + 89;
		numbers[55] = 0x4c ^ 0x67;
		numbers[56] = 0x1a ^ 0x36;
		numbers[57] = 8 + 44 - -85 + 26 ^ 119 + 124 - 217 + 116;
		numbers[58] = 0x4c ^ 0x62;
		numbers[59] = 0x89 ^ 0xa6;
		numbers[60] = 113 + 132 - 67 + 2 ^ 6 + 30 - -34 + 62;
		numbers[61] = 0x62 ^ 0x13 ^ (0x1e ^ 0x5e);
		numbers[62] = 0x59 ^ 0x6b;
		numbers[63] = 0xa8 ^ 0x9b;
		numbers[64] = 0x98 ^ 0xac;
		numbers[65] = 0xaf ^ 0xb8 ^ (0xbf ^ 0x9d);
		numbers[66] = 0x6b ^ 0x5d;
		numbers[67] = ~0x338d & 0x3fdf;
		numbers[68] = -(~0xb74 & 0x4b7e) & (~0x1260 & 0x77ff);
		numbers[69] = ~0x19e & 0xdfe;
		numbers[70] = ~0x1018 & 0x35b9;
		numbers[71] = 0x47 ^ 0x7f;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean canSolve() {
		int[] itemIds = new int[numbers[0]];
		itemIds[numbers[1]] = Clues.foodId;
		int i;
		if (isNonZero(Inventory.contains(itemIds) ? 1 : 0) && isNonZero(ClueFlow.isReady() ? 1 : 0)
				&& isZero(Inventory.contains(item -> item.getName().contains(strings[numbers[61]])) ? 1 : 0)
				&& isZero(Clues.rewardCarried ? 1 : 0)) {
			i = numbers[0];
			"".length();
			if (" ".length() < -" ".length()) {
				return ((0x69 ^ 0x54 ^ (0xad ^ 0x9d)) & (127 + 1 - 124 + 172 ^ 98 + 177 - 223 + 137 ^ -" ".length()) & 1)
						!= 0;
			}
		} else {
			i = numbers[1];
		}
		return (i & 1) != 0;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static void initStrings() {
		strings = new String[numbers[71]];
		strings[numbers[1]] = xorDecode("", "");
		strings[numbers[0]] = xorDecode("", "");
		strings[numbers[2]] = decryptDes("", "");
		strings[numbers[13]] = xorDecode("", "");
		strings[numbers[12]] = decryptWithDigestKey("", "");
		strings[numbers[16]] = decryptWithDigestKey("", "");
		strings[numbers[17]] = decryptWithDigestKey("", "");
		strings[numbers[5]] = decryptWithDigestKey("", "");
		strings[numbers[20]] = decryptWithDigestKey("", "");
		strings[numbers[21]] = decryptDes("", "");
		strings[numbers[23]] = decryptDes("", "");
		strings[numbers[6]] = xorDecode("", "");
		strings[numbers[24]] = decryptDes("", "");
		strings[numbers[26]] = decryptWithDigestKey("", "");
		strings[numbers[28]] = xorDecode("", "");
		strings[numbers[29]] = xorDecode("", "");
		strings[numbers[30]] = decryptDes("", "");
		strings[numbers[31]] = xorDecode("", "");
		strings[numbers[32]] = decryptDes("", "");
		strings[numbers[33]] = decryptDes("", "");
		strings[numbers[34]] = decryptDes("", "");
		strings[numbers[35]] = decryptDes("", "");
		strings[numbers[36]] = decryptWithDigestKey("", "");
		strings[numbers[37]] = decryptDes("", "");
		strings[numbers[38]] = decryptDes("", "");
		strings[numbers[39]] = xorDecode("", "");
		strings[numbers[25]] = xorDecode("", "");
		strings[numbers[40]] = decryptDes("", "");
		strings[numbers[41]] = decryptWithDigestKey("", "");
		strings[numbers[42]] = xorDecode("", "");
		strings[numbers[43]] = xorDecode("", "");
		strings[numbers[44]] = decryptWithDigestKey("", "");
		strings[numbers[45]] = decryptDes("", "");
		strings[numbers[46]] = xorDecode("", "");
		strings[numbers[27]] = decryptWithDigestKey("", "");
		strings[numbers[47]] = decryptWithDigestKey("", "");
		strings[numbers[48]] = decryptDes("", "");
		strings[numbers[49]] = xorDecode("", "");
		strings[numbers[50]] = xorDecode("", "");
		strings[numbers[51]] = decryptDes("", "");
		strings[numbers[52]] = decryptWithDigestKey("", "");
		strings[numbers[53]] = decryptWithDigestKey("", "");
		strings[numbers[54]] = decryptWithDigestKey("", "");
		strings[numbers[55]] = xorDecode("", "");
		strings[numbers[56]] = decryptDes("", "");
		strings[numbers[57]] = decryptDes("", "");
		strings[numbers[58]] = decryptDes("", "");
		strings[numbers[59]] = xorDecode("", "");
		strings[numbers[60]] = decryptDes("", "");
		strings[numbers[61]] = xorDecode("", "");
		strings[numbers[62]] = decryptDes("", "");
		strings[numbers[63]] = xorDecode("", "");
		strings[numbers[64]] = xorDecode("", "");
		strings[numbers[65]] = decryptWithDigestKey("", "");
		strings[numbers[66]] = decryptWithDigestKey("", "");
		strings[numbers[9]] = decryptDes("", "");
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}
}
