/*
 * Runs RecommendFlowCollector whenever the recommend fragment is at least STARTED. uiState
 * collection restarts on each start and is cancelled when the fragment stops.
 */
package app.home.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import kotlinx.coroutines.CoroutineScope

internal class RecommendStartedCollector(private val fragment: HomeRecommendFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, RecommendFlowCollector(fragment))
    }
}
