/*
 * Builds a signed URL with RequestSigner for a CityInfo, cuts off the base URL and decrypts the
 * rest with WeatherServer.decrypt to read the query as plain text.
 */
package app.weather.home.feature.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import App.base.common.tools.Signer;
import trade.cleanup.matrices.main.bean.city.CityInfo;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    static String query(CityInfo city) throws Exception {
        String url = RequestSigner.buildSignedUrl("http://weather/", null, null, city);
        // The encrypted part is everything after the base passed to buildSignedUrl, so the length
        // of that prefix is cut off.
        return WeatherServer.decrypt(url.substring("http://weather/".length()));
    }

    @Test
    public void theEncryptedQueryCarriesTheCityAndAVerifiableSignature() throws Exception {
        CityInfo city = new CityInfo();
        city.setCityId("101020100");
        city.setAcid("101020100");
        city.setLat(31.23);
        city.setLon(121.474);
        city.setCtcode(310101);
        String query = query(city);
        // Fields are joined with no separators in the order city id, latitude, longitude, acid,
        // county code.
        assertTrue(query, query.startsWith("101020100" + "31.23" + "121.474" + "101020100" + "310101"));
        // The last 32 characters are the MD5 hex signature and the 36 before them are the nonce:
        // for a query of length L, the nonce spans L-68 to L-32.
        String nonce = query.substring(query.length() - 68, query.length() - 32);
        // The signature must equal the MD5 of the nonce followed by the app's package name.
        assertEquals(Signer.md5Hex(nonce + RuntimeEnvironment.getApplication().getPackageName()), query.substring(query.length() - 32));
    }

    @Test
    public void aCityWithoutIdOrCoordinatesLeavesThemOut() throws Exception {
        CityInfo city = new CityInfo();
        city.setCityId("");
        city.setAcid("");
        city.setLon(121.474);
        // Empty ids and an unset latitude are left out, so the longitude comes first.
        assertTrue(query(city).startsWith("121.474"));
    }
}
