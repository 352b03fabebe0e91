/*
 * Holds fixed integer tables: 113 int constants whose values all lie between 0 and 33, and ten int
 * arrays. Nothing here is computed, and every member is a literal.
 */
package base.uikit.common;

public final class StyleableIds {
    /**
     * Each value_N field is a compile-time constant, so the compiler copies its number into every
     * class that reads it. Editing a value here does not change readers that are already compiled
     * until they are rebuilt.
     */
    public static final int value_1 = 3;
    public static final int value_2 = 4;
    public static final int value_3 = 28;
    public static final int value_4 = 4;
    /**
     * value_5 and value_6 are both 18, and many numbers repeat across fields. For example, 0 is
     * held by value_15, value_17, value_46, value_50 and others, so fields with equal values
     * cannot be told apart at run time.
     */
    public static final int value_5 = 18;
    public static final int value_6 = 18;
    public static final int value_7 = 7;
    public static final int value_8 = 8;
    public static final int value_9 = 11;
    public static final int value_10 = 5;
    public static final int value_11 = 1;
    public static final int value_12 = 2;
    public static final int value_13 = 8;
    public static final int value_14 = 19;
    public static final int value_15 = 0;
    public static final int value_16 = 3;
    public static final int value_17 = 0;
    public static final int value_18 = 30;
    public static final int value_19 = 3;
    public static final int value_20 = 1;
    public static final int value_21 = 8;
    public static final int value_22 = 1;
    public static final int value_23 = 20;
    public static final int value_24 = 16;
    public static final int value_25 = 5;
    public static final int value_26 = 31;
    public static final int value_27 = 9;
    public static final int value_28 = 14;
    public static final int value_29 = 9;
    public static final int value_30 = 3;
    public static final int value_31 = 11;
    public static final int value_32 = 23;
    public static final int value_33 = 5;
    public static final int value_34 = 26;
    /**
     * 33 is the largest value among the int constants; array_3, the longest array, has 34 entries.
     */
    public static final int value_35 = 33;
    public static final int value_36 = 12;
    public static final int value_37 = 7;
    public static final int value_38 = 6;
    public static final int value_39 = 6;
    public static final int value_40 = 21;
    public static final int value_41 = 14;
    public static final int value_42 = 12;
    public static final int value_43 = 4;
    public static final int value_44 = 13;
    public static final int value_45 = 1;
    public static final int value_46 = 0;
    public static final int value_47 = 17;
    public static final int value_48 = 6;
    public static final int value_49 = 7;
    public static final int value_50 = 0;
    public static final int value_51 = 14;
    public static final int value_52 = 12;
    public static final int value_53 = 0;
    public static final int value_54 = 8;
    public static final int value_55 = 6;
    public static final int value_56 = 7;
    public static final int value_57 = 0;
    public static final int value_58 = 10;
    public static final int value_59 = 16;
    public static final int value_60 = 13;
    public static final int value_61 = 15;
    public static final int value_62 = 25;
    public static final int value_63 = 2;
    public static final int value_64 = 15;
    public static final int value_65 = 10;
    public static final int value_66 = 10;
    public static final int value_67 = 0;
    public static final int value_68 = 1;
    public static final int value_69 = 2;
    public static final int value_70 = 1;
    public static final int value_71 = 2;
    public static final int value_72 = 1;
    public static final int value_73 = 20;
    public static final int value_74 = 5;
    public static final int value_75 = 5;
    public static final int value_76 = 27;
    public static final int value_77 = 15;
    public static final int value_78 = 0;
    public static final int value_79 = 1;
    public static final int value_80 = 1;
    public static final int value_81 = 6;
    public static final int value_82 = 3;
    public static final int value_83 = 10;
    public static final int value_84 = 3;
    public static final int value_85 = 4;
    public static final int value_86 = 7;
    public static final int value_87 = 32;
    public static final int value_88 = 22;
    public static final int value_89 = 11;
    public static final int value_90 = 7;
    public static final int value_91 = 2;
    public static final int value_92 = 9;
    public static final int value_93 = 1;
    public static final int value_94 = 0;
    public static final int value_95 = 3;
    public static final int value_96 = 9;
    public static final int value_97 = 17;
    public static final int value_98 = 2;
    public static final int value_99 = 0;
    public static final int value_100 = 6;
    public static final int value_101 = 24;
    public static final int value_102 = 4;
    public static final int value_103 = 8;
    public static final int value_104 = 29;
    public static final int value_105 = 4;
    public static final int value_106 = 11;
    public static final int value_107 = 8;
    public static final int value_108 = 2;
    public static final int value_109 = 21;
    public static final int value_110 = 13;
    public static final int value_111 = 19;
    public static final int value_112 = 16;
    public static final int value_113 = 5;
    /**
     * Unlike the int fields, the arrays are ordinary objects read at run time. In every one of the
     * ten arrays the entries increase strictly from first to last.
     */
    public static final int[] array_1 = new int[]{2130969403, 2130969404};
    public static final int[] array_2 = new int[]{2130969302, 2130969342, 2130969484, 2130969639};
    /**
     * array_3 has 34 entries: four in the 16843... range, then thirty in the 21309... range.
     * array_4, array_6, array_7 and array_10 show the same split of a low group followed by a high
     * group, while array_1, array_2, array_5, array_8 and array_9 hold only high values.
     */
    public static final int[] array_3 = new int[]{
            16843039, 16843040, 16843071, 16843072, 2130969268, 2130969269, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969397, 2130969407, 2130969408, 2130969409, 2130969410, 2130969427,
            2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969458, 2130969466, 2130969467,
            2130969468, 2130969469, 2130969481, 2130969482, 2130969483, 2130969641, 2130969642, 2130969643,
            2130969644, 2130969665
    };
    public static final int[] array_4 = new int[]{16843173, 2130969417};
    /**
     * array_4 and array_5 each hold exactly two entries.
     */
    public static final int[] array_5 = new int[]{2130969405, 2130969406};
    /**
     * array_6 has nine entries, two low then seven high. Its first two, 16842901 and 16842904,
     * also open array_7.
     */
    public static final int[] array_6 = new int[]{
            16842901, 16842904, 2130969267, 2130969420, 2130969442, 2130969609, 2130969610, 2130969664,
            2130969666
    };
    /**
     * array_7 has twelve entries, eight low then four high.
     */
    public static final int[] array_7 = new int[]{
            16842901, 16842904, 16842923, 16843039, 16843087, 16843091, 16843101, 16843287,
            2130969422, 2130969423, 2130969424, 2130969607
    };
    /**
     * array_8 has nine entries and shares 2130969268, 2130969269 and 2130969458 with array_3, so
     * one number can sit in several arrays at different positions.
     */
    public static final int[] array_8 = new int[]{
            2130969266, 2130969268, 2130969269, 2130969398, 2130969458, 2130969459, 2130969460,
            2130969461, 2130969462
    };
    /**
     * array_9 has 22 entries, all high: a run in steps of one from 2130969485 to 2130969498 (14
     * values), then from 2130969588 to 2130969595 (8 values).
     */
    public static final int[] array_9 = new int[]{
            2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492,
            2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969588, 2130969589,
            2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595
    };
    /**
     * array_10 has 18 entries: one low value, then a run in steps of one from 2130969646 to
     * 2130969662 (17 values).
     */
    public static final int[] array_10 = new int[]{
            16842923, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652,
            2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
            2130969661, 2130969662
    };
}
