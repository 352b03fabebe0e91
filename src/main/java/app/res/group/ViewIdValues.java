/*
 * Plain int constants without methods. The values run from 2131296403 (res23) to 2131297115
 * (res24), in no order tied to the field names.
 */
package app.res.group;

/**
 * Every field is a compile-time constant, so callers copy the value into their own class files. A
 * changed number takes effect only after those callers are recompiled.
 */
public final class ViewIdValues {
	/**
	 * Values are not in ascending order, so the res number implies no ordering or range.
	 */
	public static final int res01 = 2131296945;
	public static final int res02 = 2131296835;
	public static final int res03 = 2131296723;
	public static final int res04 = 2131296743;
	public static final int res05 = 2131296946;
	public static final int res06 = 2131296732;
	public static final int res07 = 2131296730;
	public static final int res08 = 2131296943;
	public static final int res09 = 2131296880;
	public static final int res10 = 2131296738;
	/**
	 * res11, res18, res08, res15, res01 and res05 hold the unbroken run 2131296941 to 2131296946,
	 * so sorting by name would scatter values that sit side by side.
	 */
	public static final int res11 = 2131296941;
	public static final int res12 = 2131296726;
	public static final int res13 = 2131296881;
	public static final int res14 = 2131296449;
	public static final int res15 = 2131296944;
	public static final int res16 = 2131296729;
	public static final int res17 = 2131296724;
	public static final int res18 = 2131296942;
	public static final int res19 = 2131296749;
	public static final int res20 = 2131296721;
	public static final int res21 = 2131296731;
	public static final int res22 = 2131296489;
	public static final int res23 = 2131296403;
	public static final int res24 = 2131297115;
	public static final int res25 = 2131296736;
	/**
	 * res22 and res26 are the consecutive pair 2131296489 and 2131296490.
	 */
	public static final int res26 = 2131296490;
	public static final int res27 = 2131296733;
	public static final int res28 = 2131296739;
	public static final int res29 = 2131296725;
	public static final int res30 = 2131296745;
}
