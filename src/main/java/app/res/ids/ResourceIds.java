/*
 * Holds 257 int constants (attrId1 to attrId257) and eleven int arrays of id values. Every
 * constant lies between 0 and 109, so it can be used as a position in an array: reading
 * attrIdListX[attrIdN] returns the id stored in that slot. No constant is tied to a particular
 * array in this class. The same id often sits at different positions in different arrays, so a
 * constant is only correct for the array it was chosen for. The constants are compile-time values,
 * and the arrays are filled when the class is initialised; nothing here is computed later.
 */
package app.res.ids;

/**
 * Attribute indices into the styleable arrays, and the attribute id arrays themselves.
 */
public final class ResourceIds {
    /**
     * Each attrIdN is a compile-time constant, so the compiler copies its value into every class
     * that reads it. After changing a value, recompile those classes or they keep the old number.
     * The values are positions, not ids. Used on an array whose length is not greater than the
     * value, one throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrId1 = 62;
    public static final int attrId2 = 21;
    public static final int attrId3 = 4;
    /**
     * attrId4 and attrId17 both hold 47, and many values repeat; for example, ten constants hold
     * 0. Equal values do not make two constants interchangeable, because each one's meaning
     * depends on the array it is read against.
     */
    public static final int attrId4 = 47;
    public static final int attrId5 = 28;
    public static final int attrId6 = 86;
    public static final int attrId7 = 51;
    public static final int attrId8 = 55;
    public static final int attrId9 = 68;
    public static final int attrId10 = 59;
    public static final int attrId11 = 99;
    public static final int attrId12 = 39;
    public static final int attrId13 = 30;
    public static final int attrId14 = 89;
    public static final int attrId15 = 15;
    public static final int attrId16 = 87;
    public static final int attrId17 = 47;
    public static final int attrId18 = 3;
    public static final int attrId19 = 7;
    public static final int attrId20 = 50;
    public static final int attrId21 = 30;
    public static final int attrId22 = 8;
    public static final int attrId23 = 61;
    public static final int attrId24 = 2;
    public static final int attrId25 = 8;
    public static final int attrId26 = 3;
    public static final int attrId27 = 23;
    public static final int attrId28 = 80;
    public static final int attrId29 = 77;
    public static final int attrId30 = 49;
    public static final int attrId31 = 4;
    public static final int attrId32 = 46;
    public static final int attrId33 = 20;
    public static final int attrId34 = 31;
    /**
     * Values of 91 and above, such as 105 here, are in range only for attrIdListA (110 entries)
     * and attrIdListD (112 entries). attrIdListB has 91 entries, so its last slot is 90, and every
     * other array is shorter still.
     */
    public static final int attrId35 = 105;
    public static final int attrId36 = 9;
    public static final int attrId37 = 42;
    /**
     * 0 is the first slot, and it exists in every array here because none of them is empty. In
     * attrIdListA it selects 16842948.
     */
    public static final int attrId38 = 0;
    public static final int attrId39 = 40;
    public static final int attrId40 = 98;
    public static final int attrId41 = 82;
    public static final int attrId42 = 61;
    public static final int attrId43 = 15;
    public static final int attrId44 = 17;
    public static final int attrId45 = 67;
    public static final int attrId46 = 90;
    public static final int attrId47 = 1;
    public static final int attrId48 = 73;
    public static final int attrId49 = 13;
    public static final int attrId50 = 24;
    public static final int attrId51 = 23;
    public static final int attrId52 = 41;
    public static final int attrId53 = 1;
    public static final int attrId54 = 28;
    public static final int attrId55 = 104;
    public static final int attrId56 = 87;
    public static final int attrId57 = 7;
    public static final int attrId58 = 41;
    public static final int attrId59 = 4;
    public static final int attrId60 = 62;
    public static final int attrId61 = 6;
    public static final int attrId62 = 53;
    public static final int attrId63 = 29;
    public static final int attrId64 = 58;
    public static final int attrId65 = 9;
    public static final int attrId66 = 65;
    public static final int attrId67 = 85;
    public static final int attrId68 = 93;
    public static final int attrId69 = 54;
    public static final int attrId70 = 0;
    public static final int attrId71 = 74;
    public static final int attrId72 = 34;
    public static final int attrId73 = 2;
    public static final int attrId74 = 57;
    public static final int attrId75 = 22;
    public static final int attrId76 = 26;
    public static final int attrId77 = 64;
    public static final int attrId78 = 24;
    public static final int attrId79 = 63;
    public static final int attrId80 = 89;
    public static final int attrId81 = 18;
    public static final int attrId82 = 7;
    public static final int attrId83 = 24;
    public static final int attrId84 = 20;
    public static final int attrId85 = 10;
    public static final int attrId86 = 78;
    public static final int attrId87 = 27;
    public static final int attrId88 = 85;
    public static final int attrId89 = 82;
    public static final int attrId90 = 34;
    public static final int attrId91 = 64;
    public static final int attrId92 = 26;
    public static final int attrId93 = 56;
    public static final int attrId94 = 83;
    public static final int attrId95 = 0;
    public static final int attrId96 = 76;
    public static final int attrId97 = 1;
    public static final int attrId98 = 7;
    public static final int attrId99 = 0;
    public static final int attrId100 = 25;
    public static final int attrId101 = 81;
    public static final int attrId102 = 70;
    public static final int attrId103 = 0;
    public static final int attrId104 = 28;
    public static final int attrId105 = 29;
    public static final int attrId106 = 81;
    public static final int attrId107 = 50;
    public static final int attrId108 = 39;
    public static final int attrId109 = 79;
    public static final int attrId110 = 88;
    public static final int attrId111 = 23;
    public static final int attrId112 = 95;
    public static final int attrId113 = 16;
    public static final int attrId114 = 16;
    public static final int attrId115 = 14;
    public static final int attrId116 = 69;
    public static final int attrId117 = 10;
    public static final int attrId118 = 80;
    public static final int attrId119 = 4;
    public static final int attrId120 = 6;
    public static final int attrId121 = 71;
    public static final int attrId122 = 6;
    public static final int attrId123 = 19;
    public static final int attrId124 = 67;
    public static final int attrId125 = 51;
    public static final int attrId126 = 38;
    public static final int attrId127 = 4;
    public static final int attrId128 = 69;
    public static final int attrId129 = 18;
    public static final int attrId130 = 18;
    public static final int attrId131 = 8;
    public static final int attrId132 = 92;
    public static final int attrId133 = 60;
    public static final int attrId134 = 57;
    public static final int attrId135 = 18;
    public static final int attrId136 = 56;
    public static final int attrId137 = 5;
    public static final int attrId138 = 27;
    public static final int attrId139 = 3;
    public static final int attrId140 = 22;
    public static final int attrId141 = 54;
    public static final int attrId142 = 5;
    public static final int attrId143 = 70;
    public static final int attrId144 = 19;
    public static final int attrId145 = 17;
    public static final int attrId146 = 0;
    public static final int attrId147 = 3;
    public static final int attrId148 = 83;
    public static final int attrId149 = 14;
    public static final int attrId150 = 78;
    public static final int attrId151 = 46;
    public static final int attrId152 = 61;
    public static final int attrId153 = 1;
    public static final int attrId154 = 108;
    public static final int attrId155 = 73;
    public static final int attrId156 = 3;
    public static final int attrId157 = 43;
    public static final int attrId158 = 32;
    public static final int attrId159 = 100;
    public static final int attrId160 = 17;
    public static final int attrId161 = 57;
    public static final int attrId162 = 76;
    public static final int attrId163 = 58;
    public static final int attrId164 = 59;
    public static final int attrId165 = 68;
    public static final int attrId166 = 1;
    public static final int attrId167 = 0;
    public static final int attrId168 = 4;
    public static final int attrId169 = 72;
    public static final int attrId170 = 45;
    public static final int attrId171 = 2;
    public static final int attrId172 = 12;
    public static final int attrId173 = 45;
    public static final int attrId174 = 96;
    public static final int attrId175 = 2;
    public static final int attrId176 = 35;
    public static final int attrId177 = 88;
    public static final int attrId178 = 75;
    public static final int attrId179 = 2;
    public static final int attrId180 = 22;
    public static final int attrId181 = 72;
    public static final int attrId182 = 0;
    public static final int attrId183 = 13;
    public static final int attrId184 = 1;
    public static final int attrId185 = 10;
    /**
     * 109 is the largest value among all the constants and equals attrIdListA.length - 1, so in
     * that array it reaches the last id, 2130969895. In attrIdListD, which has 112 entries, index
     * 109 is valid but lands on 2130969244 instead. Any other array is too short for it.
     */
    public static final int attrId186 = 109;
    public static final int attrId187 = 3;
    public static final int attrId188 = 75;
    public static final int attrId189 = 8;
    public static final int attrId190 = 16;
    public static final int attrId191 = 102;
    public static final int attrId192 = 0;
    public static final int attrId193 = 63;
    public static final int attrId194 = 53;
    public static final int attrId195 = 13;
    public static final int attrId196 = 4;
    public static final int attrId197 = 20;
    public static final int attrId198 = 19;
    public static final int attrId199 = 37;
    public static final int attrId200 = 21;
    public static final int attrId201 = 1;
    public static final int attrId202 = 84;
    public static final int attrId203 = 5;
    public static final int attrId204 = 91;
    public static final int attrId205 = 107;
    public static final int attrId206 = 44;
    public static final int attrId207 = 6;
    public static final int attrId208 = 94;
    public static final int attrId209 = 21;
    public static final int attrId210 = 62;
    public static final int attrId211 = 20;
    public static final int attrId212 = 5;
    public static final int attrId213 = 63;
    public static final int attrId214 = 97;
    public static final int attrId215 = 44;
    public static final int attrId216 = 66;
    public static final int attrId217 = 101;
    public static final int attrId218 = 55;
    public static final int attrId219 = 11;
    public static final int attrId220 = 25;
    public static final int attrId221 = 65;
    public static final int attrId222 = 84;
    public static final int attrId223 = 56;
    public static final int attrId224 = 86;
    public static final int attrId225 = 52;
    public static final int attrId226 = 60;
    public static final int attrId227 = 1;
    public static final int attrId228 = 0;
    public static final int attrId229 = 36;
    public static final int attrId230 = 71;
    public static final int attrId231 = 48;
    public static final int attrId232 = 48;
    public static final int attrId233 = 77;
    public static final int attrId234 = 5;
    public static final int attrId235 = 59;
    public static final int attrId236 = 55;
    public static final int attrId237 = 103;
    public static final int attrId238 = 27;
    public static final int attrId239 = 60;
    public static final int attrId240 = 6;
    public static final int attrId241 = 2;
    public static final int attrId242 = 79;
    public static final int attrId243 = 9;
    public static final int attrId244 = 58;
    public static final int attrId245 = 74;
    public static final int attrId246 = 90;
    public static final int attrId247 = 43;
    public static final int attrId248 = 8;
    public static final int attrId249 = 42;
    public static final int attrId250 = 1;
    public static final int attrId251 = 15;
    public static final int attrId252 = 3;
    public static final int attrId253 = 40;
    public static final int attrId254 = 19;
    public static final int attrId255 = 49;
    public static final int attrId256 = 7;
    public static final int attrId257 = 66;

