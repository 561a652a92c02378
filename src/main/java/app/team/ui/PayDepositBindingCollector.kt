package app.team.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.user.team.PayDepositFragment
import kotlinx.coroutines.CoroutineScope

/**
 * While the view is at least STARTED, hands every upload state to the deposit page's state
 * handler (case 11), which sets the submit button and leaves for the success page.
 */
class PayDepositBindingCollector(val fragment: PayDepositFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.uploadState.collect(StateCollector(fragment, 11))
        }
    }
}
