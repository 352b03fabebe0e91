/*
 * Stores per-city weather and city records as Gson JSON files under the app's files directory,
 * plus one almanac file. Each weather save time goes into PreferenceStore under KEY_PREFIX
 * followed by the city id. saveWeather writes the file and then the timestamp in seconds.
 * isCacheValid compares that timestamp with the TTL, while readWeather and loadCachedWeather read
 * the file back through readFile and parseWeather. A file that exists but fails to parse is
 * deleted, and the directory getters create their folders on every call.
 */
package app.analytics.logging;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import App.base.common.AppContextHolder;
import app.base.common.analytics.logging.Analytics;
import common.util.io.stream.IoUtils;
import app.weather.listener.WeatherResultCallback;
import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.city.CityInfo;
import app.init.weather.util.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class WeatherFileCache {
    public static final String ALMANAC_FILE_NAME;
    /**
     * Fallback freshness window of 600 seconds, used while cacheTtlSeconds is still 0.
     */
    public static long DEFAULT_TTL_SECONDS;
    /**
     * Prefix of the PreferenceStore keys that hold each city's last weather save time; the city id
     * follows it directly.
     */
    public static final String KEY_PREFIX;
    /**
     * Current freshness window in seconds. 0 means unset, and isCacheValid then replaces it with
     * DEFAULT_TTL_SECONDS, so setting 0 restores the default.
     */
    public static long cacheTtlSeconds;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        ALMANAC_FILE_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        KEY_PREFIX = StringDecoder.decode("");
        DEFAULT_TTL_SECONDS = 600;
        cacheTtlSeconds = 0;
    }

    /**
     * Returns false without touching disk for a null bean or city. Otherwise it overwrites the
     * city's weather file with the JSON, then stores the current time. If writing throws, the old
     * timestamp stays and false comes back. A failure while closing is only printed, so true can
     * still be returned.
     */
    public static boolean saveWeather(WeatherResultBean weatherResultBean, CityInfo cityInfo) {
        if (weatherResultBean == null || cityInfo == null) {
            return false;
        }
        File weatherFile = weatherFile(cityInfo.getCityId());
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(weatherFile);
            fileWriter.write(serializeWeather(weatherResultBean));
            // Stored only after the write succeeded, in whole seconds: 5000123 ms is stored as
            // 5000.
            PreferenceStore.putLong(KEY_PREFIX + cityInfo.getCityId(), System.currentTimeMillis() / 1000);
            return true;
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the file cannot be read; a missing file counts, since the FileReader
     * constructor throws. A file whose text does not parse is deleted, so a corrupt cache costs
     * only one failed read. There is no existence check first, so a missing file prints a stack
     * trace.
     */
    public static WeatherResultBean readWeather(String cityId) {
        File weatherFile = weatherFile(cityId);
        String readFile = readFile(weatherFile);
        if (readFile == null) {
            return null;
        }
        WeatherResultBean parseWeather = parseWeather(readFile);
        if (parseWeather != null) {
            return parseWeather;
        }
        if (weatherFile.exists()) {
            weatherFile.delete();
        }
        return null;
    }

    /**
     * Returns null if the city file cannot be read or its JSON does not parse. Unlike readWeather,
     * a bad file is left in place.
     */
    public static CityInfo readCity(String cityId) {
        String readFile = readFile(cityFile(cityId));
        if (readFile != null) {
            return parseCity(readFile);
        }
        return null;
    }

    /**
     * Does nothing for null and otherwise overwrites the city file with its JSON. Write errors are
     * swallowed, and the writer is closed on every path. No timestamp is stored for cities.
     */
    public static void saveCity(CityInfo city) {
        if (city != null) {
            File cityFile = cityFile(city.getCityId());
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(cityFile);
                fileWriter.write(serializeCity(city));
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception ee) {
                    }
                }
            } catch (Throwable th) {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception th2) {
                    }
                }
                // Only unchecked throwables reach this rethrow, since Exception is caught above,
                // so it needs no throws clause.
                throw th;
            }
        }
    }

    /**
     * Removes only the city record. The weather file and its save time remain; see
     * deleteWeatherFile and clearTimestamp.
     */
    public static void deleteCity(String cityId) {
        File cityFile = cityFile(cityId);
        if (cityFile.exists()) {
            cityFile.delete();
        }
    }

    public static File cityFile(String cityId) {
        return new File(getWeatherDir(), StringDecoder.decode("") + cityId);
    }

    /**
     * With the key gone, getCityTimestamp returns 0 and isCacheValid reports stale, while the
     * weather file itself is kept.
     */
    public static void clearTimestamp(String cityId) {
        PreferenceStore.remove(KEY_PREFIX + cityId);
    }

    public static long getCityTimestamp(String city) {
        return PreferenceStore.getLong(KEY_PREFIX + city, 0);
    }

    /**
     * Fresh while fewer than cacheTtlSeconds have passed since the last saveWeather. With the
     * default 600 and a save at 1000 s, a check at 1599 s gives 599 < 600, fresh; at 1600 s it
     * gives 600, stale. A city never saved reads 0, so the gap is the whole epoch time and it is
     * stale.
     */
    public static boolean isCacheValid(String cityId) {
        long timestamp = PreferenceStore.getLong(KEY_PREFIX + cityId, 0);
        if (cacheTtlSeconds == 0) {
            cacheTtlSeconds = DEFAULT_TTL_SECONDS;
        }
        return (System.currentTimeMillis() / 1000) - timestamp < cacheTtlSeconds;
    }

    /**
     * Uses the same key as getCityTimestamp, because a long appended to the prefix gives its
     * decimal digits: id 42 reads the entry saved for city id "42".
     */
    public static long getTimestamp(long id) {
        return PreferenceStore.getLong(KEY_PREFIX + id, 0);
    }

    /**
     * Returns false after only an existence check when there is no file. It also returns false,
     * without deleting, when reading fails. A file that parses is handed to
     * WeatherLoader.loadWeather with the literal 2, and true comes back; one that does not parse
     * is deleted.
     */
    public static boolean loadCachedWeather(WeatherResultCallback callback, String cityId, String weatherVersion, String latitude, String longitude, boolean isClean) {
        File weatherFile = weatherFile(cityId);
        if (!weatherFile.exists()) {
            return false;
        }
        String readFile = readFile(weatherFile);
        if (readFile != null) {
            WeatherResultBean parseWeather = parseWeather(readFile);
            if (parseWeather != null) {
                // Logs at most once each time Analytics.trackingEnabled is set, because the flag
                // is cleared right here. Calls with isClean skip the log and leave the flag as it
                // was.
                if (!isClean && Analytics.trackingEnabled) {
                    // retryCount stays 2 if it already was 2; any other value becomes 1.
                    if (Analytics.retryCount == 2) {
                        Analytics.retryCount = 2;
                    } else {
                        Analytics.retryCount = 1;
                    }
                    Analytics.lastEventTime = System.currentTimeMillis();
                    Analytics.trackingEnabled = false;
                    Analytics.logTimedEvent(StringDecoder.decode(""), "", 0, String.valueOf(longitude), String.valueOf(latitude), weatherVersion);
                }
                WeatherLoader.loadWeather(callback, parseWeather, cityId, 2);
                return true;
            } else if (weatherFile.exists()) {
                weatherFile.delete();
            }
        }
        return false;
    }

    /**
     * Reads the whole file into memory in 8192-char chunks and returns its text. Any exception, a
     * missing file included, gives null instead. An empty file returns an empty string, not null,
     * and the reader is closed quietly on every path.
     */
    public static String readFile(File file) {
        FileReader fileReader = null;
        try {
            FileReader fileReader2 = new FileReader(file);
            try {
                CharArrayWriter charArrayWriter = new CharArrayWriter();
                char[] cArr = new char[8192];
                while (true) {
                    int read = fileReader2.read(cArr);
                    // read returns -1 at end of file; any non-positive count ends the loop and
                    // returns what was gathered.
                    if (read > 0) {
                        charArrayWriter.write(cArr, 0, read);
                    } else {
                        String charArrayWriter2 = charArrayWriter.toString();
                        IoUtils.closeQuietly(fileReader2);
                        return charArrayWriter2;
                    }
                }
            } catch (Exception e) {
                fileReader = fileReader2;
                try {
                    e.printStackTrace();
                    IoUtils.closeQuietly(fileReader);
                    return null;
                } catch (Throwable th) {
                    IoUtils.closeQuietly(fileReader);
                    throw th;
                }
            } catch (Throwable th2) {
                fileReader = fileReader2;
                IoUtils.closeQuietly(fileReader);
                throw th2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IoUtils.closeQuietly(fileReader);
            return null;
        }
    }

    public static String serializeWeather(WeatherResultBean weatherResultBean) {
        return new Gson().toJson(weatherResultBean);
    }

    /**
     * Returns null when Gson throws on malformed JSON. Callers treat any null result as a corrupt
     * file and delete it.
     */
    public static WeatherResultBean parseWeather(String str) {
        try {
            return new Gson().fromJson(str, new TypeToken<WeatherResultBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String serializeCity(CityInfo city) {
        return new Gson().toJson(city);
    }

    public static CityInfo parseCity(String str) {
        try {
            return new Gson().fromJson(str, new TypeToken<CityInfo>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File weatherFile(String cityId) {
        return new File(getWeatherDir(), StringDecoder.decode("") + cityId);
    }

    /**
     * mkdirs runs on every call so a FileWriter inside never fails on a missing folder. Its result
     * is ignored; it is false when the folder already exists.
     */
    public static File getWeatherDir() {
        File file = new File(getRootDir(), StringDecoder.decode(""));
        file.mkdirs();
        return file;
    }

    /**
     * Creates the root folder under getFilesDir on demand; getWeatherDir nests inside it.
     */
    public static File getRootDir() {
        File file = new File(AppContextHolder.getContext().getFilesDir(), StringDecoder.decode(""));
        file.mkdirs();
        return file;
    }

    public static AlmanacSite parseAlmanacSite(String json) {
        try {
            return new Gson().fromJson(json, new TypeToken<AlmanacSite>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Checks existence first, so a missing almanac returns null without readFile printing a trace.
     * An unparsable file is deleted and null returned.
     */
    public static AlmanacSite readAlmanac() {
        File f = getAlmanacFile();
        if (!f.exists()) {
            return null;
        }

        String json = readFile(f);
        if (json == null) {
            return null;
        }

        AlmanacSite site = parseAlmanacSite(json);
        if (site != null) {
            return site;
        }

        // failed to parse, delete file
        if (f.exists()) {
            f.delete();
        }

        return null;
    }

    /**
     * Returns false for null or when writing throws, and otherwise overwrites the single almanac
     * file.
     */
    public static boolean saveAlmanac(AlmanacSite almanac) {
        if (almanac == null) {
            return false;
        }

        File f = getAlmanacFile();
        FileWriter writer = null;
        try {
            writer = new FileWriter(f);
            String json = serializeAlmanac(almanac);
            writer.write(json);
            long now = System.currentTimeMillis()/1000;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void deleteAlmanac() {
        File f = getAlmanacFile();
        if (f.exists()) {
            f.delete();
        }
    }

    public static File getAlmanacFile() {
        return new File(getAlmanacDir(), ALMANAC_FILE_NAME);
    }

    /**
     * Removes the weather file but not its save time, so isCacheValid can still report fresh until
     * clearTimestamp runs.
     */
    public static void deleteWeatherFile(String cityId) {
        File f = weatherFile(cityId);
        if (f.exists()) {
            f.delete();
        }
    }

    public static String serializeAlmanac(AlmanacSite almanac) {
        return new Gson().toJson(almanac);
    }

    /**
     * The almanac folder sits directly under getFilesDir, not inside getRootDir, and is created on
     * every call.
     */
    public static File getAlmanacDir() {
        File f = new File(AppContextHolder.getContext().getFilesDir(), StringDecoder.decode(""));
        f.mkdirs();
        return f;
    }
}
