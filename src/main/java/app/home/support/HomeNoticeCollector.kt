/*
 * Reacts to each notice state from the home view model. A notice is shown as a dialog; if the user
 * agrees, its link opens in-app or in the browser, and then the sign-in popup check runs. A
 * sign-in event is cleared and then navigates to the sign-in screen.
 */
package app.home.support

import app.home.state.NoticeDialog
import app.home.state.NoticeState
import app.home.state.SignInEvents
import app.home.state.checkSignInPopup
import app.nav.DefaultValues
import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.ui.fragment.all.NoticeDialogFragment
import com.galtario.ylb.ui.fragment.home.HomeFragment
import ext.delegateOf
import kotlinx.coroutines.flow.FlowCollector
import util.launch

class HomeNoticeCollector(private val fragment: HomeFragment) : FlowCollector<NoticeState> {
    override suspend fun emit(value: NoticeState) {
        when (value) {
            SignInEvents.Idle -> {}
            is NoticeDialog -> {
                val notice = value.notice
                val navDirections = ActionHomeToNoticeDialog(notice)
                // A null dialog result returns early, so the sign-in popup check below is skipped.
                val state: AgreeState = fragment.delegateOf().showDialogAndAwait(navDirections, NoticeDialogFragment::class.java) ?: return
                if (state.isAgree) {
                    // openType 0 opens the link in an in-app web page with a fixed title and 1
                    // opens it in the browser; other values open nothing.
                    when (notice.openType) {
                        0 -> fragment.delegateOf().navigate(DefaultValues.DEFAULT_CONFIG.webDirections("公告", notice.webLink))
                        1 -> fragment.delegateOf().openBrowserAndAwait(notice.webLink)
                    }
                }
                val model = fragment.homeViewModel
                model.launch { model.checkSignInPopup() }
            }
            SignInEvents.ShowSignIn -> {
                // Cleared before navigating so the same ShowSignIn value is not acted on twice.
                fragment.homeViewModel.signInEvents.value = SignInEvents.Idle
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_signInFragment))
            }
            else -> {}
        }
    }
}
