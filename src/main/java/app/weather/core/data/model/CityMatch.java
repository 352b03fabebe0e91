package app.weather.core.data.model;

/** A city found by name or code (app.weather.ui.CityLocation). */
public class CityMatch {
}
