/*
 * Runs HomeOthersRepeatBlock each time the fragment reaches RESUMED, cancelling it below that
 * state, and suspends until the lifecycle is destroyed.
 */
package app.home.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment

class OthersLifecycleCollector(val fragment: HomeOthersFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, HomeOthersRepeatBlock(fragment))
    }

}
