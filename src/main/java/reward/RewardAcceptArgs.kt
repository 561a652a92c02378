/*
 * A global navigation action whose arguments carry coins as a string under "coins".
 */
package reward

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

/**
 * Opens the accept-reward dialog with the coins won.
 */
data class RewardAcceptArgs(val coins: String) : NavDirections {

    override val actionId = R.id.action_global_rewardAcceptDialogFragment

    /**
     * A new Bundle is built on every read, so callers may change it freely.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("coins", coins)
            return result
        }
}
