package app.starting

import androidx.lifecycle.Lifecycle
import com.galtario.ylb.ui.fragment.StartingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs once: waits until the screen is started, then the consent, SDK and verifier flow.
 */
internal suspend fun CoroutineScope.startingLaunchedBlock(fragment: StartingFragment) {
    fragment.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
    startingFlowCollector(fragment)
}

/**
 * Runs on each STARTED: hands the start events to the screen.
 */
internal suspend fun CoroutineScope.startingStartedBlock(fragment: StartingFragment) {
    startingStateCollector(fragment)
}
