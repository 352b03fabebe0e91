/*
 * Holds one supplier of the common request parameters for billing calls.
 */
package trade.cleanup.matrices.paidguide.network;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/** Network settings of the billing requests: the supplier of their common parameters. */
public final class NetworkConfig {
    private static Function0<JSONObject> handler;

    public static void setHandler(Function0<JSONObject> supplier) {
        handler = supplier;
    }

    /**
     * Until a supplier is set this gives "{}"; after that the supplier runs on every call, so
     * values are built fresh each time.
     */
    public static String params() {
        return handler == null ? "{}" : handler.invoke().toString();
    }
}
