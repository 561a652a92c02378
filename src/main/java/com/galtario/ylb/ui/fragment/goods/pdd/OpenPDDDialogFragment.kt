/*
 * Opens a goods link for a goods sign in the PDD app. fetchLink asks the PDDViewModel for a Links
 * value and turns any failure into null after reporting it. onLinkLoaded treats null as failure
 * and closes the dialog. Otherwise it hides the dialog and runs openPDD, which resolves intents on
 * the view model's IO dispatcher and starts the first one that resolves.
 */
package com.galtario.ylb.ui.fragment.goods.pdd

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.R
import com.galtario.ylb.model.Links
import com.galtario.ylb.vm.goods.pdd.PDDViewModel
import npth.util.CrashUtils.wrapDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenPDDDialogFragment : Hilt_OpenPDDDialogFragment<Links>() {

    /**
     * The view model is scoped to the parent fragment, so it is shared with that parent and
     * requires this dialog to be shown as a child fragment.
     */
    private val viewModel: PDDViewModel by viewModels({ requireParentFragment() }) { defaultViewModelProviderFactory }

    override suspend fun fetchLink(): Links? {
        val goodsSign = OpenPDDDialogFragmentArgs.fromBundle(requireArguments()).goodsSign
        // A null or empty sign returns null without calling the view model, so no error is
        // reported here.
        if (goodsSign.isNullOrEmpty()) {
            return null
        }

        // A failed Result is reported through handleError, then getOrNull turns it into null.
        return viewModel.fetchGoods(goodsSign)
            .onFailure { e ->
                wrapDialog().handleError("getPDDLink", e, R.string.open_pdd_failed)
            }
            .getOrNull()
    }

    override fun onLinkLoaded(link: Links?) {
        if (link == null) {
            wrapDialog().showLongToastResource(R.string.create_link_failed)
            dismiss()
            return
        }

        // The window is hidden rather than the dialog dismissed, so the fragment whose
        // lifecycleScope runs openPDD stays attached.
        dialog?.window?.decorView?.visibility = View.GONE
        lifecycleScope.launch {
            openPDD(link)
        }
    }

    override fun getLoadingText(): String {
        return getString(R.string.tt_dialog_loading_open_pdd)
    }

    // Tries the link's schema URL first, then falls back to the app's launch intent.
    suspend fun openPDD(link: Links) {

        try {
            val activity = requireActivity()
            val schemaLauncher = viewModel.launcher
            val schemaUrl = link.schemaUrl
            // Intent resolution runs on the IO dispatcher, and startActivity runs back on the
            // caller's context.
            val schemaIntent = withContext(viewModel.dispatchers.io) {
                schemaLauncher.schemaIntent(schemaUrl)
            }
            if (schemaIntent != null) {
                activity.startActivity(schemaIntent)
                return
            }
            // The launch intent is tried only when the schema URL gave no intent.
            val appLauncher = viewModel.launcher
            val launchIntent = withContext(viewModel.dispatchers.io) {
                appLauncher.launchIntent()
            }
            if (launchIntent != null) {
                activity.startActivity(launchIntent)
                return
            }
            // A toast is shown when neither intent resolved.
            wrapDialog().showLongToastResource(R.string.pdd_not_installed)
            return
        } catch (e: Throwable) {
            wrapDialog().handleError("openTikTok", e, R.string.open_pdd_failed)
        }
    }
}
