/*
 * Does nothing with the given context; it fills a Context-taking callback slot.
 */
package app.guide.core.paid.ui

import android.content.Context

object TrackEventLambda27 : (Context) -> Unit {
    override fun invoke(context: Context) {}
}
