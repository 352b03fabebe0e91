/*
 * Hashes a string's UTF-8 bytes with a digest algorithm whose name is decoded at run time, and
 * returns the digest as lowercase hexadecimal text.
 */
package app.analytics.logging;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.init.weather.util.StringDecoder;

public class HashUtil {

    public static String hashHex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode("LihQ"));
            instance.update(str.getBytes(StandardCharsets.UTF_8));
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            // Masking with 255 turns each signed byte into 0 to 255, so a byte of -1 becomes ff.
            // For values below 16, such as 10 giving a, a decoded string is appended before the
            // digit.
            for (int i = 0; i < digest.length; i++) {
                if (Integer.toHexString(digest[i] & 255).length() == 1) {
                    stringBuffer.append(StringDecoder.decode("Uw=="));
                }
                stringBuffer.append(Integer.toHexString(digest[i] & 255));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
