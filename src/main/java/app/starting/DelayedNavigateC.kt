/*
 * After a one millisecond suspension, navigates through the delegate to the mine destination.
 */
package app.starting

import com.galtario.ylb.R
import kotlinx.coroutines.delay

internal class DelayedNavigateC(
    private val navigator: FragmentDelegate
) {
    suspend fun navigateAfterDelay() {
        delay(1)
        navigator.navigateTo(R.id.mine)
    }
}
