/*
 * Waits one millisecond in a coroutine, then navigates the delegate to the mine destination.
 */
package app.starting

import com.galtario.ylb.R
import kotlinx.coroutines.delay

internal class DelayedNavigateB(
    private val navigator: FragmentDelegate
) {
    suspend fun navigateAfterDelay() {
        delay(1)
        navigator.navigateTo(R.id.mine)
    }
}
