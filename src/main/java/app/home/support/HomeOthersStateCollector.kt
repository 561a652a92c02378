/*
 * Suspends for as long as the view model's state flow emits. A failure is reported and reveals the
 * title text, while loading and every other state are ignored.
 */
package app.home.support

import androidx.core.view.isVisible
import app.home.state.Failed as FailedState
import app.home.state.Loading
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment
import ext.delegateOf

suspend fun HomeOthersStateCollector(fragment: HomeOthersFragment) {
    fragment.viewModel.stateLive.collect { st ->
        when (st) {
            is FailedState -> { fragment.delegateOf().handleError("home_recommend", st.error); fragment.binding?.titleText?.isVisible = true }
            Loading -> {}
            else -> {}
        }
    }
}
