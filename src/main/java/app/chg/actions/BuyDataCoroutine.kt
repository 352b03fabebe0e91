/*
 * Runs a repository purchase with the stored arguments. The count is sent as text, and a null
 * extra becomes an empty string.
 */
package app.chg.actions

import app.core.module.feature.data.VipRepository
import kotlinx.coroutines.CoroutineScope

class BuyDataCoroutine(
    private val goodsId: String,
    private val count: Int,
    private val flag: Boolean,
    private val extra: String?,
) {
    suspend fun invoke(scope: CoroutineScope): String =
        VipRepository.buy(goodsId, count.toString(), flag, extra ?: "")
}
