/*
 * Returns the Int value of AnimatorFactory.minorTextView and ignores the given context.
 */
package app.guide.core.paid.ui

import android.content.Context
import app.guide.core.paid.AnimatorFactory

object TrackChangeLambda28 : (Context) -> Int {
    override fun invoke(context: Context) = AnimatorFactory.minorTextView
}
