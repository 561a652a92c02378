/*
 * Collects the categories state into the home pager's adapter. Failures go to the delegate's error
 * handler; a success replaces the adapter items and dispatches a computed diff.
 */
package app.home.support

import androidx.recyclerview.widget.DiffUtil
import app.home.state.CategoriesEvents
import app.home.state.CategoriesSuccess
import app.home.state.CategoriesFailed
import com.galtario.ylb.ui.adapter.HomePageAdapter
import com.galtario.ylb.ui.fragment.home.HomeFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope

class HomeStartCollectJob(private val fragment: HomeFragment) {
    suspend operator fun CoroutineScope.invoke() {
        launchAndCollectIn(fragment.homeViewModel.categoriesState) { state ->
            when (state) {
                is CategoriesFailed -> fragment.delegateOf().handleError("home", state.error)
                CategoriesEvents.Initial, CategoriesEvents.Loading -> {}
                is CategoriesSuccess -> {
                    // Without a binding or a HomePageAdapter, the state is dropped.
                    val adapter = fragment.binding?.pager?.adapter as? HomePageAdapter ?: return@launchAndCollectIn
                    val oldItems = adapter.currentItems
                    val newItems = state.categories
                    // The diff is taken against the items before they are replaced and dispatched
                    // afterwards, so the notifications describe the change to the new list.
                    val result = DiffUtil.calculateDiff(HomeListDiffCallback(oldItems, newItems))
                    adapter.items.clear()
                    adapter.items.addAll(newItems)
                    result.dispatchUpdatesTo(adapter)
                }
                else -> {}
            }
        }
    }
}
