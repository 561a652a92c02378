/*
 * Runs SearchFlowCollector whenever the recommend fragment is at least RESUMED. Search events are
 * therefore handled only while resumed, and collection starts again on each resume.
 */
package app.home.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import kotlinx.coroutines.CoroutineScope

internal class RecommendResumedCollector(private val fragment: HomeRecommendFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, SearchFlowCollector(fragment))
    }
}
