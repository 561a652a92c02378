/*
 * Feeds each paging snapshot from the fragment's ViewModel into its list adapter.
 */
package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeOthersFragment
import kotlinx.coroutines.flow.collectLatest

class OthersFlowCollector(val fragment: HomeOthersFragment) {

    suspend fun collect() {
        HomeOthersFragment.PAGE_START
        // collectLatest cancels an unfinished submitData when newer data arrives; a null pageState
        // means nothing is collected.
        fragment.viewModel.pageState?.collectLatest { pagingData ->
            HomeOthersFragment.PAGE_START
            fragment.adapter.submitData(pagingData)
        }
    }

}
