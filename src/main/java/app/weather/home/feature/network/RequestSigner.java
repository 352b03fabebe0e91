/*
 * Builds request URLs whose query is assembled from city, locale and caller parameters, signed,
 * then encrypted and URL-encoded into one value. It also keeps a shared list of calls that
 * NetworkCallback registers on each response, and offers small helpers that wrap or join strings.
 */
package app.weather.home.feature.network;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import trade.cleanup.matrices.main.bean.city.CityInfo;

import okhttp3.Call;

import app.weather.main.util.StringUtil;

import App.base.common.AppContextHolder;
import App.base.common.tools.QueryCipher;
import App.base.common.tools.QueryKey;
import App.base.common.tools.Signer;

public class RequestSigner {
    /**
     * Shared by every caller; additions go through the synchronized addCall.
     */
    public static List<Call> calls = new ArrayList();

    public static String encodeSegment(String str) {
        return StringUtil.decode("") + str + StringUtil.decode("");
    }

    public static String urlEncode(String str) {
        String str2 = null;
        // The plain query is encrypted with the key from QueryKey, then turned into text by
        // QueryCipher.encode before URL encoding.
        String encode = QueryCipher.encode(QueryCipher.encrypt(str, QueryKey.get()));
        try {
            return URLEncoder.encode(encode, StringUtil.decode(""));
        } catch (UnsupportedEncodingException e) {
            // the charset name is a hidden string: unset, the (URL-safe) Base64 text goes as it is
            return encode;
        }
    }


    /**
     * The result is str, a separator, str2 and a suffix joined together; the log line adds a
     * prefix that the returned text does not carry.
     */
    public static String logAndJoin(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(StringUtil.decode(""));
        sb.append(str2);
        sb.append(StringUtil.decode(""));


        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringUtil.decode(""));
        sb2.append(sb.toString());

        Log.d(StringUtil.decode(""), sb2.toString());
        return sb.toString();
    }

    public synchronized static void addCall(Call call) {
        if (calls == null) {
            return;
        }

        // contains compares with equals, so registering the same Call twice keeps one entry.
        if (!calls.contains(call)) {
            calls.add(call);
        }
    }



    public static String buildSignedUrl(String baseUrl, String param1, String param2, CityInfo city) {
        StringBuilder cityData = new StringBuilder();
        StringBuilder requestUrl = new StringBuilder();
        Locale locale = Locale.getDefault();
        // Language and country joined by a separator, such as en and US; a locale with no country
        // leaves only the language and the separator.
        String language = locale.getLanguage() + StringUtil.decode("") + locale.getCountry();

        cityData.append(StringUtil.decode(""));

        if (city == null) {
            cityData.append(StringUtil.decode(""));
        } else {

            // When the city id equals the decoded comparison string, the field is written with an
            // empty value.
            boolean noCityId = StringUtil.decode("").equals(city.getCityId());
            cityData.append(StringUtil.decode(""));
            if (!noCityId) {
                cityData.append(city.getCityId());
            }






            double latitude = 0;
            latitude = city.getLat();
            double longitude = 0;

            cityData.append(StringUtil.decode(""));
            // A coordinate of exactly 0 writes an empty value, so a city on the equator or prime
            // meridian sends no number for that axis.
            if (latitude != 0) {
                cityData.append(city.getLat());
            }

            cityData.append(StringUtil.decode(""));
            longitude = city.getLon();
            if (longitude != 0) {
                cityData.append(city.getLon());
            }


            if (!StringUtil.decode("").equals(city.getAcid())) {
                cityData.append(StringUtil.decode(""));
                cityData.append(city.getAcid());
            } else {
                cityData.append(StringUtil.decode(""));
            }


            if (city.getCtcode() != 0) {

                cityData.append(StringUtil.decode(""));
                cityData.append(city.getCtcode());
            } else {
                cityData.append(StringUtil.decode(""));
            }


        }

        // The nonce is fetched once and handed only to the signer below; this method does not
        // append it to the query.
        String nonce =  AppContextHolder.getNonce();

        cityData.append(StringUtil.decode(""));
        cityData.append(language);
        cityData.append(StringUtil.decode(""));


        cityData.append(5);
        cityData.append(StringUtil.decode(""));

        cityData.append(StringUtil.decode(""));


        // param2 is written only together with a non-null param1, and a null param2 there is
        // appended as the text null.
        if (param1 != null) {
            cityData.append(StringUtil.decode(""));
            cityData.append(param1);
            cityData.append(StringUtil.decode(""));
            cityData.append(param2);
        }

        cityData.append(StringUtil.decode(""));

        // The signature comes after all other fields, so it is part of the text that gets
        // encrypted.
        cityData.append(Signer.getInstance().sign(AppContextHolder.getContext(), nonce, null));


        String encoded = urlEncode(cityData.toString());

        Log.d(StringUtil.decode(""), StringUtil.decode("") + cityData.toString());

        requestUrl.append(baseUrl);
        requestUrl.append(StringUtil.decode(""));
        requestUrl.append(StringUtil.decode(""));

        requestUrl.append(encoded);

        return requestUrl.toString();
    }

}
