package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.PrivacyConsentStore
import com.galtario.ylb.ui.fragment.all.PrivacyDialogFragment
import kotlinx.coroutines.launch

/**
 * The privacy dialog's buttons: 0 accepts (stores the consent, then closes the dialog), 1 rejects
 * (leaves the app).
 */
class PrivacyButtonListener(
    private val fragment: PrivacyDialogFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.lifecycleScope.launch {
                PrivacyConsentStore(fragment.requireActivity().application).agree()
                fragment.dismiss()
            }
            else -> fragment.requireActivity().finish()
        }
    }
}
