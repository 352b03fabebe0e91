package app.weather.core.data.model;

/** A city of the city-lookup service (app.weather.ui.CityLookup.getAll). */
public class CityEntry {
}
