/*
 * Returns each string unchanged, so a caller's literal reaches its target as written.
 */
package app.init.weather.util;

/** Hidden-string helper: hands back the string it is given (the app's strings stay as written). */
public class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
