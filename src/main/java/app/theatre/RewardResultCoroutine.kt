package app.theatre

import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the outcome of a shown reward ad to [TheatreDetailFragment.checkUnlockState].
 */
class RewardResultCoroutine(
    private val fragment: TheatreDetailFragment,
    private val success: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TheatreDetailFragment.checkUnlockState(fragment, success)
    }
}
