// Stands in for the app's weather servers (not reachable here): a small HTTP server on 127.0.0.1 (a free port) that
// answers the weather request RequestSigner builds (decrypts and checks its signed query, finds the city by id or the
// nearest to the coordinates, computes that city's weather for now). It holds a few cities (CITIES) and a weather
// generator per city; more requests are added with handle(path, answer). start(context) starts it and points the
// app's cloud-config setting (read by AppConfig.getLogTag through AppContextHolder.lookup) at it.
package weather.server;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import App.base.common.AppContextHolder;
import App.base.common.tools.QueryKey;
import App.base.common.tools.Signer;
import app.analytics.logging.WeatherHelper;
import app.bus.Action;
import app.weather.city.CityRegistry;
import app.weather.core.text.StringCipher;
import app.weather.home.feature.config.AppConfig;
import app.weather.main.util.StringUtil;
import trade.cleanup.matrices.main.bean.City;

/**
 * Answers the weather request with made-up but repeatable weather. Each generated figure comes
 * from java.util.Random, seeded by the hash of the city id, the day number and a salt for each
 * quantity, so one city on one day always gives the same figures. The hourly temperature follows a
 * cosine that peaks at 14:00 around a seasonal mean. A query finds only the held cities: the
 * longest id that starts it, or else a coordinate reading less than one degree from one of them.
 * Any other query gets JSON code 404 under HTTP 200. In handle, a bad signature becomes HTTP 403,
 * any other exception becomes 500 with its text, and a null answer becomes 404 with an empty body.
 */
public class WeatherServer {

    /** A city the server knows: the app's city record and the climate its weather is made from. */
    public static class Place {
        public final City city;
        final float meanTemp, seasonAmp, dailyRange, humidity, aqi;

        Place(String id, String name, String pinyin, double lat, double lon, String prov, long codeProv, long codeCity,
              String county, long codeCoun, float meanTemp, float seasonAmp, float dailyRange, float humidity, float aqi) {
            city = new City();
            city.setId(id);
            city.setName(name);
            city.setShortname(name);
            city.setPinyin(pinyin);
            city.setFirst(pinyin.substring(0, 1).toUpperCase(Locale.ROOT));
            city.setMerger_name(prov + "," + name + "," + county);
            city.setLevel(2);
            city.setLat(String.valueOf(lat));
            city.setLng(String.valueOf(lon));
            city.setName_prov(prov);
            city.setCode_prov(codeProv);
            city.setName_city(name);
            city.setCode_city(codeCity);
            city.setName_coun(county);
            city.setCode_coun(codeCoun);
            this.meanTemp = meanTemp;
            this.seasonAmp = seasonAmp;
            this.dailyRange = dailyRange;
            this.humidity = humidity;
            this.aqi = aqi;
        }

        public double lat() {
            return Double.parseDouble(city.getLat());
        }

        public double lon() {
            return Double.parseDouble(city.getLng());
        }
    }

    public static final List<Place> CITIES = new ArrayList<>(Arrays.asList(
            new Place("101010100", "Beijing", "beijing", 39.904, 116.407, "Beijing", 110000, 110100, "Dongcheng", 110101, 12.5f, 15f, 11f, 0.45f, 90),
            new Place("101020100", "Shanghai", "shanghai", 31.230, 121.474, "Shanghai", 310000, 310100, "Huangpu", 310101, 17f, 11f, 7f, 0.72f, 60),
            new Place("101280101", "Guangzhou", "guangzhou", 23.129, 113.264, "Guangdong", 440000, 440100, "Yuexiu", 440104, 22.5f, 7f, 7f, 0.78f, 50),
            new Place("101280601", "Shenzhen", "shenzhen", 22.543, 114.058, "Guangdong", 440000, 440300, "Futian", 440304, 23f, 6f, 6f, 0.76f, 40),
            new Place("101270101", "Chengdu", "chengdu", 30.573, 104.066, "Sichuan", 510000, 510100, "Jinjiang", 510104, 16.5f, 10f, 7f, 0.80f, 80),
            new Place("101050101", "Harbin", "haerbin", 45.803, 126.535, "Heilongjiang", 230000, 230100, "Daoli", 230102, 5f, 21f, 11f, 0.60f, 70)));

    /** The cloud-config entry the app reads its weather API address from (AppContextHolder.lookup's "group.key"). */
    public static final String BASE_URL_KEY = AppConfig.API_URL + "." + AppConfig.logTagKey;
    public static final String WEATHER_PATH = "/weather/";

    /** Condition codes the app knows (WeatherHelper's list), by the index the generator picks; night twin at +1. */
    static final int[] DAY_CONDITIONS = {0, 0, 2, 2, 4, 8, 9, 12, 13};

    public interface Answer {
        /** The reply body: a String or byte[] as is, anything else as JSON; null = 404. */
        Object answer(HttpExchange exchange) throws Exception;
    }

