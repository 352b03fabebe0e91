/*
 * Closes a Closeable that may be null, swallowing any Exception thrown by close so cleanup code
 * can call it unconditionally.
 */
package common.util.io.stream;

import java.io.Closeable;

/** Closing streams without caring about failures. */
public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
