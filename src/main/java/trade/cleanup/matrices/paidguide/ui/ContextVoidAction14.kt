/*
 * Function object of type (Context) -> Unit, for use wherever such a callback is expected.
 */
package trade.cleanup.matrices.paidguide.ui

import android.content.Context

object ContextVoidAction14 : (Context) -> Unit {
    override fun invoke(context: Context) {
        // Intentionally does nothing.
    }
}
