package app.team.ui

import com.galtario.ylb.ui.fragment.user.team.ReviewLeaderFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the application detail once; the review page shows its status and certificate.
 */
class ReviewLeaderStartedCollector(val fragment: ReviewLeaderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.fetchApplyInfo(false)
    }
}
