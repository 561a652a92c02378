/*
 * Picks the first destination. With no local token it goes to login. A validated token loads app
 * data and yields Logged. A failed validation yields Home for an ApiError and LoginFailed
 * otherwise. Every path waits out the minimum time before emitting, and that time is measured from
 * entry so slow network work counts toward it.
 */
package app.starting.state

import api.ApiError
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.vm.StartingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun startingLoader(
    model: StartingViewModel,
    minDelayMillis: Long,
) {
    val startedAtMillis = System.currentTimeMillis()
    val localToken = model.authRepository.localToken(model.application)
    if (localToken == null) {
        waitUntilMinimum(startedAtMillis, minDelayMillis)
        model.startEvents.emit(StartingSignal.ToLogin)
        return
    }

    model.authRepository.validateToken(TraceId.Starting.ValidateToken).fold(
        onSuccess = { response ->
            if (model.appRepository.downloadProgressView.value == null) {
                withContext(Dispatchers.IO) {
                    loadAppDataBlock(model.application, model.appRepository)
                }
            }
            waitUntilMinimum(startedAtMillis, minDelayMillis)
            model.startEvents.emit(Logged(response))
        },
        onFailure = { error ->
            waitUntilMinimum(startedAtMillis, minDelayMillis)
            if (error is ApiError) {
                model.startEvents.emit(StartingSignal.Home)
            } else {
                model.startEvents.emit(LoginFailed(error))
            }
        },
    )
}

// Suspends for whatever is left of the minimum duration since startedAtMillis.
private suspend fun waitUntilMinimum(
    startedAtMillis: Long,
    minDelayMillis: Long,
) {
    val elapsedMillis = System.currentTimeMillis() - startedAtMillis
    if (elapsedMillis < minDelayMillis) {
        // For example, a 1500 ms minimum with 400 ms elapsed delays 1100 ms, and at or past the
        // minimum there is no delay.
        delay(minDelayMillis - elapsedMillis)
    }
}
