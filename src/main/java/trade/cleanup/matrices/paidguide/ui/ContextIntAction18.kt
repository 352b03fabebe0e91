/*
 * Context-to-Int function object that returns VipConstants.duskLabel for any context passed in.
 */
package trade.cleanup.matrices.paidguide.ui

import android.content.Context

import trade.cleanup.matrices.paidguide.VipConstants

object ContextIntAction18 : (Context) -> Int {
    override fun invoke(context: Context): Int {
        return VipConstants.duskLabel
    }
}
