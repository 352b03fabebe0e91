/*
 * Singleton function object whose invocation delegates to sendChange, an empty no-op.
 */
package app.chg.actions

import android.content.Context

object ChgNotifierEmpty : (Context) -> Unit {
    override fun invoke(context : Context) {
        sendChange(context)
    }

    fun sendChange(context : Context) {
    }

}
