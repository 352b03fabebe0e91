/*
 * Plain int constants with no methods. The suffix on each name says nothing about its value, and
 * the values range from 2131689536 (res13) to 2131690048 (res02).
 */
package app.res.group;

/**
 * Each value is unique within this class and fixed at compile time. Reading one needs no instance.
 */
public final class StringIds {
	public static final int res01 = 2131689662;
	public static final int res02 = 2131690048;
	public static final int res03 = 2131690015;
	public static final int res04 = 2131690004;
	public static final int res05 = 2131690031;
	/**
	 * res09, res18, res06 and res08 form the run 2131689998 to 2131690001. res13, res07 and res12
	 * form the run 2131689536 to 2131689538. Each group is declared out of value order.
	 */
	public static final int res06 = 2131690000;
	public static final int res07 = 2131689537;
	public static final int res08 = 2131690001;
	public static final int res09 = 2131689998;
	public static final int res10 = 2131689661;
	public static final int res11 = 2131690010;
	public static final int res12 = 2131689538;
	public static final int res13 = 2131689536;
	public static final int res14 = 2131690030;
	public static final int res15 = 2131689550;
	public static final int res16 = 2131690029;
	public static final int res17 = 2131690032;
	public static final int res18 = 2131689999;
}