    public final HttpServer http;
    public final String baseUrl;
    final String packageName;

    WeatherServer(Context context) throws Exception {
        packageName = context.getPackageName();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        handle(WEATHER_PATH, this::weather);
        http.start();
    }

    /** Starts the server and points the app at it: writes the cloud-config setting and lets the app reread it. */
    public static WeatherServer start(Context context) throws Exception {
        WeatherServer server = new WeatherServer(context);
        context.getSharedPreferences(AppContextHolder.CLOUD_CONFIG, Context.MODE_PRIVATE).edit()
                .putString(BASE_URL_KEY, server.baseUrl + WEATHER_PATH).commit();
        ClipHandler.register(server.http, server.baseUrl, context);
        CitySearchHandler.register(server, context);
        for (Action action : CityRegistry.listeners) {
            action.run();
        }
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public void handle(String path, Answer answer) {
        http.createContext(path, exchange -> {
            int status = 200;
            byte[] body;
            try {
                Object reply = answer.answer(exchange);
                if (reply == null) {
                    status = 404;
                    reply = "";
                }
                body = reply instanceof byte[] ? (byte[]) reply
                        : (reply instanceof String ? (String) reply : new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8);
            } catch (SecurityException e) {
                status = 403;
                body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 500;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** The weather request: base URL + (hidden path) + Base64 of the AES-encrypted, signed query. */
    Object weather(HttpExchange exchange) throws Exception {
        String token = exchange.getRequestURI().getPath().substring(WEATHER_PATH.length());
        String path = StringCipher.decode("") + StringUtil.decode("") + StringUtil.decode("");
        String query = decrypt(token.substring(path.length()));
        // the query ends with the signature: nonce (a UUID) and MD5 of nonce + package name
        String nonce = query.substring(query.length() - 68, query.length() - 32);
        if (!query.endsWith(Signer.md5Hex(nonce + packageName))) {
            throw new SecurityException("bad signature");
        }
        Place place = find(query.substring(0, query.length() - 68).replaceFirst("[A-Za-z_]*5$", ""));
        JsonObject reply = new JsonObject();
        if (place == null) {
            reply.addProperty("code", 404);
            return reply;
        }
        reply.addProperty("code", 0);
        reply.add("data", obj("logId", System.currentTimeMillis(), "result", weatherOf(place, System.currentTimeMillis())));
        return reply;
    }

    public static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        byte[] key = java.security.MessageDigest.getInstance("MD5").digest(QueryKey.get().getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getUrlDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** City id, latitude, longitude, acid, county code, run together: a known city id first, else the coordinates. */
    static Place find(String cityQuery) {
        Place byId = null;
        for (Place p : CITIES) {
            if (cityQuery.startsWith(p.city.getId()) && (byId == null || p.city.getId().length() > byId.city.getId().length())) {
                byId = p;
            }
        }
        if (byId != null) {
            return byId;
        }
        // latitude and longitude each hold one '.', their digits run into each other: take the reading nearest a city
        int dot1 = cityQuery.indexOf('.'), dot2 = cityQuery.indexOf('.', dot1 + 1);
        Place best = null;
        double bestDistance = 1;
        for (int a = Math.max(0, dot1 - 4); dot2 > 0 && a < dot1; a++) {
            for (int m = dot1 + 2; m < dot2; m++) {
                for (int b = dot2 + 2; b <= cityQuery.length(); b++) {
                    try {
                        double lat = Double.parseDouble(cityQuery.substring(a, m)), lon = Double.parseDouble(cityQuery.substring(m, b));
                        Place p = nearest(lat, lon);
                        double d = Math.hypot(p.lat() - lat, p.lon() - lon);
                        if (d < bestDistance) {
                            bestDistance = d;
                            best = p;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return best;
    }

    public static Place nearest(double lat, double lon) {
        Place best = null;
        for (Place p : CITIES) {
            if (best == null || Math.hypot(p.lat() - lat, p.lon() - lon) < Math.hypot(best.lat() - lat, best.lon() - lon)) {
                best = p;
            }
        }
        return best;
    }

    /** The weather of a place at a time, as the app's WeatherResultBean carries it; server_time = that time. */
    public static JsonObject weatherOf(Place p, long now) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        long day = (now + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 86400000L;
        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            long d = day + (hour + i) / 24;
            int h = (hour + i) % 24;
            int cond = condition(p, d);
            hours.add(obj("hour", h, "code", code(cond, h < 6 || h >= 18), "temp", temp(p, d, h), "prec", cond >= 8 ? 0.2f + rnd(p, d * 24 + h, 7) : 0f,
                    "aqi_index", aqi(p, d), "wspd", wind(p, d)));
        }
        JsonArray forecast = new JsonArray();
        for (int i = 0; i < 15; i++) {
            forecast.add(dayOf(p, day + i));
        }
        float[] sun = sun(p, cal.get(Calendar.DAY_OF_YEAR));
        JsonObject current = obj("code", code(condition(p, day), hour < sun[0] || hour >= sun[1]), "temp", temp(p, day, hour),
                "max", max(p, day), "min", min(p, day), "pressure", 101300 + 1500 * (rnd(p, day, 8) - 0.5f),
                "astronomy", obj("sunrise", clock(sun[0]), "sunset", clock(sun[1])), "aqi", obj("index", aqi(p, day)),
                "wind", obj("speed", wind(p, day), "direction", 360 * rnd(p, day, 6)),
                "atmosphere", obj("humidity", Math.min(1f, p.humidity + 0.2f * (rnd(p, day, 9) - 0.5f))));
        float[] prob = new float[4];
        float[] prec = new float[120];
        for (int i = 0; i < prec.length; i++) {
            prec[i] = condition(p, day) >= 8 ? rnd(p, day * 120 + i, 10) : 0f;
            prob[i / 30] = Math.max(prob[i / 30], prec[i] > 0 ? 0.8f : 0f);
        }
        String keypoint = "Next 24 hours: " + Math.round(min(p, day)) + "° to " + Math.round(max(p, day)) + "°";
        JsonObject weather = obj("cityCode", p.city.getCode_coun(), "current", current, "hour24_wth", hours, "forecast", forecast,
                "extra", obj("hourly_desc", keypoint, "forecast_keypoint", keypoint, "last_day", dayOf(p, day - 1),
                        "address", obj("city", p.city.getName())),
                "minutely", obj("prob", prob, "prec_2h", prec));
        return obj("weather", weather, "server_time", now / 1000,
                "location", new String[]{p.city.getName_prov(), p.city.getName_city(), p.city.getName_coun()});
    }

    static JsonObject dayOf(Place p, long day) {
        int cond = condition(p, day);
        long midnight = day * 86400000L - Calendar.getInstance().get(Calendar.ZONE_OFFSET);
        return obj("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(midnight), "day", new SimpleDateFormat("EEE", Locale.US).format(midnight),
                "day_code", code(cond, false), "night_code", code(cond, true), "max", max(p, day), "min", min(p, day),
                "aqi_index", aqi(p, day), "wspd", wind(p, day), "direction", 360 * rnd(p, day, 6),
                "life_ultra", cond < 4 ? 4 : 1, "life_car_wash", cond >= 8 ? 4 : 1, "life_comfort", Math.round(Math.abs(max(p, day) - 22) / 6),
                "life_cold", Math.round(Math.max(0, 18 - min(p, day)) / 6));
    }

    // the generator: a seasonal mean, a day-to-day swing and a daily curve peaking at 14:00, all from the city and the day
    static float rnd(Place p, long n, int salt) {
        return new Random(p.city.getId().hashCode() * 1000003L + n * 31 + salt).nextFloat();
    }

    static float mean(Place p, long day) {
        double season = -Math.cos(2 * Math.PI * (day % 365.25 - 15) / 365.25);
        return (float) (p.meanTemp + p.seasonAmp * season + 6 * (rnd(p, day, 1) - 0.5f));
    }

    static float range(Place p, long day) {
        return p.dailyRange * (0.7f + 0.6f * rnd(p, day, 2));
    }

    static float temp(Place p, long day, int hour) {
        return Math.round(mean(p, day) + range(p, day) / 2 * (float) Math.cos(2 * Math.PI * (hour - 14) / 24));
    }

    static float max(Place p, long day) {
        return Math.round(mean(p, day) + range(p, day) / 2);
    }

    static float min(Place p, long day) {
        return Math.round(mean(p, day) - range(p, day) / 2);
    }

    static int condition(Place p, long day) {
        return DAY_CONDITIONS[(int) (rnd(p, day, 3) * DAY_CONDITIONS.length)];
    }

    static String code(int condition, boolean night) {
        String[] codes = WeatherHelper.conditionNames;
        return codes[night && condition < 4 ? condition + 1 : condition];
    }

    static int aqi(Place p, long day) {
        return Math.round(p.aqi * (0.4f + 1.2f * rnd(p, day, 4)));
    }

    static float wind(Place p, long day) {
        return Math.round(2 + 30 * rnd(p, day, 5));
    }

    /** Sunrise and sunset (hours, local clock of the place's 15° zone) for a day of the year. */
    static float[] sun(Place p, int dayOfYear) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365);
        double half = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(p.lat())) * Math.tan(decl))) / 15;
        double noon = 12 + (Math.round(p.lon() / 15) * 15 - p.lon()) / 15;
        return new float[]{(float) (noon - half), (float) (noon + half)};
    }

    static String clock(float hours) {
        int minutes = Math.round(hours * 60);
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A JSON object from name/value pairs (numbers, strings, arrays, JSON elements). */
    public static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) {
            o.add((String) nameValues[i], json(nameValues[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        return new Gson().toJsonTree(v);
    }
}
