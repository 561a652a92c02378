/*
 * Runs the launched block once in a child coroutine. It runs the started block each time the
 * fragment reaches STARTED and cancels it when the fragment drops below STARTED.
 */
package app.starting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.StartingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startingLifecycleCollector(fragment: StartingFragment) {

    // The block is launched separately because repeatOnLifecycle suspends until the lifecycle is
    // destroyed.
    launch { startingLaunchedBlock(fragment) }

    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startingStartedBlock(fragment)
    }
}
