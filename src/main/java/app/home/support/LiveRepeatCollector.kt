/*
 * Reloads the live adapter on each flow emission while the fragment is at least STARTED, and
 * ignores the emitted value.
 */
package app.home.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.adapter.LiveAdapter
import com.galtario.ylb.ui.fragment.home.LiveFragment
import kotlinx.coroutines.flow.Flow

suspend fun LiveRepeatCollector(fragment: LiveFragment, flow: Flow<Any>, adapter: LiveAdapter) {
    // repeatOnLifecycle cancels collection below STARTED, restarts it on return and suspends until
    // the lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { adapter.refresh() } }
}
