/*
 * Maps a settings row to a row built with copy, replacing one field from the user info: variant 0
 * sets iconUrl to the avatar, and any other variant sets title to the nickname.
 */
package app.ui.handlers

import com.galtario.ylb.model.UserInfo
import app.settings.SettingsEntry

class UserInfoStateUpdater(val userInfo: UserInfo, val variant: Int) : Function1<SettingsEntry, SettingsEntry> {

    fun transformState(r: SettingsEntry): SettingsEntry {
        return when(variant) {
            0 -> {
                r.copy(iconUrl = userInfo.avatar)
            }

            else -> {
                r.copy(title = userInfo.nickname)
            }
        }
    }

    /**
     * Delegating here lets an instance be passed wherever a SettingsEntry-to-SettingsEntry
     * function is expected.
     */
    override operator fun invoke(entry: SettingsEntry): SettingsEntry = transformState(entry)
}
