/*
 * Builds request signatures from a nonce and the app's package name through one shared instance.
 * md5Hex can also be used on its own.
 */
package App.base.common.tools;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Signs a weather API request: the nonce followed by the MD5 (hex) of nonce and package name. */
public class Signer {
    private static final Signer INSTANCE = new Signer();

    public static Signer getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String nonce, Object extra) {
        // With a 36-character UUID nonce the result is 68 characters: the nonce, then 32 hex
        // digits.
        return nonce + md5Hex(nonce + context.getPackageName());
    }

    public static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x formats a byte as unsigned, so -1 gives "ff" and 5 gives "05". The 16
                // digest bytes therefore always yield 32 lowercase characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
