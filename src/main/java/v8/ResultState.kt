package v8

import com.galtario.ylb.model.WithdrawResponse

/**
 * Outcome of a withdrawal request.
 */
sealed class ResultState

/** No request has finished yet. */
object Idle : ResultState()

/** The user has closed the shown result. */
object Dismissed : ResultState()

/** The server accepted the withdrawal. */
data class Success(val response: WithdrawResponse) : ResultState()

/** The request failed with [message]. */
data class Failed(val message: String) : ResultState()
