package app.team.ui

import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import app.nav.OpenCommonWebViewAction
import com.galtario.ylb.ui.fragment.user.team.ApplyTeamLeaderFragment

/**
 * The agreement title on the apply form: opens the agreement page in the common web view.
 */
class StudioLinkSpan(
    private val fragment: ApplyTeamLeaderFragment,
    private val title: String,
    private val link: String,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.findNavController().navigate(OpenCommonWebViewAction(title, link))
    }
}
