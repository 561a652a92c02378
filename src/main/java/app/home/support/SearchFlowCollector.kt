/*
 * Collects searchEvents from the lazily obtained search view model and hands each event to
 * SearchContentCollector. Reading the lazy here resolves that view model on first use.
 */
package app.home.support

import extensions.collectFlow
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import kotlinx.coroutines.CoroutineScope

internal class SearchFlowCollector(private val fragment: HomeRecommendFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectFlow(fragment.searchViewModelLazy.value.searchEvents, SearchContentCollector(fragment))
    }
}
