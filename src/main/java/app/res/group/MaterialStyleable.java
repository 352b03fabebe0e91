/*
 * Pairs int arrays with index constants into them. VIEW_ARRAY_0 to VIEW_ARRAY_28 are ascending
 * lists of ints, and each VIEW_ID is read as array[VIEW_ID] against one of them. Nothing here
 * checks that pairing: a wrong index either reads a neighbouring value without complaint or, past
 * the end, throws ArrayIndexOutOfBoundsException. The arrays hold from 1 to 62 entries, and those
 * lengths limit which arrays a given index can belong to, as the notes on single constants work
 * out.
 */
package app.res.group;

/**
 * Attribute arrays and the indices of attributes within them
 */
public final class MaterialStyleable {
    /**
     * Each VIEW_ID_n is a zero-based position inside one of the VIEW_ARRAY_n arrays below, so a
     * valid value must be less than that array's length. The names do not say which array an index
     * belongs to, and equal values such as the many zeros are expected because each counts within
     * its own array. These are compile-time constants that get copied into every class that reads
     * them, so changing a value takes effect only after those classes are recompiled.
     */
    public static final int VIEW_ID_0 = 6;
    /**
     * Only VIEW_ARRAY_4 and VIEW_ARRAY_27 are long enough for index 29, since the next longest,
     * VIEW_ARRAY_24, ends at 24. It reads 2130968773 in the first and 2130968916 in the second.
     */
    public static final int VIEW_ID_1 = 29;
    /**
     * Index 0 is in range for every array here, since none is empty. Index 1, as in VIEW_ID_24, is
     * out of range only for the four single-entry arrays VIEW_ARRAY_9, VIEW_ARRAY_12,
     * VIEW_ARRAY_21 and VIEW_ARRAY_26.
     */
    public static final int VIEW_ID_2 = 0;
    /**
     * 59 is too large for any array but VIEW_ARRAY_27, where position 59 holds 2130969767.
     * VIEW_ID_182 (60) and VIEW_ID_6 (61) take the two positions after it, 2130969768 and
     * 2130969769.
     */
    public static final int VIEW_ID_3 = 59;
    public static final int VIEW_ID_4 = 9;
    public static final int VIEW_ID_5 = 37;
    /**
     * 61 is the highest index here. Only VIEW_ARRAY_27, with 62 entries, is long enough to hold
     * it.
     */
    public static final int VIEW_ID_6 = 61;
    /**
     * 30 fits only VIEW_ARRAY_4, where it reads 2130968774, and VIEW_ARRAY_27, where it reads
     * 2130968917.
     */
    public static final int VIEW_ID_7 = 30;
    public static final int VIEW_ID_8 = 3;
    public static final int VIEW_ID_9 = 32;
    /**
     * 54 can only point into VIEW_ARRAY_27, at 2130969745. That value starts the run 2130969745 to
     * 2130969749 at positions 54 to 58, which VIEW_ID_154, VIEW_ID_199, VIEW_ID_207 and
     * VIEW_ID_189 cover in turn. Inserting a value in that array before position 54 would shift
     * all five by one.
     */
    public static final int VIEW_ID_10 = 54;
    public static final int VIEW_ID_11 = 4;
    public static final int VIEW_ID_12 = 12;
    public static final int VIEW_ID_13 = 3;
    public static final int VIEW_ID_14 = 2;
    public static final int VIEW_ID_15 = 0;
    public static final int VIEW_ID_16 = 6;
    public static final int VIEW_ID_17 = 4;
    public static final int VIEW_ID_18 = 2;
    public static final int VIEW_ID_19 = 7;
    public static final int VIEW_ID_20 = 2;
    public static final int VIEW_ID_21 = 11;
    /**
     * 21 fits only VIEW_ARRAY_4, VIEW_ARRAY_24 and VIEW_ARRAY_27. VIEW_ARRAY_13 has 21 entries, so
     * it stops one short at 20.
     */
    public static final int VIEW_ID_22 = 21;
    public static final int VIEW_ID_23 = 10;
    public static final int VIEW_ID_24 = 1;
    public static final int VIEW_ID_25 = 2;
    public static final int VIEW_ID_26 = 8;
    public static final int VIEW_ID_27 = 7;
    public static final int VIEW_ID_28 = 5;
    public static final int VIEW_ID_29 = 21;
    public static final int VIEW_ID_30 = 1;
    public static final int VIEW_ID_31 = 9;
    public static final int VIEW_ID_32 = 4;
    public static final int VIEW_ID_33 = 4;
    public static final int VIEW_ID_34 = 7;
    /**
     * Any index of 41 or more can only belong to VIEW_ARRAY_27, because the next longest array,
     * VIEW_ARRAY_4, has 41 entries and ends at index 40.
     */
    public static final int VIEW_ID_35 = 41;
    public static final int VIEW_ID_36 = 0;
    public static final int VIEW_ID_37 = 2;
    /**
     * 40 is the final valid index of VIEW_ARRAY_4, where it reads 2130969835, while against
     * VIEW_ARRAY_27 it would read 2130968996. Adding one value to VIEW_ARRAY_4 anywhere before its
     * end would push 2130969835 to index 41.
     */
    public static final int VIEW_ID_38 = 40;
    /**
     * 20 is the last position of VIEW_ARRAY_13, holding 2130969760. Beyond that array it is in
     * range only for VIEW_ARRAY_4, VIEW_ARRAY_24 and VIEW_ARRAY_27.
     */
    public static final int VIEW_ID_39 = 20;
    /**
     * 50 belongs to VIEW_ARRAY_27, whose entry there is 2130969254. That is the middle of the run
     * 2130969253 to 2130969255, bracketed by VIEW_ID_235 (49) and VIEW_ID_144 (51).
     */
    public static final int VIEW_ID_40 = 50;
    public static final int VIEW_ID_41 = 13;
    public static final int VIEW_ID_42 = 18;
    public static final int VIEW_ID_43 = 1;
    public static final int VIEW_ID_44 = 26;
    public static final int VIEW_ID_45 = 5;
    public static final int VIEW_ID_46 = 1;
    public static final int VIEW_ID_47 = 11;
    public static final int VIEW_ID_48 = 34;
    public static final int VIEW_ID_49 = 1;
    public static final int VIEW_ID_50 = 19;
    public static final int VIEW_ID_51 = 0;
    public static final int VIEW_ID_52 = 4;
    public static final int VIEW_ID_53 = 8;
    public static final int VIEW_ID_54 = 4;
    public static final int VIEW_ID_55 = 31;
    public static final int VIEW_ID_56 = 20;
    public static final int VIEW_ID_57 = 19;
    public static final int VIEW_ID_58 = 2;
    public static final int VIEW_ID_59 = 6;
    public static final int VIEW_ID_60 = 10;
    /**
     * 45 reads 2130969236 in VIEW_ARRAY_27. That ends the run 2130969232 to 2130969236 at
     * positions 41 to 45, which VIEW_ID_35, VIEW_ID_158, VIEW_ID_181, VIEW_ID_147 and this
     * constant take one each.
     */
    public static final int VIEW_ID_61 = 45;
    public static final int VIEW_ID_62 = 2;
    public static final int VIEW_ID_63 = 9;
    public static final int VIEW_ID_64 = 9;
    public static final int VIEW_ID_65 = 29;
    /**
     * 38 again fits only VIEW_ARRAY_4, reading 2130969717, or VIEW_ARRAY_27, reading 2130968994.
     * VIEW_ID_228 uses the same index.
     */
    public static final int VIEW_ID_66 = 38;
    public static final int VIEW_ID_67 = 11;
    public static final int VIEW_ID_68 = 5;
    public static final int VIEW_ID_69 = 20;
    public static final int VIEW_ID_70 = 12;
    public static final int VIEW_ID_71 = 0;
    public static final int VIEW_ID_72 = 30;
    public static final int VIEW_ID_73 = 1;
    public static final int VIEW_ID_74 = 0;
    public static final int VIEW_ID_75 = 7;
    public static final int VIEW_ID_76 = 8;
    public static final int VIEW_ID_77 = 0;
    public static final int VIEW_ID_78 = 7;
    public static final int VIEW_ID_79 = 35;
    public static final int VIEW_ID_80 = 33;
    public static final int VIEW_ID_81 = 2;
    public static final int VIEW_ID_82 = 1;
    public static final int VIEW_ID_83 = 5;
    public static final int VIEW_ID_84 = 1;
    public static final int VIEW_ID_85 = 23;
    public static final int VIEW_ID_86 = 22;
    public static final int VIEW_ID_87 = 0;
    public static final int VIEW_ID_88 = 0;
    public static final int VIEW_ID_89 = 33;
    public static final int VIEW_ID_90 = 7;
    public static final int VIEW_ID_91 = 9;
    public static final int VIEW_ID_92 = 8;
    public static final int VIEW_ID_93 = 2;
    public static final int VIEW_ID_94 = 0;
    public static final int VIEW_ID_95 = 8;
    public static final int VIEW_ID_96 = 4;
    public static final int VIEW_ID_97 = 20;
    public static final int VIEW_ID_98 = 6;
    public static final int VIEW_ID_99 = 7;
    /**
     * 25 is one past the end of VIEW_ARRAY_24, whose 25 entries stop at 24. So this index, like
     * VIEW_ID_102, can only target VIEW_ARRAY_4 or VIEW_ARRAY_27.
     */
    public static final int VIEW_ID_100 = 25;
    public static final int VIEW_ID_101 = 1;
    public static final int VIEW_ID_102 = 25;
    public static final int VIEW_ID_103 = 14;
    public static final int VIEW_ID_104 = 0;
    public static final int VIEW_ID_105 = 1;
    public static final int VIEW_ID_106 = 5;
    public static final int VIEW_ID_107 = 6;
    public static final int VIEW_ID_108 = 0;
    /**
     * 17 is past the end of VIEW_ARRAY_6, whose 17 entries end at 16. That leaves VIEW_ARRAY_4,
     * VIEW_ARRAY_13, VIEW_ARRAY_24 and VIEW_ARRAY_27, and in VIEW_ARRAY_13 it reads 2130969709.
     */
    public static final int VIEW_ID_109 = 17;
    public static final int VIEW_ID_110 = 23;
    public static final int VIEW_ID_111 = 3;
    /**
     * 47 lands in VIEW_ARRAY_27 at 2130969246. VIEW_ID_263 (46) and VIEW_ID_178 (48) sit on the
     * neighbouring values 2130969245 and 2130969247.
     */
    public static final int VIEW_ID_112 = 47;
    public static final int VIEW_ID_113 = 1;
    public static final int VIEW_ID_114 = 40;
    public static final int VIEW_ID_115 = 34;
    public static final int VIEW_ID_116 = 0;
    public static final int VIEW_ID_117 = 0;
    public static final int VIEW_ID_118 = 14;
    public static final int VIEW_ID_119 = 12;
    public static final int VIEW_ID_120 = 13;
    public static final int VIEW_ID_121 = 3;
    public static final int VIEW_ID_122 = 24;
    public static final int VIEW_ID_123 = 8;
    public static final int VIEW_ID_124 = 19;
    /**
     * 15 fits only arrays of 16 or more entries: VIEW_ARRAY_4, 6, 13, 24, 25 and 27. It is the
     * last valid index of VIEW_ARRAY_25, where it names 2130969834.
     */
    public static final int VIEW_ID_125 = 15;
    public static final int VIEW_ID_126 = 6;
    public static final int VIEW_ID_127 = 0;
    public static final int VIEW_ID_128 = 3;
    public static final int VIEW_ID_129 = 11;
    public static final int VIEW_ID_130 = 1;
    /**
     * 16 needs at least 17 entries, which rules out VIEW_ARRAY_25. It is the last index of
     * VIEW_ARRAY_6, where it reads 2130969864.
     */
    public static final int VIEW_ID_131 = 16;
    public static final int VIEW_ID_132 = 8;
    public static final int VIEW_ID_133 = 13;
    /**
     * 36 reads 2130969709 in VIEW_ARRAY_4, the position noted on that array, and 2130968989 in
     * VIEW_ARRAY_27. VIEW_ID_229 holds the same index.
     */
    public static final int VIEW_ID_134 = 36;
    public static final int VIEW_ID_135 = 4;
    public static final int VIEW_ID_136 = 1;
    public static final int VIEW_ID_137 = 15;
    public static final int VIEW_ID_138 = 0;
    public static final int VIEW_ID_139 = 5;
    public static final int VIEW_ID_140 = 3;
    public static final int VIEW_ID_141 = 7;
    public static final int VIEW_ID_142 = 6;
    public static final int VIEW_ID_143 = 0;
    public static final int VIEW_ID_144 = 51;
    public static final int VIEW_ID_145 = 14;
    public static final int VIEW_ID_146 = 0;
    public static final int VIEW_ID_147 = 44;
    public static final int VIEW_ID_148 = 7;
    public static final int VIEW_ID_149 = 5;
    public static final int VIEW_ID_150 = 3;
    public static final int VIEW_ID_151 = 27;
    public static final int VIEW_ID_152 = 1;
    public static final int VIEW_ID_153 = 3;
    public static final int VIEW_ID_154 = 55;
    public static final int VIEW_ID_155 = 24;
    public static final int VIEW_ID_156 = 5;
    public static final int VIEW_ID_157 = 1;
    public static final int VIEW_ID_158 = 42;
    public static final int VIEW_ID_159 = 2;
    public static final int VIEW_ID_160 = 17;
    public static final int VIEW_ID_161 = 28;
    public static final int VIEW_ID_162 = 21;
    public static final int VIEW_ID_163 = 8;
    public static final int VIEW_ID_164 = 3;
    public static final int VIEW_ID_165 = 1;
    public static final int VIEW_ID_166 = 6;
    public static final int VIEW_ID_167 = 1;
    public static final int VIEW_ID_168 = 2;
    public static final int VIEW_ID_169 = 3;
    public static final int VIEW_ID_170 = 4;
    public static final int VIEW_ID_171 = 12;
    public static final int VIEW_ID_172 = 26;
    public static final int VIEW_ID_173 = 7;
    public static final int VIEW_ID_174 = 0;
    public static final int VIEW_ID_175 = 16;
    public static final int VIEW_ID_176 = 0;
    public static final int VIEW_ID_177 = 15;
    public static final int VIEW_ID_178 = 48;
    public static final int VIEW_ID_179 = 5;
    public static final int VIEW_ID_180 = 23;
    public static final int VIEW_ID_181 = 43;
    public static final int VIEW_ID_182 = 60;
    public static final int VIEW_ID_183 = 2;
    public static final int VIEW_ID_184 = 6;
    public static final int VIEW_ID_185 = 13;
    public static final int VIEW_ID_186 = 32;
    public static final int VIEW_ID_187 = 19;
    public static final int VIEW_ID_188 = 2;
    public static final int VIEW_ID_189 = 58;
    public static final int VIEW_ID_190 = 3;
    public static final int VIEW_ID_191 = 16;
    public static final int VIEW_ID_192 = 0;
    public static final int VIEW_ID_193 = 6;
    public static final int VIEW_ID_194 = 10;
    public static final int VIEW_ID_195 = 3;
    public static final int VIEW_ID_196 = 1;
    public static final int VIEW_ID_197 = 1;
    public static final int VIEW_ID_198 = 0;
    public static final int VIEW_ID_199 = 56;
    public static final int VIEW_ID_200 = 5;
    public static final int VIEW_ID_201 = 0;
    public static final int VIEW_ID_202 = 7;
    public static final int VIEW_ID_203 = 10;
    public static final int VIEW_ID_204 = 11;
    public static final int VIEW_ID_205 = 17;
    public static final int VIEW_ID_206 = 1;
    public static final int VIEW_ID_207 = 57;
    public static final int VIEW_ID_208 = 3;
    public static final int VIEW_ID_209 = 15;
    public static final int VIEW_ID_210 = 2;
    public static final int VIEW_ID_211 = 11;
    public static final int VIEW_ID_212 = 28;
    public static final int VIEW_ID_213 = 3;
    public static final int VIEW_ID_214 = 35;
    public static final int VIEW_ID_215 = 1;
    public static final int VIEW_ID_216 = 6;
    public static final int VIEW_ID_217 = 39;
    public static final int VIEW_ID_218 = 5;
    public static final int VIEW_ID_219 = 12;
    public static final int VIEW_ID_220 = 9;
    public static final int VIEW_ID_221 = 14;
    public static final int VIEW_ID_222 = 0;
    public static final int VIEW_ID_223 = 22;
    public static final int VIEW_ID_224 = 10;
    public static final int VIEW_ID_225 = 4;
    public static final int VIEW_ID_226 = 4;
    public static final int VIEW_ID_227 = 6;
    public static final int VIEW_ID_228 = 38;
    public static final int VIEW_ID_229 = 36;
    public static final int VIEW_ID_230 = 9;
    public static final int VIEW_ID_231 = 4;
    public static final int VIEW_ID_232 = 5;
    public static final int VIEW_ID_233 = 1;
    public static final int VIEW_ID_234 = 2;
    public static final int VIEW_ID_235 = 49;
    public static final int VIEW_ID_236 = 4;
    public static final int VIEW_ID_237 = 5;
    public static final int VIEW_ID_238 = 10;
    public static final int VIEW_ID_239 = 14;
    public static final int VIEW_ID_240 = 12;
    public static final int VIEW_ID_241 = 15;
    public static final int VIEW_ID_242 = 0;
    public static final int VIEW_ID_243 = 1;
    public static final int VIEW_ID_244 = 2;
    public static final int VIEW_ID_245 = 18;
    public static final int VIEW_ID_246 = 8;
    public static final int VIEW_ID_247 = 6;
    public static final int VIEW_ID_248 = 31;
    public static final int VIEW_ID_249 = 8;
    public static final int VIEW_ID_250 = 9;
    public static final int VIEW_ID_251 = 0;
    public static final int VIEW_ID_252 = 27;
    public static final int VIEW_ID_253 = 4;
    public static final int VIEW_ID_254 = 22;
    public static final int VIEW_ID_255 = 7;
    public static final int VIEW_ID_256 = 18;
    public static final int VIEW_ID_257 = 24;
    public static final int VIEW_ID_258 = 5;
    public static final int VIEW_ID_259 = 1;
    public static final int VIEW_ID_260 = 2;
    public static final int VIEW_ID_261 = 0;
    public static final int VIEW_ID_262 = 14;
    public static final int VIEW_ID_263 = 46;
    public static final int VIEW_ID_264 = 13;
    public static final int VIEW_ID_265 = 16;
    public static final int VIEW_ID_266 = 1;
    public static final int VIEW_ID_267 = 39;
    public static final int VIEW_ID_268 = 16;
    public static final int VIEW_ID_269 = 9;
    public static final int VIEW_ID_270 = 6;
    public static final int VIEW_ID_271 = 0;
    public static final int VIEW_ID_272 = 10;
    /**
     * Every array lists its values in ascending order, and each index above is a position in that
     * order. Inserting, removing or reordering a value shifts every later position, so each index
     * that points past the change must move with it. Unlike the index constants, these arrays are
     * not inlined into callers.
     */
    public static final int[] VIEW_ARRAY_0 = new int[]{16842964, 16843919, 16844096, 2130968901, 2130968921, 2130969111, 2130969112, 2130969757};
    /**
     * Two consecutive values, so only indices 0 and 1 apply.
     */
    public static final int[] VIEW_ARRAY_1 = new int[]{2130969109, 2130969110};
    /**
     * Seven entries, with valid indices 0 to 6.
     */
    public static final int[] VIEW_ARRAY_2 = new int[]{2130968668, 2130968679, 2130968681, 2130968999, 2130969177, 2130969212, 2130969893};
    /**
     * 13 entries, indices 0 to 12. The run from 2130968688 leaves out 2130968693, the sole entry
     * of VIEW_ARRAY_21, so 2130968694 sits at index 7 rather than 8.
     */
    public static final int[] VIEW_ARRAY_3 = new int[]{16843840, 2130968676, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968694, 2130968695, 2130968696, 2130968980, 2130969709, 2130969712};
    /**
     * This array has 41 entries, so its valid indices are 0 to 40. The value 2130969709 sits at
     * index 36 here.
     */
    public static final int[] VIEW_ARRAY_4 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968740, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762, 2130968764, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968912, 2130968990, 2130969002, 2130969006, 2130969682, 2130969709, 2130969712, 2130969717, 2130969831, 2130969835};
    /**
     * Seven entries, indices 0 to 6. The jump from 2130968758 to 2130969708 puts the last three
     * values at 4, 5 and 6.
     */
    public static final int[] VIEW_ARRAY_5 = new int[]{2130968739, 2130968756, 2130968757, 2130968758, 2130969708, 2130969723, 2130969724};
    /**
     * 17 entries, indices 0 to 16, so an index of 17 or more cannot target it.
     */
    public static final int[] VIEW_ARRAY_6 = new int[]{2130968786, 2130968787, 2130968830, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969180, 2130969699, 2130969701, 2130969758, 2130969853, 2130969854, 2130969864};
    public static final int[] VIEW_ARRAY_7 = new int[]{2130969053, 2130969054};
    /**
     * VIEW_ARRAY_9 holds only the first value of this array, so index 0 refers to the same value
     * in both arrays.
     */
    public static final int[] VIEW_ARRAY_8 = new int[]{2130968686, 2130968687};
    /**
     * This array has a single entry, so 0 is the only index that is valid for it.
     */
    public static final int[] VIEW_ARRAY_9 = new int[]{2130968686};
    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] VIEW_ARRAY_10 = new int[]{2130969033, 2130969116};
    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] VIEW_ARRAY_11 = new int[]{16843017, 16843264, 2130968977};
    /**
     * This array also has a single entry, so any index above 0 is out of range here.
     */
    public static final int[] VIEW_ARRAY_12 = new int[]{16843296};
    /**
     * This array has 21 entries, ending at index 20. The value 2130969709 sits at index 17 here.
     */
    public static final int[] VIEW_ARRAY_13 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130968839, 2130968901, 2130969001, 2130969003, 2130969004, 2130969005, 2130969007, 2130969008, 2130969682, 2130969709, 2130969712, 2130969759, 2130969760};
    /**
     * Nine entries, indices 0 to 8, with 2130968863 to 2130968866 at indices 1 to 4.
     */
    public static final int[] VIEW_ARRAY_14 = new int[]{16843277, 2130968863, 2130968864, 2130968865, 2130968866, 2130969672, 2130969914, 2130969915, 2130969916};
    /**
     * Ten entries. Its first four values are entries 1 to 4 of VIEW_ARRAY_13, so each sits one
     * index lower here: 16843191 is at 0 here and at 1 there.
     */
    public static final int[] VIEW_ARRAY_15 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969017, 2130969026, 2130969027, 2130969034, 2130969035, 2130969039};
    /**
     * VIEW_ARRAY_17 has the same two values in the same order. The two arrays are still distinct
     * objects, so a comparison by reference tells them apart, while a comparison by contents does
     * not.
     */
    public static final int[] VIEW_ARRAY_16 = new int[]{2130968726, 2130969891};
    public static final int[] VIEW_ARRAY_17 = new int[]{2130968726, 2130969891};
    /**
     * The same pair of values also appears in VIEW_ARRAY_3 at indices 11 and 12, and in
     * VIEW_ARRAY_27 at indices 52 and 53. An index is therefore only meaningful together with the
     * array it belongs to.
     */
    public static final int[] VIEW_ARRAY_18 = new int[]{2130969709, 2130969712};
    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] VIEW_ARRAY_19 = new int[]{16844159, 2130969115};
    /**
     * This array is VIEW_ARRAY_19 with one smaller value placed in front. As a result, 16844159 is
     * at index 0 in VIEW_ARRAY_19 but at index 1 here.
     */
    public static final int[] VIEW_ARRAY_20 = new int[]{16842804, 16844159, 2130969115};
    /**
     * A single entry, so only index 0 applies. Its value is the one that VIEW_ARRAY_3 leaves out
     * of its run.
     */
    public static final int[] VIEW_ARRAY_21 = new int[]{2130968693};
    /**
     * Ten entries spanning 2130968834 to 2130968844 without 2130968839, which instead appears in
     * VIEW_ARRAY_13 at index 8. Hence 2130968840 is at index 5 here, not 6.
     */
    public static final int[] VIEW_ARRAY_22 = new int[]{2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844};
    /**
     * Eight entries. 2130968676 and 2130968677 are at indices 4 and 5 here but at 6 and 7 in
     * VIEW_ARRAY_13. 2130968901 is at 6 here, at 9 in VIEW_ARRAY_13 and at 3 in VIEW_ARRAY_0.
     */
    public static final int[] VIEW_ARRAY_23 = new int[]{16843039, 2130968626, 2130968642, 2130968673, 2130968676, 2130968677, 2130968901, 2130969175};
    /**
     * This array has 25 entries. The values run consecutively except that 2130969798 is skipped,
     * so every position after 2130969797 is one lower than counting from the first value would
     * give.
     */
    public static final int[] VIEW_ARRAY_24 = new int[]{2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969799, 2130969800, 2130969801};
    /**
     * 16 entries, indices 0 to 15. Twelve values below 2130968966 come first, so the four larger
     * ones occupy indices 12 to 15.
     */
    public static final int[] VIEW_ARRAY_25 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968966, 2130968975, 2130969806, 2130969834};
    /**
     * A single entry, so only index 0 applies.
     */
    public static final int[] VIEW_ARRAY_26 = new int[]{2130969832};
    /**
     * This is the longest array, with 62 entries and valid indices 0 to 61. Every index from 41
     * upward has to point into it.
     */
    public static final int[] VIEW_ARRAY_27 = new int[]{16842766, 16842906, 16843088, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968986, 2130968987, 2130968988, 2130968989, 2130968993, 2130968994, 2130968995, 2130968996, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969245, 2130969246, 2130969247, 2130969253, 2130969254, 2130969255, 2130969709, 2130969712, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969767, 2130969768, 2130969769};
    /**
     * Three entries. 16842804 leads here as it does in VIEW_ARRAY_4 and VIEW_ARRAY_20, so index 0
     * reads the same value in all three.
     */
    public static final int[] VIEW_ARRAY_28 = new int[]{16842804, 2130968910, 2130968911};
}
