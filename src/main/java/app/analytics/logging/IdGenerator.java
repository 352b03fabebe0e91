/*
 * Builds an id by hashing a random UUID joined with the current millisecond time through
 * HashUtil.hashHex.
 */
package app.analytics.logging;

import java.util.UUID;

public class IdGenerator {
    public static String generateId() {
        return HashUtil.hashHex(UUID.randomUUID().toString() + System.currentTimeMillis());
    }
}
