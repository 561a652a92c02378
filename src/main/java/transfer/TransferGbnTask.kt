package transfer

import com.galtario.ylb.vm.game.TransferGbnViewModel
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import kotlin.coroutines.Continuation

/**
 * Transfers [amount] gold beans to the page's target user, confirmed by the login [password].
 */
class TransferGbnTask(
    private val viewModel: TransferGbnViewModel,
    private val amount: BigDecimal,
    private val password: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.transfer(amount, password)
    }
}
