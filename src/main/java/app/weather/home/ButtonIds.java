/*
 * Holds integer view-id constants for use by other classes, and has no methods or state. Most
 * fields are fixed numeric literals, while the last field, cityName, is read from the generated R
 * class of the app package. Callers pass these values wherever an id int is expected. Each literal
 * field is its own constant, so looking one up never depends on the order of the list or on any
 * other field.
 */
package app.weather.home;

/**
 * Raw Android resource ids.
 */
public final class ButtonIds {

    /**
     * Each literal initializer makes the field a Java constant variable, so the compiler copies
     * its value into every class that reads it. After changing a value, those reading classes must
     * be recompiled too. Android matches resource ids by exact integer, so a literal that no
     * longer matches the packaged resource table refers to some other resource or to none.
     */
    public static final int id7f0902c7 = 2131296967;

    /**
     * Every literal in this block is distinct from every other, so two names never share an id by
     * accident. When adding an entry, check the new value against the existing ones to keep that
     * property.
     */
    public static final int id7f090333 = 2131297075;

    public static final int id7f090244 = 2131296836;

    public static final int id7f09015d = 2131296605;

    public static final int id7f0902d1 = 2131296977;

    public static final int id7f0900c7 = 2131296455;

    public static final int id7f09017a = 2131296634;

    public static final int id7f0901c5 = 2131296709;

    public static final int id7f0900a6 = 2131296422;

    public static final int id7f090303 = 2131297027;

    public static final int id7f090326 = 2131297062;

    public static final int id7f0902fb = 2131297019;

    public static final int id7f09034c = 2131297100;

    public static final int id7f090195 = 2131296661;

    public static final int id7f09034b = 2131297099;

    public static final int id7f090196 = 2131296662;

    public static final int id7f090366 = 2131297126;

    public static final int id7f09007e = 2131296382;

    public static final int id7f0902f2 = 2131297010;

    public static final int id7f09011d = 2131296541;

    public static final int id7f090322 = 2131297058;

    public static final int id7f09006c = 2131296364;

    public static final int id7f090236 = 2131296822;

    public static final int id7f09007b = 2131296379;

    public static final int id7f0900a8 = 2131296424;

    public static final int id7f090186 = 2131296646;

    public static final int id7f090179 = 2131296633;

    public static final int id7f09014a = 2131296586;

    public static final int id7f0900cb = 2131296459;

    public static final int id7f090076 = 2131296374;

    public static final int id7f090329 = 2131297065;

    public static final int id7f0900d7 = 2131296471;

    public static final int id7f090169 = 2131296617;

    public static final int id7f09034a = 2131297098;

    public static final int id7f0902e9 = 2131297001;

    public static final int id7f090074 = 2131296372;

    public static final int id7f090336 = 2131297078;

    public static final int id7f0901d7 = 2131296727;

    public static final int id7f090319 = 2131297049;

    public static final int id7f090083 = 2131296387;

    public static final int id7f090185 = 2131296645;

    public static final int id7f090164 = 2131296612;

    public static final int id7f0900ce = 2131296462;

    public static final int id7f090369 = 2131297129;

    public static final int id7f090256 = 2131296854;

    public static final int id7f090290 = 2131296912;

    public static final int id7f090197 = 2131296663;

    public static final int id7f0900d5 = 2131296469;

    public static final int id7f090153 = 2131296595;

    public static final int id7f090170 = 2131296624;

    public static final int id7f0900b1 = 2131296433;

    public static final int id7f090191 = 2131296657;

    public static final int id7f0902eb = 2131297003;

    public static final int id7f0900ba = 2131296442;

    public static final int id7f090334 = 2131297076;

    public static final int id7f0900d4 = 2131296468;

    public static final int id7f09007f = 2131296383;

    public static final int id7f0902cc = 2131296972;

    public static final int id7f090168 = 2131296616;

    public static final int id7f090079 = 2131296377;

    public static final int id7f090353 = 2131297107;

    public static final int id7f09011e = 2131296542;

    public static final int id7f090337 = 2131297079;

    public static final int id7f0902f9 = 2131297017;

    public static final int id7f0902f4 = 2131297012;

    public static final int id7f0900ad = 2131296429;

    public static final int id7f0902cd = 2131296973;

    public static final int id7f090081 = 2131296385;

    public static final int id7f09028c = 2131296908;

    public static final int id7f0902f7 = 2131297015;

    public static final int id7f090357 = 2131297111;

    public static final int id7f09011c = 2131296540;

    public static final int id7f090072 = 2131296370;

    public static final int id7f090080 = 2131296384;

    public static final int id7f090149 = 2131296585;

    public static final int id7f0900dc = 2131296476;

    public static final int id7f090050 = 2131296336;

    public static final int id7f090338 = 2131297080;

    public static final int id7f0900a4 = 2131296420;

    public static final int id7f0902f3 = 2131297011;

    public static final int id7f090248 = 2131296840;

    public static final int id7f090145 = 2131296581;

    public static final int id7f0902fc = 2131297020;

    public static final int id7f090335 = 2131297077;

    public static final int id7f090172 = 2131296626;

    public static final int id7f090327 = 2131297063;

    /**
     * No field in this block is derived from another, so editing or removing one changes only the
     * callers that name it directly.
     */
    public static final int id7f090339 = 2131297081;

    public static final int id7f0901b6 = 2131296694;

