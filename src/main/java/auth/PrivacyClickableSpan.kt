package auth

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.nav.OpenPrivacyAction
import com.galtario.ylb.R

/**
 * The agreement link on the register screen: opens the privacy page.
 */
class PrivacyClickableSpan(private val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.findNavController().navigate(OpenPrivacyAction(fragment.getString(R.string.settings_about_privacy), ""))
    }
}
