/*
 * Plain int constants in one class with no methods. Every value lies between 2130968650 (res24)
 * and 2130969866 (res11), and nothing ties a field's number suffix to its value.
 */
package app.res.group;

/**
 * All values are distinct, as a switch using these constants as case labels requires. A duplicate
 * value would make such a switch fail to compile.
 */
public final class AttrIds {
	/**
	 * Field numbering follows declaration order, not value order.
	 */
	public static final int res01 = 2130969818;
	public static final int res02 = 2130969670;
	/**
	 * 2130968748 is the value that MaterialStyleable.VIEW_ARRAY_4 leaves out between 2130968747
	 * and 2130968749. res18 below is likewise missing there, between 2130968762 and 2130968764.
	 */
	public static final int res03 = 2130968748;
	public static final int res04 = 2130969160;
	public static final int res05 = 2130969833;
	public static final int res06 = 2130968808;
	public static final int res07 = 2130968802;
	public static final int res08 = 2130969755;
	/**
	 * res09, res14, res12, res19 and res08 hold the unbroken run 2130969751 to 2130969755 but are
	 * declared in another order, so a neighbouring value cannot be found by a neighbouring name.
	 */
	public static final int res09 = 2130969751;
	public static final int res10 = 2130968903;
	public static final int res11 = 2130969866;
	public static final int res12 = 2130969753;
	public static final int res13 = 2130968793;
	public static final int res14 = 2130969752;
	public static final int res15 = 2130968660;
	/**
	 * res16 holds 2130969798, the one value left out of the run in
	 * MaterialStyleable.VIEW_ARRAY_24.
	 */
	public static final int res16 = 2130969798;
	public static final int res17 = 2130968801;
	public static final int res18 = 2130968763;
	public static final int res19 = 2130969754;
	public static final int res20 = 2130969173;
	public static final int res21 = 2130968737;
	public static final int res22 = 2130968805;
	public static final int res23 = 2130968680;
	public static final int res24 = 2130968650;
	public static final int res25 = 2130969836;
	public static final int res26 = 2130968902;
	public static final int res27 = 2130968702;
	public static final int res28 = 2130968900;
	public static final int res29 = 2130969015;
	public static final int res30 = 2130968792;
	public static final int res31 = 2130969170;
}
