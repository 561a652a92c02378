package countdown

import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SignInDataResponse
import com.galtario.ylb.ui.fragment.game.dialog.GbnSignInDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ext.delegateOf

/**
 * Shows the sign-in calendar in the pop-up's two lists (the first [PRIMARY_DAYS] days above, the
 * rest below) and the server's message after a sign-in; failures are handed to the error
 * handling.
 */
class SignInStateCollector(
    private val fragment: GbnSignInDialogFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.signInEventsView.collect { event ->
            val result = event as Result<*>
            when (val value = result.getOrNull()) {
                is ServiceResponse<*> -> {
                    val gains = (value.data as? SignInDataResponse)?.gainGold?.list ?: emptyList()
                    fragment.viewModel.gains.value = gains
                    fragment.smallAdapter.submitList(gains.take(PRIMARY_DAYS))
                    fragment.listAdapter.submitList(gains.drop(PRIMARY_DAYS))
                }
                is String -> fragment.delegateOf().showShortToast(value)
            }
            result.exceptionOrNull()?.let { fragment.delegateOf().handleError("signIn", it) }
        }
    }

    companion object {
        const val PRIMARY_DAYS = 6
    }
}