    public static final int id7f0901b2 = 2131296690;

    public static final int id7f0900d9 = 2131296473;

    public static final int id7f090148 = 2131296584;

    public static final int id7f0900dd = 2131296477;

    public static final int id7f090193 = 2131296659;

    public static final int id7f090331 = 2131297073;

    public static final int id7f090355 = 2131297109;

    public static final int id7f0902d0 = 2131296976;

    public static final int id7f090249 = 2131296841;

    public static final int id7f090367 = 2131297127;

    public static final int id7f0902d2 = 2131296978;

    public static final int id7f09032b = 2131297067;

    public static final int id7f090073 = 2131296371;

    public static final int id7f09016c = 2131296620;

    public static final int id7f0902a4 = 2131296932;

    public static final int id7f09028e = 2131296910;

    public static final int id7f0901b7 = 2131296695;

    public static final int id7f0900b6 = 2131296438;

    public static final int id7f090070 = 2131296368;

    public static final int id7f090082 = 2131296386;

    public static final int id7f09007d = 2131296381;

    public static final int id7f09026a = 2131296874;

    public static final int id7f09034f = 2131297103;

    public static final int id7f0902d8 = 2131296984;

    public static final int id7f09005c = 2131296348;

    public static final int id7f09014b = 2131296587;

    public static final int id7f090075 = 2131296373;

    public static final int id7f0902f0 = 2131297008;

    public static final int id7f0902bb = 2131296955;

    public static final int id7f090054 = 2131296340;

    public static final int id7f090012 = 2131296274;

    public static final int id7f09018a = 2131296650;

    public static final int id7f0900f8 = 2131296504;

    public static final int id7f0900ab = 2131296427;

    public static final int id7f09017b = 2131296635;

    public static final int id7f090078 = 2131296376;

    public static final int id7f0902ee = 2131297006;

    public static final int id7f0900c5 = 2131296453;

    public static final int id7f090292 = 2131296914;

    public static final int id7f0900d8 = 2131296472;

    public static final int id7f090318 = 2131297048;

    public static final int id7f09034d = 2131297101;

    public static final int id7f0900de = 2131296478;

    public static final int id7f09022e = 2131296814;

    public static final int id7f090174 = 2131296628;

    public static final int id7f090365 = 2131297125;

    public static final int id7f090167 = 2131296615;

    public static final int id7f090113 = 2131296531;

    public static final int id7f090055 = 2131296341;

    public static final int id7f0902db = 2131296987;

    public static final int id7f0901a3 = 2131296675;

    public static final int id7f09018f = 2131296655;

    public static final int id7f0902ed = 2131297005;

    public static final int id7f090077 = 2131296375;

    public static final int id7f090182 = 2131296642;

    public static final int id7f09033e = 2131297086;

    public static final int id7f0900d2 = 2131296466;

    public static final int id7f0900af = 2131296431;

    public static final int id7f0901b1 = 2131296689;

    public static final int id7f090332 = 2131297074;

    public static final int id7f09007a = 2131296378;

    public static final int id7f09014c = 2131296588;

    public static final int id7f09016b = 2131296619;

    public static final int id7f090187 = 2131296647;

    /**
     * These values sit in one contiguous numeric range but are declared unsorted. Lookups go by
     * name, so the order carries no meaning and can be rearranged freely.
     */
    public static final int id7f09022b = 2131296811;

    public static final int id7f090071 = 2131296369;

    public static final int id7f090171 = 2131296625;

    public static final int id7f09007c = 2131296380;

    public static final int id7f0901c2 = 2131296706;

    public static final int id7f090368 = 2131297128;

    public static final int id7f090176 = 2131296630;

    public static final int id7f0900d6 = 2131296470;

    public static final int id7f090180 = 2131296640;

    public static final int id7f0900b2 = 2131296434;

    public static final int id7f0902ce = 2131296974;

    public static final int id7f0902f8 = 2131297016;

    public static final int id7f090190 = 2131296656;

    public static final int id7f0902fa = 2131297018;

    public static final int id7f09024b = 2131296843;

    public static final int id7f0900c9 = 2131296457;

    public static final int id7f090359 = 2131297113;

    public static final int id7f0902d9 = 2131296985;

    public static final int id7f090245 = 2131296837;

    public static final int id7f0902ef = 2131297007;

    public static final int id7f09026f = 2131296879;

    public static final int id7f090183 = 2131296643;

    public static final int id7f090350 = 2131297104;

    public static final int id7f0902f1 = 2131297009;

    public static final int id7f09010f = 2131296527;

    public static final int id7f090304 = 2131297028;

    public static final int id7f09022a = 2131296810;

    public static final int id7f090354 = 2131297108;

    public static final int id7f090208 = 2131296776;

    public static final int id7f0901b3 = 2131296691;

    public static final int id7f0901c6 = 2131296710;

    public static final int id7f0901bf = 2131296703;

    public static final int id7f090247 = 2131296839;

    public static final int id7f090317 = 2131297047;

    public static final int id7f0902cf = 2131296975;
    /**
     * Unlike the literals above, this field takes its value from the generated R.id entry. It
     * therefore follows that resource's current id when the resources are rebuilt, with no hand
     * edit needed. Whether the value is also copied into callers at compile time depends on
     * whether that R field is itself final in this build.
     */
    public static final int cityName = com.weltetec.weatheraccts.R.id.search_grid_name;
}
