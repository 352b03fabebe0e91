package app.weather.core.common;

import app.init.weather.util.StringDecoder;

/** Hidden-string helper under another name: hands back what it is given. */
public class StringUtil {
    public static String text(String s) { return StringDecoder.decode(s); }

    public static String orEmpty(String s) { return StringDecoder.decode(s); }

    public static String decodeString(String s) { return StringDecoder.decode(s); }
}
