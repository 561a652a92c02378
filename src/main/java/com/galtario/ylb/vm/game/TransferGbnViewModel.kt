/*
 * Runs a gold-bean transfer in two steps. fetchUser stores the found user in transferState as a
 * GoldBeanState. transfer then sends beans to that user, so it does nothing until a lookup has
 * succeeded. Progress, errors and completion go out on transferEventsWrapper in the order they
 * happen.
 */
package com.galtario.ylb.vm.game

import androidx.lifecycle.ViewModel
import gamestate.ServiceHolderImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository
import app.game.TransferMarker
import app.game.TransferProgress
import app.game.TransferRequest
import com.galtario.ylb.model.TransferGoldBeanRequest
import state.GoldBeanState
import java.math.BigDecimal

class TransferGbnViewModel(private val plantGbnRepository: GameRepository) :
    ViewModel() {

    val transferState =
        MutableStateFlow<ServiceHolderImpl>(ServiceHolderImpl.Initial)
    val transferStateView = transferState.asStateFlow()
    private val transferEvents = MutableSharedFlow<Any>()
    val transferEventsWrapper = transferEvents.asSharedFlow()

    /**
     * Makes the user found under [userCode] the transfer target; a failed search is reported as a
     * transfer error.
     */
    suspend fun fetchUser(userCode: String) {
        val result = plantGbnRepository.queryByKey(userCode)
        val user = result.getOrNull()?.data?.user
        if (user != null) {
            // A successful lookup replaces any earlier target. A failed lookup leaves the previous
            // target in place.
            transferState.value = GoldBeanState(user)
        } else {
            result.exceptionOrNull()?.let { transferEvents.emit(TransferRequest(it)) }
        }
    }

    /**
     * Sends [amount] gold beans to the current target, confirmed by the login [password], showing
     * progress meanwhile.
     */
    suspend fun transfer(amount: BigDecimal, password: String) {
        // Without a looked-up target, transfer returns before emitting any event.
        val user = (transferState.value as? GoldBeanState)?.user ?: return
        transferEvents.emit(TransferProgress(true))
        // toPlainString keeps exponent notation out of the request, so an amount of 1E+3 is sent
        // as 1000.
        val result = plantGbnRepository.transferGoldBean(TransferGoldBeanRequest(user.userCode, amount.toPlainString(), password))
        transferEvents.emit(TransferProgress(false))
        // After the progress pair (true, then false), exactly one outcome follows: the error
        // wrapped in TransferRequest, or Done.
        transferEvents.emit(result.exceptionOrNull()?.let { TransferRequest(it) } ?: TransferMarker.Done)
    }
}
