/*
 * Checks the playlist that WeatherConverter builds for one fixed weather, and the helpers it draws
 * on. These are the wind levels of WindDirectionIndex, the sign handling of PercentFormatter, and
 * NightPhaseIndex.isBetween. weather() parses a WeatherBean in which only the wind speed varies,
 * and VoiceBroadcastTest reuses it. names() cuts the ClipStorage base directory off each path,
 * leaving only the clip file names, and many of those are empty.
 */
package app.weather.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.player.VoicePlaylist;
import app.weather.forecast.NightPhaseIndex;
import app.weather.forecast.WindDirectionIndex;
import app.weather.model2.CacheFile;
import com.weather.app.home.audio.download.ClipStorage;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/** The broadcast's playlist. The clips' own names are hidden strings (empty), so numbers and kinds tell the clips apart. */
@RunWith(RobolectricTestRunner.class)
public class WeatherConverterTest {

    /**
     * The fixture is public and static so other tests build the same weather. It has city
     * 101010100, temp 5, max 12, min -3, sunrise 06:30, sunset 18:10, AQI 42, and wind direction
     * 90. Only the speed comes from the caller.
     */
    public static WeatherBean weather(float windSpeed) {
        return new Gson().fromJson("{\"cityCode\":101010100,\"current\":{\"code\":\"CLEAR\",\"temp\":5,\"max\":12,\"min\":-3,"
                + "\"astronomy\":{\"sunrise\":\"06:30\",\"sunset\":\"18:10\"},\"aqi\":{\"index\":42},"
                + "\"wind\":{\"speed\":" + windSpeed + ",\"direction\":90}}}", WeatherBean.class);
    }

    static List<String> names(List<CacheFile> files) {
        List<String> names = new ArrayList<>();
        // Every path is assumed to start with the base directory. A path equal to the base
        // directory gives "".
        for (CacheFile file : files) names.add(file.getPath().substring(ClipStorage.baseDir().length()));
        return names;
    }

    @Test
    public void playlistOfAKnownWeather() {
        VoicePlaylist playlist = WeatherConverter.convert(weather(15));

        List<String> kinds = new ArrayList<>();
        for (CacheFile file : playlist.getCacheFiles()) kinds.add(file.getDisplayName());
        assertEquals("[WIND_SPEED, FORECAST_ALERT, SUN_PHASE, UNDERLINED, UNDERLINED, UNDERLINED, UNDERLINED, UNDERLINED, UNDERLINED, "
                + "UNDERLINED, PLAIN, ITALIC, NIGHT_PHASE, WIND_DIRECTION, BOLD, BOLD]", kinds.toString());
        // the number clips: a temperature, the city, the wind level (15 km/h = level 3)
        assertEquals("[, , , , 100, , , , , , , 101010100, , 3, , ]", names(playlist.getCacheFiles()).toString());
        // The current track's path is the base directory itself, so its clip name is empty.
        assertEquals(ClipStorage.baseDir(), playlist.getCurrent().getPath());
        assertFalse(playlist.nightDayMatched);
        // The fifth clip, "100", is not valid but keeps "100" as its fallback name.
        assertFalse(playlist.getCacheFiles().get(4).isValid());
        assertEquals("100", playlist.getCacheFiles().get(4).getFallbackName());
    }

    @Test
    public void windLevels() {
        // The boundaries are traced here: 0.5 is level 0, 5 is still level 1, 5.5 is level 2, and
        // 220 is the last level with its own clip, 17.
        assertEquals("[0]", names(new WindDirectionIndex().convert(weather(0.5f))).toString());
        assertEquals("[1]", names(new WindDirectionIndex().convert(weather(5))).toString());
        assertEquals("[2]", names(new WindDirectionIndex().convert(weather(5.5f))).toString());
        assertEquals("[17]", names(new WindDirectionIndex().convert(weather(220))).toString());
        // beyond level 17 one clip stands for all
        List<CacheFile> beyond = new WindDirectionIndex().convert(weather(221));
        assertEquals(1, beyond.size());
        assertEquals("", names(beyond).get(0));
        // The level is still computed as 18, even though its clip name is the shared one.
        assertEquals(18, WindDirectionIndex.getWindSpeedLevel(221));
    }

    @Test
    public void temperatureSignIsDroppedAndOnlyZeroToHundredHaveClips() {
        // The sign is dropped, so -7 and 7 both give "7". Magnitudes up to 100 get a name, while
        // -101 gives "".
        assertEquals("7", PercentFormatter.format(-7));
        assertEquals("7", PercentFormatter.format(7));
        assertEquals("100", PercentFormatter.format(-100));
        assertEquals("", PercentFormatter.format(-101));
    }

    @Test
    public void dayAndNightWindowsExcludeTheirBounds() throws Exception {
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        // HH:mm parses all three times onto the same day, so only the clock is compared. 12:00
        // lies inside the window, 06:30 is the excluded start, and 20:00 is after the end.
        assertTrue(NightPhaseIndex.isBetween(hm.parse("12:00"), hm.parse("06:30"), hm.parse("18:10")));
        assertFalse(NightPhaseIndex.isBetween(hm.parse("06:30"), hm.parse("06:30"), hm.parse("18:10")));
        assertFalse(NightPhaseIndex.isBetween(hm.parse("20:00"), hm.parse("06:30"), hm.parse("18:10")));
    }
}
