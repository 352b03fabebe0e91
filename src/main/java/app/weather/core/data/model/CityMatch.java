package app.weather.core.data.model;

/** A city found by name or code (app.weather.ui.CityLookup). */
public class CityMatch {
}
