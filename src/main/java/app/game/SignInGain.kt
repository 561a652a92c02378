package app.game

import com.galtario.ylb.model.Gain
import com.galtario.ylb.vm.game.GbnSignInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Puts the first day of the sign-in calendar not signed yet into [data], or null when every day
 * is signed or the calendar is not loaded. [fromDialog] tells the sign-in pop-up from the page.
 */
class SignInGain(
    private val viewModel: GbnSignInViewModel,
    private val fromDialog: Boolean,
    private val data: Ref.ObjectRef<Gain?>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        data.element = viewModel.gains.value.firstOrNull { it.isSign == 0 }
    }
}
