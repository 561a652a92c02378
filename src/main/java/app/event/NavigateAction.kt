package app.event

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Asks the host to navigate to actionId (an action or destination id) with these arguments.
 */
class NavigateAction(
    val actionId: Int,
    val args: Bundle?,
    val navOptions: NavOptions?,
    val navigatorExtras: Navigator.Extras?
) : TimedEvent() {
    override fun toString(): String = "Navigate(actionId=$actionId, args=$args)"
}
