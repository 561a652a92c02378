package app.home.support

import androidx.core.view.isVisible
import app.delegate.FragmentDelegates
import app.errors.ErrorHandlers
import app.flowext.FlowExtensions
import app.home.state.FailedState
import app.home.state.Loading
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment

suspend fun HomeOthersStateCollector(fragment: HomeOthersFragment) {
    // Only a failure reacts, reporting the error and showing the empty view; the binding may
    // already be null.
    FlowExtensions.collect(fragment.viewModel.value.loadState) { st ->
        when (st) {
            is FailedState -> { ErrorHandlers.handleError(FragmentDelegates.delegate(fragment), "home_recommend", st.error); fragment.binding?.emptyView?.isVisible = true }
            Loading -> {}
            else -> {}
        }
    }
}
