/*
 * Builds a fixed set of integer constants and small integer arrays once, when the class is
 * initialized, all taken from the private `constants` array. Each scalar field copies one element
 * of that array by position. Each table is allocated with a length read from `constants`, then
 * filled at positions also read from `constants`. Because every field is a blank final set in the
 * static block, none is a compile-time constant. Any read from another class therefore triggers
 * this class's initialization rather than inlining a value.
 */
package app.clue.solver;

public class IntTables {
	
	/**
	 * The 36 scalar fields are assigned in declaration order from constants[0] through
	 * constants[35]. So aVConst gets index 0, aUConst index 1, and so on until vConst gets index
	 * 35. Reordering these declarations does not change their values, because each assignment
	 * names its index explicitly.
	 */
	public static final int aVConst;
	public static final int aUConst;
	public static final int aZConst;
	public static final int yConst;
	public static final int jConst;
	public static final int kConst;
	public static final int aTConst;
	public static final int cConst;
	public static final int hConst;
	public static final int aConst2;
	public static final int oConst;
	public static final int qConst;
	public static final int xConst;
	public static final int aXConst;
	public static final int bConst;
	public static final int wConst;
	public static final int zConst;
	public static final int aYConst;
	public static final int aConst;
	public static final int mConst;
	public static final int iConst;
	public static final int pConst;
	public static final int dConst;
	public static final int fConst;
	public static final int gConst;
	public static final int cConst2;
	public static final int sConst;
	public static final int eConst;
	public static final int bBConst;
	public static final int aWConst;
	public static final int nConst;
	public static final int rConst;
	public static final int lConst;
	public static final int tConst;
	public static final int uConst;
	public static final int vConst;
	/**
	 * Each table reference is assigned exactly once, after its local array has been completely
	 * filled. A reader that triggers class initialization therefore never sees a partly built
	 * table.
	 */
	public static final int[] dTable;
	public static final int[] eTable;
	public static final int[] fTable;
	public static final int[] gTable;
	public static final int[] hTable;
	public static final int[] iTable;
	public static final int[] jTable;
	public static final int[] kTable;
	public static final int[] lTable;
	public static final int[] mTable;
	public static final int[] nTable;
	public static final int[] oTable;
	public static final int[] pTable;
	public static final int[] qTable;
	public static final int[] rTable;
	public static final int[] sTable;
	public static final int[] tTable;
	public static final int[] uTable;
	public static final int[] vTable;
	public static final int[] wTable;
	public static final int[] xTable;
	public static final int[] yTable;
	
