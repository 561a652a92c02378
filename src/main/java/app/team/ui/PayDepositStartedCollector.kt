package app.team.ui

import com.galtario.ylb.ui.fragment.user.team.PayDepositFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the application detail once, for the deposit account shown on the page.
 */
class PayDepositStartedCollector(val fragment: PayDepositFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.fetchApplyInfo(false)
    }
}
