/*
 * Navigation action from the starting screen to the auth graph that passes an optional message as
 * the "message" Bundle argument. Equality and hashing depend only on that message.
 */
package app.starting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class ActionStartingFragmentToNavAuthGraph(
    val message: String?
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("message", this.message)
            return result
        }
    override val actionId: Int
        get() = R.id.action_startingFragment_to_navAuthGraph

    override fun toString(): String {
        return "ActionStartingFragmentToNavAuthGraph(message=" + message + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionStartingFragmentToNavAuthGraph) return false
        if (message != other.message) return false
        return true
    }

    /**
     * A null message hashes to 0, which fits with equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0
}
