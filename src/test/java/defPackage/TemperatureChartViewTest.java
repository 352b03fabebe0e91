/*
 * Builds a TemperatureChartView without running its constructor and sets only the fields
 * getSelectedIndex reads: 24 hourly cells, column width, left padding and scroll range. It then
 * moves scrollOffset to check which hour is selected at the start, middle and end of the scroll,
 * and with no scroll range yet.
 */
package defPackage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.weather.layout.ForecastCell;

/**
 * The 24-hour chart's hour selection: the hour under the scroll bar, which moves across the hours as the chart
 * scrolls. The view's constructor can't run here (a hidden colour string, TemperatureChartView:480), so the rule is
 * checked on an instance made without it.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureChartViewTest {

    @Test
    public void selectedHourFollowsTheScroll() throws Exception {
        // Unsafe.allocateInstance creates the object with every field at its default and no
        // constructor run, so each field the method reads must be set by hand below.
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        TemperatureChartView chart = (TemperatureChartView) ((sun.misc.Unsafe) f.get(null)).allocateInstance(TemperatureChartView.class);
        chart.weatherBeans = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) chart.weatherBeans.add(new ForecastCell("", 20, hour));
        chart.columnWidth = 30;
        chart.leftPadding = 10;
        chart.scrollTotal = 1000;

        chart.scrollOffset = 0;
        assertEquals(0, chart.getSelectedIndex()); // unscrolled: the first hour
        chart.scrollOffset = 500;
        assertEquals(12, chart.getSelectedIndex()); // half way: bar at 23*30/2+10 = 355, in the 13th column
        chart.scrollOffset = 1000;
        assertEquals(23, chart.getSelectedIndex()); // scrolled to the end: the last hour
        chart.leftPadding = 0;
        chart.scrollOffset = 0;
        assertEquals(3, chart.getSelectedIndex()); // a bar at 0 stands at 100 instead: the 4th column
        chart.scrollTotal = 0; // drawn before the first scroll
        assertEquals(3, chart.getSelectedIndex());
    }
}
