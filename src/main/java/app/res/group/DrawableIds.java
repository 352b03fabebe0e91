/*
 * Seven public static final int constants in a final class, inlined as compile-time constants
 * wherever other code references them.
 */
package app.res.group;

public final class DrawableIds {
	public static final int res01 = 2131231660;
	public static final int res02 = 2131231350;
	public static final int res03 = 2131231665;
	public static final int res04 = 2131231658;
	public static final int res05 = 2131231352;
	public static final int res06 = 2131231330;
	public static final int res07 = 2131231657;
}
