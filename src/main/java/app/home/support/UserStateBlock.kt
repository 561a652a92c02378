package app.home.support

import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The user page's collection while it is started: the banner ad states.
 */
internal class UserStateBlock(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserAdCollector(fragment)(scope)
    }
}
