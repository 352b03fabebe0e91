package app.weather.core.data.model;

/** A city of the city-lookup service (app.weather.ui.CityLocation.getAll). */
public class CityEntry {
}