    /**
     * 110 ids in ascending order. Positions count from the first value. Inserting or removing an
     * id shifts every later entry by one slot, and every constant that points past that spot would
     * then select a different id. For example, 16843551 sits at index 13 here.
     */
    public static final int[] attrIdListA = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
        16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637,
        2130968683, 2130968684, 2130968685, 2130968736, 2130968814, 2130968815, 2130968884, 2130968945,
        2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
        2130968954, 2130968955, 2130968956, 2130968957, 2130968959, 2130968960, 2130968961, 2130968962,
        2130968963, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
        2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
        2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
        2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
        2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
        2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
        2130969103, 2130969104, 2130969105, 2130969199, 2130969200, 2130969237, 2130969244, 2130969882,
        2130969884, 2130969895
    };

    /**
     * 91 ids in ascending order. It shares many values with attrIdListA, but not at the same
     * positions. The extra values 16842965 to 16842969 near the start push 16842972 to index 6
     * here, against index 2 in attrIdListA.
     */
    public static final int[] attrIdListB = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
        16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968683, 2130968684, 2130968685,
        2130968736, 2130968811, 2130968814, 2130968815, 2130968945, 2130968946, 2130968947, 2130968948,
        2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956,
        2130968957, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969047, 2130969055,
        2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
        2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
        2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
        2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
        2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
        2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
        2130969105, 2130969108
    };

    /**
     * Only two entries, so the only usable positions are 0 and 1.
     */
    public static final int[] attrIdListC = {
        2130968817, 2130969248
    };

    /**
     * 112 ids in ascending order. The first thirteen entries match attrIdListA, then 16843189 and
     * 16843190 are inserted. From that point each shared id sits two slots later than in
     * attrIdListA: 16843551 is at index 15 here and at 13 there. It also adds 2130968872 and lacks
     * 2130969895, so the offset changes again past those points.
     */
    public static final int[] attrIdListD = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968637, 2130968683, 2130968684, 2130968685, 2130968736, 2130968814, 2130968815, 2130968872,
        2130968884, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951,
        2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968959, 2130968960,
        2130968961, 2130968962, 2130968963, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
        2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
        2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075,
        2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
        2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
        2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969199, 2130969200, 2130969237,
        2130969244, 2130969882, 2130969884
    };

    /**
     * Nine ids in ascending order. The run 2130968854 to 2130968859 fills positions 1 to 6.
     * Because 2130968860 is absent, 2130968861 and 2130968862 take positions 7 and 8.
     */
    public static final int[] attrIdListE = {
        2130968659, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859,
        2130968861, 2130968862
    };

    /**
     * 68 ids in ascending order. The run starting at 2130969055 (index 15) skips 2130969086 and
     * 2130969097. Adding the id difference to 15 therefore gives the wrong position past each gap:
     * 2130969087 is at index 46, not 47.
     */
    public static final int[] attrIdListF = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968683, 2130968684, 2130968685, 2130968736, 2130968814, 2130968815, 2130969055, 2130969056,
        2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
        2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072,
        2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
        2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969087, 2130969088, 2130969089,
        2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098,
        2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969178,
        2130969182, 2130969186, 2130969188
    };

    /**
     * Six ids in ascending order. All of them also appear in attrIdListD except 2130969198, which
     * neither attrIdListD nor attrIdListA contains.
     */
    public static final int[] attrIdListG = {
        2130968637, 2130968884, 2130969198, 2130969200, 2130969237, 2130969882
    };

    /**
     * Five ids in ascending order. 16843551 is at index 1 here, against 13 in attrIdListA and 15
     * in attrIdListD, another case where a shared id needs a different position in each array.
     */
    public static final int[] attrIdListH = {
        16842972, 16843551, 2130969086, 2130969199, 2130969895
    };

    /**
     * Two ids. 2130968816 is also the first entry of attrIdListK, so it is at index 1 here and at
     * index 0 there.
     */
    public static final int[] attrIdListI = {
        16842960, 2130968816
    };

    /**
     * Eleven ids in ascending order. The nine consecutive values 16843552 to 16843560 fill
     * positions 0 to 8, then 16843770 and 16843840 take positions 9 and 10.
     */
    public static final int[] attrIdListJ = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840
    };

    /**
     * Five ids in ascending order. After 2130968816 at position 0 comes the consecutive run
     * 2130969677 to 2130969680 at positions 1 to 4.
     */
    public static final int[] attrIdListK = {
        2130968816, 2130969677, 2130969678, 2130969679, 2130969680
    };
}
