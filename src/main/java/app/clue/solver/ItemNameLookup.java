/*
 * Turns item ids into display names, either from the client's item data or from fixed and remote
 * sources. A static initializer builds an int table of ids, indices and numeric settings, then a
 * string table decoded by the three private decoders. getItemName needs an instance to have been
 * constructed, since it reads the ItemManager from a static field that the constructor sets.
 * resolveItemName first compares the id against the fixed ids in constantTable; any other id is
 * requested over HTTP and the response body is searched with a pattern for the name.
 */
package app.clue.solver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemNameLookup
{
	private static boolean isLessThan(int a, int b)
	{
		return a < b;
	}

	private static String[] stringTable;

	private static ItemManager itemManager;

	static
	{
		// The constant table must be filled first, because the string table's length, its slot
		// indices and the decoders' start index and cipher mode all read it.
		initConstantTable();
		initStringTable();
	}

	private static int[] constantTable;

	// Base64-decodes the input and XORs each character with the repeating key.
	private static String decodeXorString(String encoded, String key)
	{
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// Both indices start at constantTable[1], which is 0, so output character i uses key
		// character i modulo the key length; with a three-character key, character 4 uses key
		// character 1. The key needs at least one character for any non-empty input.
		int keyIndex = constantTable[1];
		char[] chars = encoded.toCharArray();
		int count = chars.length;
		int charIndex = constantTable[1];
		while (isLessThan(charIndex, count))
		{
			int currentChar = chars[charIndex];
			char newChar = (char) (currentChar ^ keyChars[keyIndex % keyChars.length]);
			output.append(newChar);
			keyIndex++;
			charIndex++;
		}
		return String.valueOf(output);
	}

	public ItemNameLookup(ItemManager itemManager)
	{
		// The manager is kept in a static field, so each new instance replaces it for every
		// caller.
		ItemNameLookup.itemManager = itemManager;
	}

	// Decrypts a Base64 cipher text using the full digest of the secret as the key.
	private static String decryptDigestKeyString(String base64EncodedCipherText, String secret)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance("");
			SecretKeySpec secretKey = new SecretKeySpec(md.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			// constantTable[5] is 2, the value of Cipher.DECRYPT_MODE. On any exception the stack
			// trace is printed and null is returned.
			cipher.init(constantTable[5], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(base64EncodedCipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return null;
	}

	public String getItemName(int itemId)
	{
		String name;
		ItemComposition itemComposition = itemManager.getItemComposition(itemId);
		if (isNotNull(itemComposition))
		{
			name = itemComposition.getName();
		}
		else
		{
			// When the manager has no composition for the id, the name comes from string slot 18.
			name = stringTable[constantTable[34]];
		}

		return name;
	}

	private static boolean isNonZero(int numb)
	{
		return numb != 0;
	}

	// Returns the first capture group of the lookup pattern, or null if it does not match.
	private static String extractName(String response)
	{
		String cap = null;

		Pattern pattern = Pattern.compile(stringTable[constantTable[33]]);
		Matcher matcher = pattern.matcher(response);
		// This is true exactly when find() succeeds; constantTable[3] then selects capture group
		// 1.
		if (isNonZero(matcher.find() ? 1 : 0))
			cap = matcher.group(constantTable[3]);

		return cap;
	}


	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean intsEqual(int a, int b)
	{
		return a == b;
	}

	// Decrypts a Base64 cipher text with DES, keyed by the first 8 bytes of the secret's digest.
	private static String decryptDesString(String base64EncodedCipherText, String secret)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance("");
			// The digest is cut down to constantTable[16], which is 8 bytes, the DES key length;
			// Arrays.copyOf would pad a shorter digest with zeros.
			SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(md.digest(secret.getBytes(StandardCharsets.UTF_8)), constantTable[16]),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constantTable[5], desKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(base64EncodedCipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

	// Known item ids map to fixed names; any other id is looked up over HTTP.
	public static String resolveItemName(int itemId)
	{
		// Each pair maps an id to a string slot; for example id 561 equals constantTable[4], so
		// the result is stringTable[constantTable[5]], slot 2.
		if (intsEqual(itemId, constantTable[0]))
			return stringTable[constantTable[1]];
		else if (intsEqual(itemId, constantTable[2]))
			return stringTable[constantTable[3]];
		else if (intsEqual(itemId, constantTable[4]))
			return stringTable[constantTable[5]];
		else if (intsEqual(itemId, constantTable[6]))
			return stringTable[constantTable[7]];
		else if (intsEqual(itemId, constantTable[8]))
			return stringTable[constantTable[9]];
		else if (intsEqual(itemId, constantTable[2]))
			return stringTable[constantTable[10]];
		else if (intsEqual(itemId, constantTable[11]))
			return stringTable[constantTable[12]];
		else if (intsEqual(itemId, constantTable[13]))
			return stringTable[constantTable[14]];
		else if (intsEqual(itemId, constantTable[15]))
			return stringTable[constantTable[16]];
		else if (intsEqual(itemId, constantTable[17]))
			return stringTable[constantTable[18]];
		else if (intsEqual(itemId, constantTable[19]))
			return stringTable[constantTable[20]];
		else if (intsEqual(itemId, constantTable[21]))
			return stringTable[constantTable[22]];
		else if (intsEqual(itemId, constantTable[23]))
			return stringTable[constantTable[24]];
		else if (intsEqual(itemId, constantTable[25]))
			return stringTable[constantTable[26]];
		else if (intsEqual(itemId, constantTable[27]))
			return stringTable[constantTable[28]];
		else if (intsEqual(itemId, constantTable[29]))
			return stringTable[constantTable[30]];
		URL url1 = null;
		HttpURLConnection con = null;
		// Ids without a fixed match are appended to the request address.
		final String urlAsString = "" + itemId;

		try
		{
			url1 = new URL(urlAsString);
			con = (HttpURLConnection) url1.openConnection();
			// The request method is read from string slot 16.
			con.setRequestMethod(stringTable[constantTable[31]]);
			int status = con.getResponseCode();
			// Only a response code of 200 is read; any other code falls through and returns null.
			if (intsEqual(status, constantTable[32]))
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
				String inputLine;
				StringBuilder content = new StringBuilder();
				// Lines are joined with no separator, so the name pattern sees the whole body as a
				// single line.
				while ((inputLine = in.readLine()) != null)
					content.append(inputLine);
				in.close();
				// This returns null when the pattern finds no match.
				return extractName(String.valueOf(content));
			}
		}
		catch (IOException e)
		{
			// An IOException from opening, requesting or reading also yields null, so callers must
			// handle null for unresolved ids.
			e.printStackTrace();
			return null;
		}
		return null;
	}

	// Item ids, string table indices and other numeric constants used above.
	private static void initConstantTable()
	{
		// The fixed item ids sit at slots 0, 2, 4, 6, 8, 11, 13 and then every odd slot up to 29,
		// and the slot after each holds that id's string index. The other entries are reused as
		// numbers: slot 1 is the loop start 0, slot 3 the capture group, slot 5 the cipher mode,
		// slot 16 the DES key length, slot 32 the expected status and slot 35 the string table
		// length.
		constantTable = new int[36];
		constantTable[0] = 11980;
		constantTable[1] = 0;
		constantTable[2] = 1775;
		constantTable[3] = 1;
		constantTable[4] = 561;
		constantTable[5] = 2;
		constantTable[6] = 62;
		constantTable[7] = 3;
		constantTable[8] = 12900;
		constantTable[9] = 4;
		constantTable[10] = 5;
		constantTable[11] = 526;
		constantTable[12] = 6;
		constantTable[13] = 1513;
		constantTable[14] = 7;
		constantTable[15] = 3105;
		constantTable[16] = 8;
		constantTable[17] = 1523;
		constantTable[18] = 9;
		constantTable[19] = 273;
		constantTable[20] = 10;
		constantTable[21] = 8007;
		constantTable[22] = 11;
		constantTable[23] = 8009;
		constantTable[24] = 12;
		constantTable[25] = 8010;
		constantTable[26] = 13;
		constantTable[27] = 8011;
		constantTable[28] = 14;
		constantTable[29] = 19623;
		constantTable[30] = 15;
		constantTable[31] = 16;
		constantTable[32] = 200;
		constantTable[33] = 17;
		constantTable[34] = 18;
		constantTable[35] = 19;
	}

	private static void initStringTable()
	{
		// Nineteen slots, 0 through 18, are each filled once: slots 0 to 15 hold names for fixed
		// ids, 16 the request method, 17 the name pattern and 18 the fallback name. A slot stays
		// null when its decryption fails.
		stringTable = new String[constantTable[35]];
		stringTable[constantTable[1]] = decryptDesString("", "");
		stringTable[constantTable[3]] = decodeXorString("", "");
		stringTable[constantTable[5]] = decryptDesString("", "");
		stringTable[constantTable[7]] = decryptDesString("", "");
		stringTable[constantTable[9]] = decodeXorString("", "");
		stringTable[constantTable[10]] = decodeXorString("", "");
		stringTable[constantTable[12]] = decryptDigestKeyString("", "");
		stringTable[constantTable[14]] = decryptDesString("", "");
		stringTable[constantTable[16]] = decryptDigestKeyString("", "");
		stringTable[constantTable[18]] = decodeXorString("", "");
		stringTable[constantTable[20]] = decryptDigestKeyString("", "");
		stringTable[constantTable[22]] = decryptDigestKeyString("", "");
		stringTable[constantTable[24]] = decryptDigestKeyString("", "");
		stringTable[constantTable[26]] = decryptDesString("", "");
		stringTable[constantTable[28]] = decryptDigestKeyString("", "");
		stringTable[constantTable[30]] = decodeXorString("", "");
		stringTable[constantTable[31]] = decodeXorString("", "");
		stringTable[constantTable[33]] = decodeXorString("", "");
		stringTable[constantTable[34]] = decodeXorString("", "");
	}
}
