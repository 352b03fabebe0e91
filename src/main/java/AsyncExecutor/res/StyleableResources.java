/*
 * Holds two kinds of constants. The first is 201 ints, INDEX_1 to INDEX_201, with values from 0 to
 * 126. The second is 26 int arrays, ARRAY_1 to ARRAY_26, whose entries are large positive ints.
 * Nothing in the class computes or links them, and callers pick each one by name. The INDEX ints
 * are compile-time constants, so javac copies them into callers. Each array, by contrast, is one
 * object built when the class is first initialized, and every reference to it reads that same
 * object.
 */
package AsyncExecutor.res;

/**
 *  resources定义
 */
public final class StyleableResources {
    /**
     * INDEX values repeat: INDEX_1 and INDEX_5 are both 9, and INDEX_3, INDEX_6 and INDEX_13 are
     * all 1. Code reading the int cannot tell which name it came from. Putting two equal constants
     * as case labels in one switch is a compile error, so such a switch can test only one of them.
     */
    public static final int INDEX_1=9;
    public static final int INDEX_2=13;
    public static final int INDEX_3=1;
    public static final int INDEX_4=19;
    public static final int INDEX_5=9;
    public static final int INDEX_6=1;
    public static final int INDEX_7=2;
    public static final int INDEX_8=15;
    public static final int INDEX_9=7;
    /**
     * INDEX_10 is 117, one of twelve INDEX values above 29. The others are 116, 118 to 126 and 86.
     * All other INDEX values lie between 0 and 29.
     */
    public static final int INDEX_10=117;
    public static final int INDEX_11=6;
    public static final int INDEX_12=4;
    public static final int INDEX_13=1;
    public static final int INDEX_14=7;
    public static final int INDEX_15=1;
    /**
     * Several INDEX values are 0, for example INDEX_16 and INDEX_17. As a Java array index, 0 is
     * the first element and is valid for every array in this class, since none is empty.
     */
    public static final int INDEX_16=0;
    public static final int INDEX_17=0;
    public static final int INDEX_18=21;
    public static final int INDEX_19=4;
    public static final int INDEX_20=1;
    public static final int INDEX_21=13;
    public static final int INDEX_22=0;
    public static final int INDEX_23=8;
    public static final int INDEX_24=6;
    public static final int INDEX_25=7;
    public static final int INDEX_26=0;
    public static final int INDEX_27=27;
    public static final int INDEX_28=5;
    public static final int INDEX_29=123;
    public static final int INDEX_30=3;
    public static final int INDEX_31=28;
    public static final int INDEX_32=116;
    public static final int INDEX_33=5;
    public static final int INDEX_34=1;
    public static final int INDEX_35=17;
    public static final int INDEX_36=9;
    public static final int INDEX_37=2;
    public static final int INDEX_38=13;
    public static final int INDEX_39=3;
    public static final int INDEX_40=20;
    public static final int INDEX_41=14;
    public static final int INDEX_42=16;
    public static final int INDEX_43=14;
    public static final int INDEX_44=8;
    public static final int INDEX_45=5;
    public static final int INDEX_46=2;
    public static final int INDEX_47=122;
    public static final int INDEX_48=10;
    public static final int INDEX_49=29;
    public static final int INDEX_50=2;
    public static final int INDEX_51=0;
    public static final int INDEX_52=20;
    public static final int INDEX_53=5;
    public static final int INDEX_54=2;
    public static final int INDEX_55=0;
    public static final int INDEX_56=8;
    public static final int INDEX_57=18;
    public static final int INDEX_58=2;
    public static final int INDEX_59=0;
    public static final int INDEX_60=21;
    public static final int INDEX_61=22;
    public static final int INDEX_62=5;
    public static final int INDEX_63=14;
    public static final int INDEX_64=17;
    public static final int INDEX_65=10;
    public static final int INDEX_66=12;
    public static final int INDEX_67=25;
    public static final int INDEX_68=3;
    public static final int INDEX_69=15;
    public static final int INDEX_70=11;
    public static final int INDEX_71=1;
    public static final int INDEX_72=0;
    public static final int INDEX_73=0;
    public static final int INDEX_74=0;
    public static final int INDEX_75=11;
    public static final int INDEX_76=3;
    public static final int INDEX_77=2;
    public static final int INDEX_78=10;
    public static final int INDEX_79=6;
    public static final int INDEX_80=12;
    public static final int INDEX_81=0;
    public static final int INDEX_82=4;
    public static final int INDEX_83=0;
    public static final int INDEX_84=0;
    public static final int INDEX_85=0;
    public static final int INDEX_86=3;
    public static final int INDEX_87=4;
    public static final int INDEX_88=27;
    public static final int INDEX_89=2;
    public static final int INDEX_90=0;
    public static final int INDEX_91=15;
    public static final int INDEX_92=0;
    public static final int INDEX_93=8;
    public static final int INDEX_94=1;
    public static final int INDEX_95=2;
    public static final int INDEX_96=0;
    public static final int INDEX_97=4;
    public static final int INDEX_98=3;
    public static final int INDEX_99=1;
    public static final int INDEX_100=11;
    public static final int INDEX_101=5;
    public static final int INDEX_102=14;
    public static final int INDEX_103=5;
    public static final int INDEX_104=26;
    public static final int INDEX_105=14;
    public static final int INDEX_106=16;
    public static final int INDEX_107=9;
    public static final int INDEX_108=10;
    public static final int INDEX_109=13;
    public static final int INDEX_110=17;
    public static final int INDEX_111=7;
    public static final int INDEX_112=4;
    public static final int INDEX_113=3;
    public static final int INDEX_114=4;
    public static final int INDEX_115=9;
    public static final int INDEX_116=0;
    public static final int INDEX_117=1;
    public static final int INDEX_118=1;
    public static final int INDEX_119=17;
    public static final int INDEX_120=10;
    public static final int INDEX_121=8;
    public static final int INDEX_122=3;
    public static final int INDEX_123=6;
    public static final int INDEX_124=15;
    public static final int INDEX_125=5;
    public static final int INDEX_126=0;
    public static final int INDEX_127=8;
    public static final int INDEX_128=1;
    public static final int INDEX_129=125;
    public static final int INDEX_130=3;
    public static final int INDEX_131=0;
    public static final int INDEX_132=118;
    public static final int INDEX_133=22;
    public static final int INDEX_134=6;
    public static final int INDEX_135=6;
    public static final int INDEX_136=3;
    public static final int INDEX_137=4;
    public static final int INDEX_138=0;
    public static final int INDEX_139=2;
    public static final int INDEX_140=6;
    public static final int INDEX_141=1;
    public static final int INDEX_142=12;
    public static final int INDEX_143=23;
    public static final int INDEX_144=11;
    public static final int INDEX_145=5;
    public static final int INDEX_146=2;
    public static final int INDEX_147=13;
    public static final int INDEX_148=19;
    public static final int INDEX_149=7;
    public static final int INDEX_150=3;
    /**
     * INDEX_151 holds 126, the largest INDEX value. ARRAY_10, with 127 entries, is the only array
     * whose positions reach 126. Reading any other array here at 126, or at any index not below
     * its length, throws ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_151=126;
    public static final int INDEX_152=22;
    public static final int INDEX_153=2;
    public static final int INDEX_154=20;
    public static final int INDEX_155=120;
    public static final int INDEX_156=2;
    public static final int INDEX_157=3;
    public static final int INDEX_158=1;
    public static final int INDEX_159=12;
    public static final int INDEX_160=26;
    public static final int INDEX_161=25;
    public static final int INDEX_162=12;
    public static final int INDEX_163=7;
    public static final int INDEX_164=14;
    public static final int INDEX_165=124;
    public static final int INDEX_166=1;
    public static final int INDEX_167=10;
    public static final int INDEX_168=28;
    public static final int INDEX_169=5;
    public static final int INDEX_170=15;
    public static final int INDEX_171=86;
    public static final int INDEX_172=4;
    public static final int INDEX_173=1;
    public static final int INDEX_174=119;
    public static final int INDEX_175=3;
    public static final int INDEX_176=5;
    public static final int INDEX_177=16;
    public static final int INDEX_178=12;
    public static final int INDEX_179=1;
    public static final int INDEX_180=11;
    public static final int INDEX_181=24;
    public static final int INDEX_182=18;
    public static final int INDEX_183=2;
    public static final int INDEX_184=2;
    public static final int INDEX_185=1;
    public static final int INDEX_186=2;
    public static final int INDEX_187=121;
    public static final int INDEX_188=18;
    public static final int INDEX_189=2;
    public static final int INDEX_190=7;
    public static final int INDEX_191=4;
    public static final int INDEX_192=2;
    public static final int INDEX_193=0;
    public static final int INDEX_194=4;
    public static final int INDEX_195=1;
    public static final int INDEX_196=7;
    public static final int INDEX_197=4;
    public static final int INDEX_198=3;
    public static final int INDEX_199=3;
    public static final int INDEX_200=0;
    public static final int INDEX_201=13;
    /**
     * Each array lists its entries in strictly ascending order, so the eight-digit values always
     * come before the ten-digit ones. This ascending order is what java.util.Arrays.binarySearch
     * needs. Inserting a value in the middle shifts the position of every later entry by one, so
     * any position used to read an array would then point at a different value. ARRAY_1 has 29
     * entries, positions 0 to 28, and every one is ten digits. A value can appear in several
     * arrays: 2130968667 is in both ARRAY_1 and ARRAY_4.
     */
    public static final int[] ARRAY_1={2130968667,2130968674,2130968675,2130968819,2130968820,2130968821,2130968822,2130968823,2130968824,2130968860,2130968876,2130968877,2130968901,2130968985,2130968991,2130968997,2130968998,2130969001,2130969011,2130969024,2130969133,2130969208,2130969251,2130969258,2130969259,2130969763,2130969766,2130969853,2130969863};
    /**
     * ARRAY_2, ARRAY_3 and ARRAY_11 each hold a single entry, so 0 is their only valid position.
     * ARRAY_2[1] would throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] ARRAY_2={16842931};
    public static final int[] ARRAY_3={16843071};
    /**
     * ARRAY_4's six entries include five that also appear in ARRAY_1: 2130968667, 2130968674,
     * 2130968985, 2130969766 and 2130969863. Only 2130968775 is unique to it among those two
     * arrays.
     */
    public static final int[] ARRAY_4={2130968667,2130968674,2130968775,2130968985,2130969766,2130969863};
    public static final int[] ARRAY_5={16842994,2130968722,2130968723,2130969122,2130969123,2130969205,2130969720,2130969722};
    public static final int[] ARRAY_6={16843033,2130969741,2130969851,2130969852};
    public static final int[] ARRAY_7={16843074,2130969848,2130969849,2130969850};
    public static final int[] ARRAY_8={16842804,16843117,16843118,16843119,16843120,16843666,16843667};
    public static final int[] ARRAY_9={16842804,2130968661,2130968662,2130968663,2130968664,2130968665,2130968885,2130968886,2130968887,2130968888,2130968890,2130968891,2130968892,2130968893,2130968943,2130968966,2130968975,2130969045,2130969115,2130969806,2130969834};
    /**
     * ARRAY_10 is by far the largest array: 127 entries, positions 0 to 126. Every other array has
     * 30 entries or fewer. Its two eight-digit values sit at positions 0 and 1, and the ten-digit
     * ones follow from position 2. Long consecutive runs, such as 2130968592 to 2130968604, make a
     * misplaced insert easy to miss, so check the ascending order after editing.
     */
    public static final int[] ARRAY_10={16842839,16842926,2130968592,2130968593,2130968594,2130968595,2130968596,2130968597,2130968598,2130968599,2130968600,2130968601,2130968602,2130968603,2130968604,2130968606,2130968607,2130968608,2130968609,2130968610,2130968611,2130968612,2130968613,2130968614,2130968615,2130968616,2130968617,2130968618,2130968619,2130968620,2130968621,2130968622,2130968623,2130968624,2130968628,2130968629,2130968630,2130968631,2130968632,2130968660,2130968698,2130968715,2130968716,2130968717,2130968718,2130968719,2130968724,2130968725,2130968737,2130968744,2130968789,2130968790,2130968791,2130968792,2130968793,2130968794,2130968795,2130968802,2130968803,2130968809,2130968832,2130968873,2130968874,2130968875,2130968878,2130968880,2130968895,2130968896,2130968898,2130968899,2130968900,2130968997,2130969010,2130969118,2130969119,2130969120,2130969121,2130969124,2130969125,2130969126,2130969127,2130969128,2130969129,2130969130,2130969131,2130969132,2130969229,2130969230,2130969231,2130969250,2130969252,2130969670,2130969673,2130969674,2130969675,2130969704,2130969705,2130969706,2130969707,2130969738,2130969739,2130969774,2130969817,2130969819,2130969820,2130969821,2130969823,2130969824,2130969825,2130969826,2130969829,2130969830,2130969865,2130969866,2130969867,2130969868,2130969894,2130969904,2130969905,2130969906,2130969907,2130969908,2130969909,2130969910,2130969911,2130969912,2130969913};
    public static final int[] ARRAY_11={2130968633};
    public static final int[] ARRAY_12={16843015,2130968720,2130968726,2130968727};
    public static final int[] ARRAY_13={16842927,16842948,16843046,16843047,16843048,2130968877,2130968879,2130969183,2130969716};
    public static final int[] ARRAY_14={16843436,16843437};
    public static final int[] ARRAY_15={16842766,16842960,16843156,16843230,16843231,16843232};
    /**
     * ARRAY_16 has 23 entries: thirteen eight-digit values at positions 0 to 12, then ten
     * ten-digit values at positions 13 to 22.
     */
    public static final int[] ARRAY_16={16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,16843235,16843236,16843237,16843375,2130968605,2130968625,2130968627,2130968635,2130968818,2130969007,2130969008,2130969213,2130969715,2130969870};
    public static final int[] ARRAY_17={16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130969256,2130969761};
    public static final int[] ARRAY_18={16843126,16843465,2130969220};
    public static final int[] ARRAY_19={2130969222,2130969228};
    public static final int[] ARRAY_20={16842970,16843039,16843296,16843364,2130968768,2130968810,2130968868,2130968981,2130969009,2130969046,2130969667,2130969668,2130969702,2130969703,2130969762,2130969770,2130969896};
    public static final int[] ARRAY_21={16842930,16843126,16843131,16843362,2130969251};
    public static final int[] ARRAY_22={16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,2130968966,2130968975,2130969806,2130969834};
    /**
     * ARRAY_23 has 30 entries, the second largest after ARRAY_10. It shares the run 2130968819 to
     * 2130968824 with ARRAY_1, but they are at different positions: 5 to 10 here against 3 to 8 in
     * ARRAY_1.
     */
    public static final int[] ARRAY_23={16842927,16843072,2130968721,2130968784,2130968785,2130968819,2130968820,2130968821,2130968822,2130968823,2130968824,2130969133,2130969134,2130969176,2130969184,2130969206,2130969207,2130969251,2130969763,2130969764,2130969765,2130969853,2130969855,2130969856,2130969857,2130969858,2130969859,2130969860,2130969861,2130969862};
    public static final int[] ARRAY_24={16842752,16842970,2130969224,2130969227,2130969836};
    public static final int[] ARRAY_25={16842964,2130968676,2130968677};
    /**
     * ARRAY_26 has three entries, all eight digits. Its first value, 16842960, also appears in
     * ARRAY_15 and ARRAY_16, while 16842994 also starts ARRAY_5.
     */
    public static final int[] ARRAY_26={16842960,16842994,16842995};
}
