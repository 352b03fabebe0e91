package app.weather.core.data.model;

/** A city found by name or code (app.weather.ui.CityLocation); nothing in the first commit says more. */
public class CityListAdapter {
}
