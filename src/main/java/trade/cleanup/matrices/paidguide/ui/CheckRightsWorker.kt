/*
 * Suspending callable whose invocation returns the result of RightsRepository.loadRights, without
 * using the passed scope.
 */
package trade.cleanup.matrices.paidguide.ui

import kotlinx.coroutines.CoroutineScope

import trade.cleanup.matrices.paidguide.data.RightsRepository

class CheckRightsWorker {
    suspend operator fun invoke(scope: CoroutineScope) = RightsRepository.loadRights()
}
