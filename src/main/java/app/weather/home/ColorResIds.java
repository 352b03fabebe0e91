package app.weather.home;

/**
 * Raw Android resource ids.
 */
public final class ColorResIds {

    public static final int color7f0601e8 = 2131100136;

    public static final int color7f0601e1 = 2131100129;

    public static final int color7f0600c5 = 2131099845;

    public static final int color7f0601ca = 2131100106;

    public static final int color7f0601e9 = 2131100137;

    public static final int color7f0600e8 = 2131099880;

    public static final int color7f0600d7 = 2131099863;

    public static final int color7f0601e6 = 2131100134;

    public static final int color7f0601e2 = 2131100130;

    public static final int color7f0600fe = 2131099902;

    public static final int color7f0601ec = 2131100140;

    public static final int color7f0601e4 = 2131100132;

    public static final int color7f0600d0 = 2131099856;

    public static final int color7f0601e3 = 2131100131;

    public static final int color7f06007f = 2131099775;

    public static final int color7f0601e7 = 2131100135;

    public static final int color7f0600d4 = 2131099860;

    public static final int color7f0600ca = 2131099850;

    public static final int color7f0601e5 = 2131100133;

    public static final int color7f0601e0 = 2131100128;

    public static final int color7f0600c4 = 2131099844;

    public static final int color7f0600df = 2131099871;

    public static final int color7f060081 = 2131099777;

    public static final int color7f060026 = 2131099686;

    public static final int color7f0601ea = 2131100138;

    public static final int color7f0600f9 = 2131099897;

    public static final int color7f060082 = 2131099778;

    public static final int color7f0600f8 = 2131099896;

    public static final int color7f060133 = 2131099955;

    public static final int color7f0600ce = 2131099854;

    public static final int color7f0601df = 2131100127;
}
