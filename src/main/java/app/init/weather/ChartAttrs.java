package app.init.weather;

/** Attribute resource ids and their indices within {@link #KIND_IDS}. */
public final class ChartAttrs {

    public static final int KIND_FIRST = 0;
    public static final int KIND_SECOND = 1;
    public static final int KIND_THIRD = 2;
    public static final int[] KIND_IDS = {
            2130968777, 2130968778, 2130968779
    };
}
