package com.galtario.ylb.ui.fragment.base

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.databinding.DialogAllLoadingBinding
import kotlinx.coroutines.launch

/**
 * A loading dialog that fetches a link when created and hands it to onLinkLoaded; closing the
 * dialog is left to the subclass.
 */
abstract class LinkLoadingDialogFragment<T> : NoResultDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { onLinkLoaded(fetchLink()) }
    }

    /**
     * Loads the link; null when there is none.
     */
    abstract suspend fun fetchLink(): T?

    abstract fun onLinkLoaded(link: T?)

    /**
     * Text shown while the link loads.
     */
    abstract fun getLoadingText(): String

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val dialogBinding = DialogAllLoadingBinding.inflate(layoutInflater, null, false).apply {
            loadingContent = this@LinkLoadingDialogFragment.getLoadingText()
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create().apply { window?.setBackgroundDrawableResource(android.R.color.transparent) }
    }
}
