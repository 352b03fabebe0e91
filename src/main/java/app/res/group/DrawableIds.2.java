package app.res.group;

/**
 * Resource ids
 */
public final class DrawableIds {
    /**
     * Compile-time constants, so callers must be recompiled after any value change.
     */
    public static final int DRAWABLE_0 = 2130837506;
    public static final int DRAWABLE_1 = 2130837523;
    public static final int DRAWABLE_2 = 2130837505;
    public static final int DRAWABLE_3 = 2130837524;
}
