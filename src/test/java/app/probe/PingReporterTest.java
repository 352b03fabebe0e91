/*
 * Checks that PingReporter.report delivers one analytics event from outside the test thread, and
 * how Pinger picks its target host.
 */
package app.probe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stats.service.StatsService;

@RunWith(RobolectricTestRunner.class)
public class PingReporterTest {

    @Test
    public void probeOfTheHiddenTargetReportsThroughAnalytics() throws Exception {
        int before = StatsService.SENT.size();

        PingReporter.report();
        // The report arrives asynchronously, so the list is polled every 10 ms for up to about 5
        // seconds.
        for (int i = 0; i < 500 && StatsService.SENT.size() == before; i++) Thread.sleep(10);

        assertEquals(before + 1, StatsService.SENT.size());
        assertEquals(67240565, StatsService.SENT.get(before).id);
        assertEquals(0f, PingReporter.loss, 0f); // the hidden target is empty: no measurement, and the report still goes out
    }

    @Test
    public void targetIsTheHostOfAnAddressOrTheNameAsGiven() {
        Pinger pinger = new Pinger("");
        // A URL yields only its host, without scheme, port or path; a bare name comes back
        // unchanged.
        assertEquals("127.0.0.1", pinger.getHost("http://127.0.0.1:8080/ping"));
        assertEquals("localhost", pinger.getHost("localhost"));
    }
}
