package app.res.group;

/**
 * Resource ids
 */
public final class CityLocation {
    /**
     * Compile-time constants, so callers must be recompiled after any value change.
     */
    public static final int CITY_LOCATION_1 = 2131100012;
    public static final int CITY_LOCATION_2 = 2131100034;
    public static final int CITY_LOCATION_3 = 2131100030;
    public static final int CITY_LOCATION_4 = 2131099931;
    public static final int CITY_LOCATION_5 = 2131100031;
}
