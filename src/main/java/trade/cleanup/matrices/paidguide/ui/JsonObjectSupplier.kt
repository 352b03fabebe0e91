/*
 * Builds a new JSONObject on each call and fills it through CommonParams.fill; on a JSONException
 * the stack trace is printed and the object filled so far is still returned.
 */
package trade.cleanup.matrices.paidguide.ui

import org.json.JSONException
import org.json.JSONObject

import trade.cleanup.matrices.paidguide.data.CommonParams

object JsonObjectSupplier : () -> JSONObject {
    override fun invoke(): JSONObject {
        return JSONObject().apply {
            try {
                CommonParams.fill(this)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
