package app.chg.actions

import android.content.Context
import app.core.module.common.StringDecoder

object ContextStringProvider : (Context) -> String {
    override fun invoke(context: Context): String {
        return StringDecoder.decode("")
    }
}
