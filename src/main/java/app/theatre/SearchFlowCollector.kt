/*
 * Suspends while it collects the search view model's results into a StateCollector bound to the
 * search fragment. It returns only when the flow completes or the coroutine is cancelled.
 */
package app.theatre

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SearchFlowCollector(searchFragment: TheatreMySearchFragment) {
    searchFragment.searchViewModel.results.collect(StateCollector(searchFragment, 16))
}
