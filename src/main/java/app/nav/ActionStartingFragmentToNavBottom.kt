/*
 * Navigation directions for the action from the starting fragment to the bottom navigation, with
 * no arguments.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class ActionStartingFragmentToNavBottom : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
    override val actionId: Int
        get() = R.id.action_startingFragment_to_navBottom

    override fun toString(): String {
        return "ActionStartingFragmentToNavBottom"
    }

    /**
     * All instances are equal, matching a hashCode that is the constant action id.
     */
    override fun equals(other: Any?): Boolean = other is ActionStartingFragmentToNavBottom

    override fun hashCode(): Int = actionId
}
