package homeui

import app.home.support.UserProfileRefreshCoroutine
import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's profile for a page that has none yet, the same way a pull-to-refresh does.
 */
class UserInfoLoadCoroutine(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserProfileRefreshCoroutine(fragment).run()
    }
}
