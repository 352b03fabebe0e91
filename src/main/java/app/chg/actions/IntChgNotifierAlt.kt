/*
 * Callable singleton mapping a Context to an Int through sendChange.
 */
package app.chg.actions

import android.content.Context
import app.core.shared.support.AnimatorFactory

object IntChgNotifierAlt : (Context) -> Int {
    override fun invoke(context : Context) : Int {
        return sendChange(context)
    }

    /**
     * Ignores the Context; the value comes from AnimatorFactory.IntPropertyUser2 rather than
     * IntPropertyUser1.
     */
    fun sendChange(context : Context) : Int {
        return AnimatorFactory.IntPropertyUser2
    }
}