	// Indices 30, 37, 38, 36, 43, 45, 47, 49, 39 and 51 hold 0 to 9; the tables below use them as lengths and positions.
	private static int[] constants = { 0x7fdf & ~0x6095, (0x3fdf & ~0x86) & -(0x6893 & ~0x4882), 0x19fe & ~0x848, 0x589f & ~0x8c, (0x6fbe & ~0x6000) & -(0xfcb & ~0x642), 0x337d & ~0x2341, (0x7f7f & ~0x6018) & -(0x32 ^ 0x13), (0x37ff & ~0x6c0) & -(0x656f & ~0x446a), 0x3cff & ~0x2cb9, 0xdfe & ~0x406, 0x6fad & ~0x6905, (0x7dff & ~0x802) & -(0x25e5 & ~0x520), 0x3fce & ~0xd48, (0x7fef & ~0x2000) & -(0x62ff & ~0x225c), 0x2eee & ~0x22, (0x7aff & ~0x81) & -(0x4d35 & ~0x534), 0x7e5e & ~0x2648, 0x17b3 & ~0x600, (0x7ffe & ~0x110) & -(0x5bb5 & ~0xb90), 0x77ff & ~0x2540, (0x6fd7 & ~0x4010) & -(0x7dd7 & ~0x5413), (0x7fb9 & ~0x80) & -(0x3e1f & ~0x141d), (0x77ff & ~0x2000) & -(0x7ff2 & ~0x2f30), (0x7fdf & ~0x1850) & -(0x7ffd & ~0x1b71), (0x7fdf & ~0x50) & -(0x7e5b & ~0x1a58), (0x6d7f & ~0x10) & -(0x7eb7 & ~0x12b0), 0xff9 & ~0x8, 0x7ee9 & ~0x64c1, 0xcc ^ 0xb8 ^ (0x90 ^ 0xc5), 0x5f5b & ~0x4013, (0x1a ^ 0x7a) & ~(0xd2 ^ 0xb2), (0x77ff & ~0x42) & -(0x2a9b & ~0x819), 0x51ec & ~0x41a4, 0x6efb & ~0x400a, ~0x5104 & 0x7ff6, -(50 + 121 - 143 + 103) & (~0x500 & 0x37fe), "   ".length(), " ".length(), "  ".length(), 0xa3 ^ 0xab, ~0x6401 & 0x6dfb, ~0x3400 & 0x3dfe, ~0x526 & 0xf26, 135 + 18 - 66 + 96 ^ 125 + 53 - 97 + 98, -(~0x921 & 0x797f) & (~0x100 & 0x7b5f), 0x7e ^ 0x7b, ~0x2533 & 0x2f37, 0x47 ^ 0x41, ~0x3002 & 0x39fe, 23 + 118 - 56 + 77 ^ 122 + 99 - 78 + 22, -(~0xe11 & 0x7fd3) & (~0x430 & 0x7ff7), 143 + 75 - 116 + 46 ^ 42 + 45 - -51 + 19, ~0x40d0 & 0x4fdd, ~0xd0 & 0xfdf, -(~0x491e & 0x797f) & (~0x4006 & 0x7f77), -(~0x2282 & 0x62ef) & (~0x3000 & 0x7f7f), -(~0x2220 & 0x72e3) & (~0x2000 & 0x7fd7), -(~0x4196 & 0x61ff) & (~0x4000 & 0x6f7f), -(~0x1a10 & 0x7ad5) & (~0x20 & 0x6ffd), ~0x30c0 & 0x3fdb, -(~0x6012 & 0x69b7) & (~0x4000 & 0x6faf), -(~0xe0c & 0x5f6d) & (~0x882 & 0x7fef), ~0x1900 & 0x3f0f, -(~0x2068 & 0x28ef) & (~0x1140 & 0x3fd7), ~0x20ae & 0x37ee, -(~0x360 & 0x63fa) & (~0x800 & 0x7fdd), ~0x20a8 & 0x37ee, -(~0x5228 & 0x5ab9) & (~0x4001 & 0x5fd3), -(~0x15d4 & 0x35dd) & (~0x1103 & 0x37bb), -(~0x2da0 & 0x7de2) & (~0x2010 & 0x76ff), ~0x3802 & 0x3eae, ~0x3910 & 0x3fba, ~0x1121 & 0x3fe9, ~0x264d & 0x2fcf, (0xa0 ^ 0xad) + (0xcf ^ 0xa8) - -(9 ^ 0xd) + (0x66 ^ 0x75), 76 + 128 - 107 + 44, 53 + 97 - 137 + 124 + (0xb0 ^ 0xb4) - (0xe8 ^ 0xb5) + (0xf3 ^ 0xac), ~0x4268 & 0x73ff, ~0x4246 & 0x73df, -(~0x310c & 0x732d) & (~0xc04 & 0x7fbf), ~0x4622 & 0x77bf, -(~0x5052 & 0x5eff) & (~2 & 0x3fff), -(~0x3312 & 0x3f3f) & (~0x80 & 0x3dff), ~0x482 & 0x35d7, ~0xc08 & 0x3d5f, ~0x2414 & 0x2fdc, ~0x5021 & 0x5beb, -(~0x48aa & 0x78be) & (~0 & 0x3bdf), ~0x4001 & 0x4bcf, -(~0x848 & 0x7c4f) & (~0x11 & 0x7fd7), -(~0x34d & 0x676f) & (~0x1018 & 0x7ffb), ~0x5028 & 0x5bec, -(~0xfc0 & 0x5fda) & (~0x2000 & 0x7bdf), -(~0x2e18 & 0x6ffb) & (~0 & 0x5bff), -(~0x723e & 0x76ff) & (~0x6020 & 0x7eff), -(~2 & 0x65df) & (~0 & 0x7ffd), ~0x58 & 0x1a7b, -(~0x85a & 0x2c7f) & (~0x400b & 0x6fff), -(~0x5711 & 0x7717) & (~0x4008 & 0x6bdf), ~0x6000 & 0x6bd4, -(~0x182 & 0x758b) & (~0x21 & 0x7fff), ~0x941 & 0x5bef, -(~0x8e0 & 0x2def) & (~0x840 & 0x7fff), -(~0x72f4 & 0x77f5) & (~0x2044 & 0x77f7), ~0x840 & 0x5af5, -(~0x21a & 0xf5b) & (~0x2000 & 0x7ff7), -(~0x24c & 0x65e) & (~0x7020 & 0x7dbd), (0xe1 ^ 0x8b) + (0xaa ^ 0xbf) - (0x77 ^ 0x2c) + (28 + 77 - 35 + 63), 13 + 60 - 20 + 118, 137 + 20 - 112 + 128, -(~0x50a1 & 0x74e9) & (~0x1220 & 0x3fef), 146 + 44 - 149 + 116, 53 + 156 - 83 + 33, (0xa5 ^ 0xb3) + (0xdc ^ 0xa1) - (0xab ^ 0xb1) + (0x23 ^ 0xb), -(0x4f ^ 0x73) & (~0x4240 & 0x4bff), (0xc ^ 0x56) + (0x41 ^ 0x71) - (0xd3 ^ 0x8b) + (0x9d ^ 0xc2), 18 + 132 - 5 + 2, 63 + 46 - 54 + 94, ~0x5001 & 0x7ecf, ~0x107 & 0x2fd7, -(~0x3e58 & 0x7f7d) & (~0 & 0x6ff6), -(~0x8d0 & 0x9fa) & (~0x4002 & 0x6fff), ~0x6012 & 0x6bf2, ~0x2401 & 0x2fe3, ~0x3003 & 0x3be7, -(~0x5c60 & 0x7f6b) & (~0x40 & 0x7fff), ~0x302 & 0x5fba, -(~0x6832 & 0x6a37) & (~0x140 & 0x5fff), ~0x41 & 0x5cff };
	static {
		// This block must stay below the `constants` declaration. Reading it by simple name from a
		// static block placed earlier is an illegal forward reference, and static initializers run
		// in textual order.
		aVConst = constants[0];
		aUConst = constants[1];
		aZConst = constants[2];
		yConst = constants[3];
		jConst = constants[4];
		kConst = constants[5];
		aTConst = constants[6];
		cConst = constants[7];
		hConst = constants[8];
		aConst2 = constants[9];
		oConst = constants[10];
		qConst = constants[11];
		xConst = constants[12];
		aXConst = constants[13];
		bConst = constants[14];
		wConst = constants[15];
		zConst = constants[16];
		aYConst = constants[17];
		aConst = constants[18];
		mConst = constants[19];
		iConst = constants[20];
		pConst = constants[21];
		dConst = constants[22];
		fConst = constants[23];
		gConst = constants[24];
		cConst2 = constants[25];
		sConst = constants[26];
		eConst = constants[27];
		bBConst = constants[28];
		aWConst = constants[29];
		nConst = constants[30];
		rConst = constants[31];
		lConst = constants[32];
		tConst = constants[33];
		uConst = constants[34];
		vConst = constants[35];
		// The length comes from constants[36], which is "   ".length(), so 3. The three writes use
		// positions 0, 1 and 2 from indices 30, 37 and 38, so every slot is set. The values reuse
		// constants[17], [2] and [28], the same numbers held by aYConst, aZConst and bBConst.
		int[] dtable1 = new int[constants[36]];
		dtable1[constants[30]] = constants[17];
		dtable1[constants[37]] = constants[2];
		dtable1[constants[38]] = constants[28];
		dTable = dtable1;
		// The length constants[39] is 8. The eight writes cover positions 0 through 7 in order, so
		// no slot keeps Java's default zero. Slot 0 holds constants[9], the same value as aConst2.
		int[] etable1 = new int[constants[39]];
		etable1[constants[30]] = constants[9];
		etable1[constants[37]] = constants[40];
		etable1[constants[38]] = constants[41];
		etable1[constants[36]] = constants[42];
		etable1[constants[43]] = constants[44];
		etable1[constants[45]] = constants[46];
		etable1[constants[47]] = constants[48];
		etable1[constants[49]] = constants[50];
		eTable = etable1;
		// The length constants[51] is 9. Positions 7 and 8 (indices 49 and 39) both receive
		// constants[59], so the last two entries are always equal.
		int[] ftable1 = new int[constants[51]];
		ftable1[constants[30]] = constants[52];
		ftable1[constants[37]] = constants[53];
		ftable1[constants[38]] = constants[54];
		ftable1[constants[36]] = constants[55];
		ftable1[constants[43]] = constants[56];
		ftable1[constants[45]] = constants[57];
		ftable1[constants[47]] = constants[58];
		ftable1[constants[49]] = constants[59];
		ftable1[constants[39]] = constants[59];
		fTable = ftable1;
		// Four slots, sized by constants[43] = 4 and filled at positions 0 to 3 from consecutive
		// elements 60 through 63.
		int[] gtable1 = new int[constants[43]];
		gtable1[constants[30]] = constants[60];
		gtable1[constants[37]] = constants[61];
		gtable1[constants[38]] = constants[62];
		gtable1[constants[36]] = constants[63];
		gTable = gtable1;
		// Same shape as gTable: four slots, positions 0 to 3, values from constants[64] to
		// constants[67].
		int[] htable1 = new int[constants[43]];
		htable1[constants[30]] = constants[64];
		htable1[constants[37]] = constants[65];
		htable1[constants[38]] = constants[66];
		htable1[constants[36]] = constants[67];
		hTable = htable1;
		// Length constants[47] = 6, with positions 0 to 5 all written. Slot 4 takes constants[18],
		// the value also held by aConst, while the other slots take elements 68 to 72.
		int[] itable1 = new int[constants[47]];
		itable1[constants[30]] = constants[68];
		itable1[constants[37]] = constants[69];
		itable1[constants[38]] = constants[70];
		itable1[constants[36]] = constants[71];
		itable1[constants[43]] = constants[18];
		itable1[constants[45]] = constants[72];
		iTable = itable1;
		// Four slots filled at positions 0 to 3 from constants[73] to constants[76].
		int[] jtable1 = new int[constants[43]];
		jtable1[constants[30]] = constants[73];
		jtable1[constants[37]] = constants[74];
		jtable1[constants[38]] = constants[75];
		jtable1[constants[36]] = constants[76];
		jTable = jtable1;
		// Four slots from constants[77] to constants[80]. The first three of these values are
		// repeated in lTable below.
		int[] ktable1 = new int[constants[43]];
		ktable1[constants[30]] = constants[77];
		ktable1[constants[37]] = constants[78];
		ktable1[constants[38]] = constants[79];
		ktable1[constants[36]] = constants[80];
		kTable = ktable1;
		// Three slots holding constants[77], [78] and [79], matching kTable's first three entries.
		// They are separate arrays, so a write to one never shows up in the other.
		int[] ltable1 = new int[constants[36]];
		ltable1[constants[30]] = constants[77];
		ltable1[constants[37]] = constants[78];
		ltable1[constants[38]] = constants[79];
		lTable = ltable1;
		// Four slots, positions 0 to 3, from constants[81] to constants[84].
		int[] mtable1 = new int[constants[43]];
		mtable1[constants[30]] = constants[81];
		mtable1[constants[37]] = constants[82];
		mtable1[constants[38]] = constants[83];
		mtable1[constants[36]] = constants[84];
		mTable = mtable1;
		// Four slots from constants[85] to constants[88], written at positions 0 to 3.
		int[] ntable1 = new int[constants[43]];
		ntable1[constants[30]] = constants[85];
		ntable1[constants[37]] = constants[86];
		ntable1[constants[38]] = constants[87];
		ntable1[constants[36]] = constants[88];
		nTable = ntable1;
		// Four slots from constants[89] to constants[92], written at positions 0 to 3.
		int[] otable1 = new int[constants[43]];
		otable1[constants[30]] = constants[89];
		otable1[constants[37]] = constants[90];
		otable1[constants[38]] = constants[91];
		otable1[constants[36]] = constants[92];
		oTable = otable1;
		// Four slots from constants[93] to constants[96], written at positions 0 to 3.
		int[] ptable1 = new int[constants[43]];
		ptable1[constants[30]] = constants[93];
		ptable1[constants[37]] = constants[94];
		ptable1[constants[38]] = constants[95];
		ptable1[constants[36]] = constants[96];
		pTable = ptable1;
		// Four slots from constants[97] to constants[100], written at positions 0 to 3.
		int[] qtable1 = new int[constants[43]];
		qtable1[constants[30]] = constants[97];
		qtable1[constants[37]] = constants[98];
		qtable1[constants[38]] = constants[99];
		qtable1[constants[36]] = constants[100];
		qTable = qtable1;
		// Length constants[45] = 5. Positions 0 to 4 take consecutive elements 101 through 105.
		int[] rtable1 = new int[constants[45]];
		rtable1[constants[30]] = constants[101];
		rtable1[constants[37]] = constants[102];
		rtable1[constants[38]] = constants[103];
		rtable1[constants[36]] = constants[104];
		rtable1[constants[43]] = constants[105];
		rTable = rtable1;
		// Four slots from constants[106] to constants[109].
		int[] stable1 = new int[constants[43]];
		stable1[constants[30]] = constants[106];
		stable1[constants[37]] = constants[107];
		stable1[constants[38]] = constants[108];
		stable1[constants[36]] = constants[109];
		sTable = stable1;
		// Four slots from constants[110] to constants[113].
		int[] ttable1 = new int[constants[43]];
		ttable1[constants[30]] = constants[110];
		ttable1[constants[37]] = constants[111];
		ttable1[constants[38]] = constants[112];
		ttable1[constants[36]] = constants[113];
		tTable = ttable1;
		// Four slots from constants[114] to constants[117].
		int[] utable1 = new int[constants[43]];
		utable1[constants[30]] = constants[114];
		utable1[constants[37]] = constants[115];
		utable1[constants[38]] = constants[116];
		utable1[constants[36]] = constants[117];
		uTable = utable1;
		// Three slots that reuse scalar values in reverse index order: constants[34], [33] and
		// [26]. These are the values of uConst, tConst and sConst respectively.
		int[] vtable1 = new int[constants[36]];
		vtable1[constants[30]] = constants[34];
		vtable1[constants[37]] = constants[33];
		vtable1[constants[38]] = constants[26];
		vTable = vtable1;
		// Length constants[45] = 5. Slot 0 repeats constants[14], the value of bConst, and slots 1
		// to 4 take constants[118] to constants[121].
		int[] wtable1 = new int[constants[45]];
		wtable1[constants[30]] = constants[14];
		wtable1[constants[37]] = constants[118];
		wtable1[constants[38]] = constants[119];
		wtable1[constants[36]] = constants[120];
		wtable1[constants[43]] = constants[121];
		wTable = wtable1;
		// Three slots from constants[122] to constants[124], written at positions 0 to 2.
		int[] xtable1 = new int[constants[36]];
		xtable1[constants[30]] = constants[122];
		xtable1[constants[37]] = constants[123];
		xtable1[constants[38]] = constants[124];
		xTable = xtable1;
		// Four slots from constants[125] to constants[128], written at positions 0 to 3.
		int[] ytable1 = new int[constants[43]];
		ytable1[constants[30]] = constants[125];
		ytable1[constants[37]] = constants[126];
		ytable1[constants[38]] = constants[127];
		ytable1[constants[36]] = constants[128];
		yTable = ytable1;
	}

}
