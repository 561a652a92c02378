/*
 * Handles a pull-to-refresh on the user page by running the profile refresh coroutine.
 */
package app.home.support

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh on the user page reloads the profile.
 */
class UserRefreshListener(private val fragment: UserFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Launched in the fragment's lifecycle scope, so the reload is cancelled once the fragment
        // is destroyed.
        fragment.lifecycleScope.launch { UserProfileRefreshCoroutine(fragment).run() }
    }
}
