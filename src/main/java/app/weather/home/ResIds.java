package app.weather.home;

/**
 * Raw Android resource ids.
 */
public final class ResIds {

    public static final int resId7f0f028e = 2131690126;

    public static final int resId7f0f0247 = 2131690055;

    public static final int resId7f0f00c8 = 2131689672;

    public static final int resId7f0f02b2 = 2131690162;

    public static final int resId7f0f0051 = 2131689553;

    public static final int resId7f0f00b8 = 2131689656;

    public static final int resId7f0f026e = 2131690094;

    public static final int resId7f0f02b9 = 2131690169;

    public static final int resId7f0f0290 = 2131690128;

    public static final int resId7f0f00ac = 2131689644;

    public static final int resId7f0f0299 = 2131690137;

    public static final int resId7f0f0063 = 2131689571;

    public static final int resId7f0f0236 = 2131690038;

    public static final int resId7f0f0291 = 2131690129;

    public static final int resId7f0f0297 = 2131690135;

    public static final int resId7f0f027a = 2131690106;

    public static final int resId7f0f028c = 2131690124;

    public static final int resId7f0f0295 = 2131690133;

    public static final int resId7f0f00c9 = 2131689673;

    public static final int resId7f0f00b0 = 2131689648;

    public static final int resId7f0f02b3 = 2131690163;

    public static final int resId7f0f0272 = 2131690098;

    public static final int resId7f0f00d2 = 2131689682;

    public static final int resId7f0f02b1 = 2131690161;

    public static final int resId7f0f0055 = 2131689557;

    public static final int resId7f0f00ca = 2131689674;

    public static final int resId7f0f02b6 = 2131690166;

    public static final int resId7f0f02a6 = 2131690150;

    public static final int resId7f0f0045 = 2131689541;

    public static final int resId7f0f023e = 2131690046;

    public static final int resId7f0f02b4 = 2131690164;

    public static final int resId7f0f02a5 = 2131690149;

    public static final int resId7f0f02b5 = 2131690165;

    public static final int resId7f0f02ac = 2131690156;

    public static final int resId7f0f0062 = 2131689570;

    public static final int resId7f0f0288 = 2131690120;

    public static final int resId7f0f0052 = 2131689554;

    public static final int resId7f0f0233 = 2131690035;

    public static final int resId7f0f00c1 = 2131689665;

    public static final int resId7f0f004a = 2131689546;

    public static final int resId7f0f00ab = 2131689643;

    public static final int resId7f0f0046 = 2131689542;

    public static final int resId7f0f0044 = 2131689540;

    public static final int resId7f0f02ae = 2131690158;

    public static final int resId7f0f026f = 2131690095;

    public static final int resId7f0f00af = 2131689647;

    public static final int resId7f0f028d = 2131690125;

    public static final int resId7f0f02a0 = 2131690144;

    public static final int resId7f0f02ad = 2131690157;

    public static final int resId7f0f02b0 = 2131690160;

    public static final int resId7f0f0048 = 2131689544;

    public static final int resId7f0f00ad = 2131689645;

    public static final int resId7f0f0293 = 2131690131;

    public static final int resId7f0f0273 = 2131690099;

    public static final int resId7f0f00b1 = 2131689649;

    public static final int resId7f0f0053 = 2131689555;

    public static final int resId7f0f00bb = 2131689659;

    public static final int resId7f0f0298 = 2131690136;

    public static final int resId7f0f0284 = 2131690116;

    public static final int resId7f0f028f = 2131690127;

    public static final int resId7f0f02af = 2131690159;
}
