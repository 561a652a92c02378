package app.team.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.user.team.ReviewLeaderFragment
import kotlinx.coroutines.CoroutineScope

/**
 * While the view is at least STARTED, hands every application status to the review page's state
 * handler (case 12).
 */
class ReviewLeaderResumeCollector(val fragment: ReviewLeaderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.statusState.collect(StateCollector(fragment, 12))
        }
    }
}
