package app.weather.main.text;

import app.init.weather.util.StringDecoder;

/** Hidden-string helper under another name: hands back what it is given. */
public class StringUtil {
    public static String get(String s) { return StringDecoder.decode(s); }
}
