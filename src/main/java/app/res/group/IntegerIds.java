/*
 * Two int constants, and res02 holds the lower value even though it is declared second.
 */
package app.res.group;

/**
 * Holds only two constants, and callers inline both when compiled.
 */
public final class IntegerIds {
	public static final int res01 = 2131361812;
	public static final int res02 = 2131361795;
}
