/*
 * Each constant's value field is filled from name() when the constant is created, so value always
 * matches the constant's own name.
 */
package app.weather.model.mapper;

/** The kind of a voice clip; the declaration order is the order of the broadcast (WeatherConverter walks values()). */
public enum IndexStyle {
    WIND_SPEED, FORECAST_ALERT, SUN_PHASE, UNDERLINED, PLAIN, ITALIC, NIGHT_PHASE, DAY_ALERT, WIND_DIRECTION, TEXT, BOLD, TIP;

    public final String value = name();
}
