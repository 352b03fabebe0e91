package trade.cleanup.matrices.paidguide.ui

import android.content.Context

import trade.cleanup.matrices.util.StringDecoder

object ContextStringAction10 : (Context) -> String {
    override fun invoke(context: Context): String {
        return StringDecoder.decode("")
    }
}
