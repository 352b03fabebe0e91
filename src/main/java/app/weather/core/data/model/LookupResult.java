package app.weather.core.data.model;

/** What the city-lookup service (app.weather.ui.CityLocation) hands back for a query. */
public class LookupResult<T> {
}
