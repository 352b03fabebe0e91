/*
 * Context-to-String function object returning StringDecoder.decode of a fixed argument, whatever
 * the context.
 */
package trade.cleanup.matrices.paidguide.ui

import android.content.Context

import app.init.weather.util.StringDecoder

object ContextStringAction22 : (Context) -> String {
    override fun invoke(context: Context): String {
        return StringDecoder.decode("")
    }
}
