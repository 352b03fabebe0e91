/*
 * Two string ids from the app's R, shown to Java callers as plain static fields through JvmField:
 * vip_pay_order and vip_unpaid.
 */
package app.core.module.feature

import com.weltetec.weatheraccts.R

/** Strings of the cancelled-purchase toast (app.chg.actions.BuyCallback): the order format and its state. */
object CancelledException {
    @JvmField val daytimeLabel = R.string.vip_pay_order
    @JvmField val nightLabel = R.string.vip_unpaid
}
