// Stands in for the app's city-search server, beside WeatherServer: GET /citysearch/{keyword} (the request
// app.sticky.loader.SectionLoader sends) answers the cities WeatherServer holds whose name or pinyin holds the keyword,
// as the JSON that SectionPresenter reads (app.weather.main.ui.city.sticky.WeatherData.WeatherResponse).
// register() adds it to a server and points the app's cloud-config setting "search.url" (read by
// app.weather.main.ui.model.TextJoiner through AppContextHolder.lookup) at it.
package weather.server;

import android.content.Context;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;

import java.util.Locale;

import App.base.common.AppContextHolder;
import trade.cleanup.matrices.main.bean.City;

public class CitySearchHandler {

    public static final String PATH = "/citysearch/";

    public static void register(WeatherServer server, Context context) {
        server.handle(PATH, CitySearchHandler::search);
        context.getSharedPreferences(AppContextHolder.CLOUD_CONFIG, Context.MODE_PRIVATE).edit()
                .putString("search.url", server.baseUrl + PATH).commit();
    }

    static Object search(HttpExchange exchange) {
        String keyword = exchange.getRequestURI().getPath().substring(PATH.length()).trim().toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (WeatherServer.Place p : WeatherServer.CITIES) {
            City c = p.city;
            if (!keyword.isEmpty() && (c.getName().toLowerCase(Locale.ROOT).contains(keyword) || c.getPinyin().startsWith(keyword))) {
                items.add(WeatherServer.obj("id", c.getId(), "name", c.getName(), "fullName", c.getName_prov() + " " + c.getName_coun(),
                        "displayName", c.getName() + ", " + c.getName_prov(), "location", WeatherServer.obj("lat", p.lat(), "lng", p.lon())));
            }
        }
        // the app tells its replies apart by a message it compares with hidden strings (identity: ""), so "" it is
        return WeatherServer.obj("items", items, "message", "");
    }
}
