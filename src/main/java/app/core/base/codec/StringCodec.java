/*
 * Forwards every call to StringDecoder.decode, so both names give the same result.
 */
package app.core.base.codec;

import app.init.weather.util.StringDecoder;

/** Hidden-string helper under another name: hands back what it is given. */
public class StringCodec {
    public static String decode(String s) { return StringDecoder.decode(s); }
}
