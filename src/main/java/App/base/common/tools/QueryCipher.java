/*
 * Encrypts query text with AES, using a 16-byte key taken from the MD5 of the key text. The bytes
 * then become URL-safe Base64 with no line breaks, so callers run encrypt and then encode.
 */
package App.base.common.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Query encryption of the weather API: AES (key = MD5 of the key text) and URL-safe Base64. */
public class QueryCipher {

    public static byte[] encrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // MD5 always yields 16 bytes, so the cipher is AES-128 whatever the length of the key
            // text.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
            // PKCS5 padding rounds up to the next 16-byte block and always adds one: 10 UTF-8
            // bytes give 16, and 16 give 32.
            return cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure, null input included, surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] bytes) {
        // The '=' padding is kept: 16 bytes give 24 characters ending in "==".
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
