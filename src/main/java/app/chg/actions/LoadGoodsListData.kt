/*
 * Suspends while the repository fetches the goods groups, then returns that list unchanged to the
 * caller.
 */
package app.chg.actions

import app.core.module.feature.data.VipRepository
import kotlinx.coroutines.CoroutineScope
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup

class LoadGoodsListData {
    suspend fun invoke(scope: CoroutineScope): List<VipGoodsGroup> =
        VipRepository.fetchGoodsGroups()
}
