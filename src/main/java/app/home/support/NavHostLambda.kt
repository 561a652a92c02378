/*
 * Lazily supplies a host for the home nav fragment. Index 0 returns the child NavHostFragment
 * found under a fixed id, and any other index returns CommonUtils.findHost(fragment).
 */
package app.home.support

import androidx.navigation.fragment.NavHostFragment
import com.galtario.ylb.ui.ContextEventObserver.Companion as CommonUtils
import com.galtario.ylb.ui.fragment.home.HomeNavFragment

internal class NavHostLambda<T>(
    private val fragment: HomeNavFragment,
    private val index: Int,
) : Function0<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            // The non-null cast throws if no child fragment with that id is present. Because T is
            // unchecked, a wrong type surfaces only where the result is used.
            0 -> fragment.childFragmentManager.findFragmentById(2131298069) as NavHostFragment
            else -> CommonUtils.findHost(fragment)
        } as T
}
