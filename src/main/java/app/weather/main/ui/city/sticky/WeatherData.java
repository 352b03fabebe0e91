/*
 * Models the city-search reply as plain public fields, so Gson fills them by their JSON names. A
 * response carries its item list and message, each item its names and a location, and each
 * location its latitude and longitude.
 */
package app.weather.main.ui.city.sticky;

import java.util.ArrayList;
import java.util.List;

/** The city-search reply (SectionPresenter reads it with Gson): the matching cities and a status message. */
public final class WeatherData {

    public static final class WeatherResponse {
        /**
         * A reply without items keeps this empty list, since Gson leaves fields the JSON lacks
         * untouched.
         */
        public List<WeatherDetail> items = new ArrayList<>();
        public String message;

        public List<WeatherDetail> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }
    }

    /** A city found by the search: its id, name, full name (province, city, county), display name and location. */
    public static class WeatherDetail {
        public String id;
        public String name;
        public String fullName;
        public String displayName;
        /**
         * Null when the reply has no location; inside one, a lat or lng the JSON lacks stays 0.0.
         */
        public Location location;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFullName() {
            return fullName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Location getLocation() {
            return location;
        }
    }

    public static final class Location {
        public double lat;
        public double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
