/*
 * Holds int constants for drawable resources in two groups. The drawableNN fields carry literal
 * values. The LABEL_N fields and UNKNOWN_LABEL each copy a field of app.weather.core.home.IconIds,
 * so their values follow that class. The literal fields are compile-time constants, so the Java
 * compiler copies their values into any class that reads them, and callers must be recompiled
 * after one changes here. The class keeps no state and has no methods, so reads can happen in any
 * order.
 */
package app.init.core.weather;

/**
 * Declared final so no subclass can add or shadow constants; with no constructor written, Java
 * still supplies a public one, though an instance carries nothing since every field is static.
 */
public final class DrawableIds {

    /**
     * Values do not rise with the name's number or with declaration order: drawable08 here is
     * 2131231279 while drawable20 below is 2131231277, two less.
     */
    public static final int drawable08 = 2131231279;

    public static final int drawable20 = 2131231277;

    public static final int drawable26 = 2131231280;

    public static final int drawable07 = 2131231281;

    public static final int drawable33 = 2131231282;

    public static final int drawable30 = 2131231283;

    public static final int drawable13 = 2131231284;

    public static final int drawable35 = 2131231285;

    public static final int drawable05 = 2131231286;

    public static final int drawable37 = 2131231287;

    public static final int drawable24 = 2131231288;

    public static final int drawable03 = 2131231289;

    public static final int drawable12 = 2131231290;

    public static final int drawable17 = 2131231291;

    public static final int drawable15 = 2131231292;

    public static final int drawable23 = 2131231293;

    public static final int drawable09 = 2131231294;

    public static final int drawable19 = 2131231295;

    public static final int drawable02 = 2131231296;

    public static final int drawable06 = 2131231297;

    public static final int drawable29 = 2131231298;

    public static final int drawable14 = 2131231299;

    public static final int drawable34 = 2131231300;

    public static final int drawable10 = 2131231301;

    public static final int drawable38 = 2131231302;

    public static final int drawable21 = 2131231303;

    public static final int drawable11 = 2131231304;

    public static final int drawable31 = 2131231305;

    public static final int drawable01 = 2131231306;

    public static final int drawable39 = 2131231307;

    /**
     * From here the values drop below the first run of fields, which spans 2131231277 to
     * 2131231307; drawable28 is 2131231181, the lowest value in the class.
     */
    public static final int drawable28 = 2131231181;

    public static final int drawable16 = 2131231269;

    public static final int drawable32 = 2131231261;

    public static final int drawable22 = 2131231265;

    public static final int drawable36 = 2131231266;

    public static final int drawable04 = 2131231264;

    public static final int drawable25 = 2131231262;

    public static final int drawable27 = 2131231257;

    public static final int drawable18 = 2131231256;

    /** Weather icons by code of app.score.style.ScoreLabels: those of WeatherTextUtils.EXTENDED_CODE_ICON_IDS. */
    public static final int LABEL_0 = app.weather.core.home.IconIds.codeIcon00;
    /**
     * Each LABEL_N reads the IconIds field with the same number padded to two digits, so LABEL_1
     * takes codeIcon01 and LABEL_21 takes codeIcon21; adding a label means adding both sides with
     * matching numbers.
     */
    public static final int LABEL_1 = app.weather.core.home.IconIds.codeIcon01;
    public static final int LABEL_2 = app.weather.core.home.IconIds.codeIcon02;
    public static final int LABEL_3 = app.weather.core.home.IconIds.codeIcon03;
    public static final int LABEL_4 = app.weather.core.home.IconIds.codeIcon04;
    public static final int LABEL_5 = app.weather.core.home.IconIds.codeIcon05;
    public static final int LABEL_6 = app.weather.core.home.IconIds.codeIcon06;
    public static final int LABEL_7 = app.weather.core.home.IconIds.codeIcon07;
    public static final int LABEL_8 = app.weather.core.home.IconIds.codeIcon08;
    public static final int LABEL_9 = app.weather.core.home.IconIds.codeIcon09;
    public static final int LABEL_10 = app.weather.core.home.IconIds.codeIcon10;
    public static final int LABEL_11 = app.weather.core.home.IconIds.codeIcon11;
    public static final int LABEL_12 = app.weather.core.home.IconIds.codeIcon12;
    public static final int LABEL_13 = app.weather.core.home.IconIds.codeIcon13;
    public static final int LABEL_14 = app.weather.core.home.IconIds.codeIcon14;
    public static final int LABEL_15 = app.weather.core.home.IconIds.codeIcon15;
    public static final int LABEL_16 = app.weather.core.home.IconIds.codeIcon16;
    public static final int LABEL_17 = app.weather.core.home.IconIds.codeIcon17;
    public static final int LABEL_18 = app.weather.core.home.IconIds.codeIcon18;
    public static final int LABEL_19 = app.weather.core.home.IconIds.codeIcon19;
    public static final int LABEL_20 = app.weather.core.home.IconIds.codeIcon20;
    public static final int LABEL_21 = app.weather.core.home.IconIds.codeIcon21;
    /**
     * Unlike the others it has no number: it takes IconIds.defaultCodeIcon, so it stands apart
     * from the 22 labels LABEL_0 to LABEL_21.
     */
    public static final int UNKNOWN_LABEL = app.weather.core.home.IconIds.defaultCodeIcon;
}
