/*
 * Emits StartingSignal.Retry once on the view model's start events.
 */
package app.starting.state

import com.galtario.ylb.vm.StartingViewModel

suspend fun startingEmitter(viewModel: StartingViewModel) {
    viewModel.startEvents.emit(StartingSignal.Retry)
}
