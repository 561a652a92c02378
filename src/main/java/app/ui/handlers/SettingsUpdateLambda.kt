/*
 * Patches rows of the settings adapter when a new value arrives. Variant 0 takes a UserInfo and
 * updates two profile rows. Any other variant takes a String id and updates the
 * resetSatisfyVideoPlayed row.
 */
package app.ui.handlers

import com.galtario.ylb.R
import com.galtario.ylb.model.UserInfo
import com.galtario.ylb.ui.fragment.settings.SettingsFragment
import app.ui.callbacks.UiCallback

class SettingsUpdateLambda(
    val fragment: SettingsFragment,
    val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (variant) {
            0 -> {
                val userInfo = arg1 as UserInfo
                // Row -1 gets updater variant 0, so its icon becomes the avatar. Row -2 gets
                // variant 1, so its title becomes the nickname.
                fragment.adapter.update(-1, UserInfoStateUpdater(userInfo,0))
                fragment.adapter.update(-2, UserInfoStateUpdater(userInfo,1))
            }
            else -> {
                // For any variant other than 0, a non-String argument throws ClassCastException.
                val satisfyVideoId = arg1 as String
                fragment.adapter.update(R.id.resetSatisfyVideoPlayed, UiCallback(satisfyVideoId, 22))
            }
        }
    }
}
