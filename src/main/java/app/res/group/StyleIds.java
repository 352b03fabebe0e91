/*
 * Two groups of int constants share this class. res01 to res19 all lie between 2131755415 and
 * 2131755806, while the ANIMATOR fields lie far lower.
 */
package app.res.group;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, the implicit public
 * one still allows instances, and they carry no state.
 */
public final class StyleIds {
	public static final int res01 = 2131755704;
	public static final int res02 = 2131755762;
	public static final int res03 = 2131755735;
	public static final int res04 = 2131755714;
	public static final int res05 = 2131755754;
	public static final int res06 = 2131755712;
	public static final int res07 = 2131755469;
	public static final int res08 = 2131755713;
	public static final int res09 = 2131755706;
	public static final int res10 = 2131755639;
	public static final int res11 = 2131755726;
	public static final int res12 = 2131755479;
	public static final int res13 = 2131755415;
	public static final int res14 = 2131755749;
	public static final int res15 = 2131755480;
	public static final int res16 = 2131755753;
	public static final int res17 = 2131755755;
	public static final int res18 = 2131755707;
	public static final int res19 = 2131755806;
	/**
	 * The ANIMATOR values do not follow their suffixes either. ANIMATOR_2 is the lowest at
	 * 2130837505, followed by ANIMATOR_0 and ANIMATOR_1, then ANIMATOR_3 at 2130837524.
	 */
	public static final int ANIMATOR_0 = 2130837506;
	public static final int ANIMATOR_1 = 2130837523;
	public static final int ANIMATOR_2 = 2130837505;
	public static final int ANIMATOR_3 = 2130837524;
}
