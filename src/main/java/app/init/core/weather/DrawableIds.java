package app.init.core.weather;

public final class DrawableIds {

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

    public static final int drawable28 = 2131231181;

    public static final int drawable16 = 2131231269;

    public static final int drawable32 = 2131231261;

    public static final int drawable22 = 2131231265;

    public static final int drawable36 = 2131231266;

    public static final int drawable04 = 2131231264;

    public static final int drawable25 = 2131231262;

    public static final int drawable27 = 2131231257;

    public static final int drawable18 = 2131231256;
}
