/*
 * Returns the query key by passing a constant through StringDecoder.decode on every call, with no
 * caching.
 */
package App.base.common.tools;

import app.init.weather.util.StringDecoder;

/** Holds the key of the weather API's query encryption (a hidden string). */
public class QueryKey {

    public static String get() {
        return StringDecoder.decode("");
    }
}
