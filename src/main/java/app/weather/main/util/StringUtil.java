package app.weather.main.util;

import app.init.weather.util.StringDecoder;

/** Hidden-string helper under another name: hands back what it is given. */
public class StringUtil {

    public static String decode(String s) { return StringDecoder.decode(s); }

    public static String nonNull(String s) { return StringDecoder.decode(s); }

    public static String of(String s) { return StringDecoder.decode(s); }
}
