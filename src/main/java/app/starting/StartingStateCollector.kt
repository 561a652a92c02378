/*
 * Passes each onStartEvent emission to a StateCollector built from the fragment and 1, and
 * suspends for as long as collection runs.
 */
package app.starting

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.StartingFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startingStateCollector(
    fragment: StartingFragment
): Unit = fragment.viewModel.onStartEvent.collect(StateCollector(fragment, 1))
