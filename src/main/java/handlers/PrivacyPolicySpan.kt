package handlers

import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.nav.OpenPrivacyAction
import com.galtario.ylb.ui.fragment.all.PrivacyDialogFragment
import com.galtario.ylb.vm.privacy.PrivacyViewModel
import kotlinx.coroutines.launch

/**
 * The policy link in the privacy dialog: loads the agreement page link and opens it in the privacy page.
 */
class PrivacyPolicySpan(private val fragment: PrivacyDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The dialog's own view model (same store and key as its viewModels delegate).
        val viewModel = ViewModelProvider(fragment)[PrivacyViewModel::class.java]
        fragment.lifecycleScope.launch {
            viewModel.loadPrivacy()
            viewModel.privacyStateAlias.value?.onSuccess { url ->
                fragment.findNavController().navigate(OpenPrivacyAction("隐私协议", url))
            }
        }
    }
}
