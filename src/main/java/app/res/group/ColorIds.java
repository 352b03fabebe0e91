/*
 * Five int constants with no behaviour. Their order carries no meaning, since COLOR_4 holds the
 * lowest value and COLOR_2 the highest.
 */
package app.res.group;

/**
 * Resource ids
 */
public final class ColorIds {
    /**
     * Compile-time constants, so callers must be recompiled after any value change.
     */
    public static final int COLOR_1 = 2131100012;
    public static final int COLOR_2 = 2131100034;
    public static final int COLOR_3 = 2131100030;
    public static final int COLOR_4 = 2131099931;
    public static final int COLOR_5 = 2131100031;
}
