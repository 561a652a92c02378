/*
 * Collects sign-in events for as long as the calling coroutine runs; each event is a Result whose
 * success holds a server response or a message string.
 */
package gameui

import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SignInDataResponse
import com.galtario.ylb.ui.adapter.game.GbnSignInAdapter
import com.galtario.ylb.ui.fragment.game.GbnSignInFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the sign-in page's calendar when it is loaded and the server's message after a sign-in;
 * failures are handed to the error handling.
 */
class ApiProvider(
    private val fragment: GbnSignInFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.signInEventsView.collect { event ->
            val result = event as Result<*>
            // Any other success value is ignored.
            when (val value = result.getOrNull()) {
                is ServiceResponse<*> -> {
                    val gains = (value.data as? SignInDataResponse)?.gainGold?.list ?: emptyList()
                    // A response without sign-in data clears both the view model's gains and the
                    // list.
                    fragment.viewModel.gains.value = gains
                    (fragment.adapter as GbnSignInAdapter).submitList(gains)
                }
                is String -> fragment.delegateOf().showShortToast(value)
            }
            // A failed Result gives null above, so only this step acts on it.
            result.exceptionOrNull()?.let { fragment.delegateOf().handleError("signIn", it) }
        }
    }
}
