/*
 * Returns the same decoded string for every context passed in.
 */
package app.chg.actions

import android.content.Context
import app.init.weather.util.StringDecoder

object ContextStringProvider : (Context) -> String {
    override fun invoke(context: Context): String {
        return StringDecoder.decode("")
    }
}
