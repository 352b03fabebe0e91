/*
 * Builds an AnalyticsEvent with category, action and label and checks that send adds one entry to
 * StatsService.SENT carrying Analytics.serviceKey. The new entry sits at the list's size from
 * before sending.
 */
package app.weather.core.stats.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.common.analytics.logging.Analytics;
import stats.service.StatsService;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventTest {

    @Test
    public void builtEventIsSentToTheStatsService() {
        int before = StatsService.SENT.size();
        AnalyticsEvent event = new AnalyticsEvent();
        event.setCategory("city");
        event.setAction("locate");
        event.setLabel("tap");
        event.build().send();

        // Checked straight after send with no wait, so delivery to the list must happen within the
        // call.
        assertEquals(before + 1, StatsService.SENT.size());
        StatsService.Event sent = StatsService.SENT.get(before);
        assertEquals(Analytics.serviceKey, sent.serviceKey);
        assertEquals(67240565, sent.id);
    }
}
