/*
 * Reloads the user profile, then reports any failure through the error delegate and stops the
 * pull-to-refresh spinner.
 */
package app.home.support

import androidx.lifecycle.withStarted
import com.galtario.ylb.ui.fragment.home.UserFragment
import ext.delegateOf

class UserProfileRefreshCoroutine(val fragment: UserFragment) {

    suspend fun run() {
        UserFragment.INITIAL_INDEX
        val result = fragment.userViewModelLazy.value.initUser()
        val lc = fragment.lifecycle
        // The outcome is handled once the fragment is at least started.
        lc.withStarted {
            val ex = result.exceptionOrNull()
            if (ex != null) {
                fragment.delegateOf().handleError("refreshUserProfile", ex, 2131952591)
            }
            val binding = fragment.binding
            // The binding is nullable and is checked first; the spinner stops on success and on
            // failure alike.
            val refresh = binding?.refreshLayout
            refresh?.isRefreshing = false
        }
    }

}
