package app.weather.core.data.model;

/** What the city-lookup service (app.weather.ui.CityLookup) hands back for a query. */
public class LookupResult<T> {
}
