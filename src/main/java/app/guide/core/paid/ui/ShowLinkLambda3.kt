/*
 * Returns the text StringUtil.decode gives for its literal and ignores the context.
 */
package app.guide.core.paid.ui

import android.content.Context
import app.weather.main.util.StringUtil

object ShowLinkLambda3 : (Context) -> String {
    override fun invoke(context: Context) = StringUtil.decode("")
}
