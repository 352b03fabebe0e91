/*
 * Adds the shared fields to a billing request body.
 */
package trade.cleanup.matrices.paidguide.data;

import org.json.JSONException;
import org.json.JSONObject;

import App.base.common.AppContextHolder;

/** The parameters every request to the billing server carries. */
public final class CommonParams {

    /**
     * Writes the package name and a nonce into json in place, replacing any values already under
     * pkg or nonce.
     */
    public static void fill(JSONObject json) throws JSONException {
        json.put("pkg", AppContextHolder.getContext().getPackageName());
        json.put("nonce", AppContextHolder.getNonce());
    }
}
