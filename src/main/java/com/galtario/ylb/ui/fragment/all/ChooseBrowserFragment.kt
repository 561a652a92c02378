/*
 * Bottom-sheet browser picker for a url passed through navigation arguments. BrowserViewModel
 * supplies the installed browsers, which fill a four-column grid; an empty list shows a message
 * and closes the sheet instead. Tapping a browser builds an ACTION_VIEW intent for the url, pinned
 * to that browser's component, and starts it. Only after that start succeeds is the intent
 * reported as the dialog result under requestKey. Failures go to the error service instead of
 * crashing.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.network.ErrorServiceHolder
import app.ui.dialog2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogAllChooseAppBinding
import com.galtario.ylb.ui.adapter.ResolvedAppAdapter
import dagger.hilt.android.AndroidEntryPoint
import fragmentbase.ResultDialog

/**
 * 选择浏览器：opens the "url" argument in the browser the user picks and reports the intent as
 * the dialog result.
 */
@AndroidEntryPoint
class ChooseBrowserFragment : Hilt_ChooseBrowserFragment(), ResultDialog {

    /**
     * args is the lazy holder itself, hence args.value below. The arguments bundle is parsed
     * through ChooseBrowserFragmentArgs.fromBundle on first access, which throws if "url" is
     * missing.
     */
    val args = navArgs<ChooseBrowserFragmentArgs>()
    /**
     * Scoped to this fragment, so the browser list is loaded once per fragment instance.
     */
    private val viewModel: BrowserViewModel by viewModels()
    val browserAdapter = ResolvedAppAdapter()

    override val requestKey: String = "choose_browser"

    override fun onResultDismissed() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no browser installed a message is shown and the sheet closes.
        viewModel.dataSource.observe(this) { list ->
            if (list.isEmpty()) {
                Toast.makeText(requireContext(), R.string.request_error_if, Toast.LENGTH_SHORT).show()
                dismiss()
            } else {
                // Each non-empty update replaces the grid's contents through the adapter's
                // submitList.
                browserAdapter.submitList(list)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogAllChooseAppBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The title comes from a fixed string resource here, unlike the app chooser, which reads
        // its title from the arguments.
        binding.setTitleText(getString(R.string.browser_chooser))
        binding.rvResolvedApp.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@ChooseBrowserFragment.browserAdapter
        }
        // Reassigned on each onCreateDialog, so the handler refers to this fragment and its
        // current args.
        browserAdapter.clickListener = { info ->
            // Failures, such as no activity matching the component, are reported rather than
            // thrown. The dialog result is set only after startActivity succeeds.
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(args.value.url)
                    // Pinning the component sends the url to the tapped browser only, with no
                    // system chooser.
                    component = info.component
                }
                // startActivity throws ActivityNotFoundException when no activity matches, which
                // skips the result line below.
                startActivity(intent)
                // The reported intent carries both the url and the browser component, so the
                // receiver knows which browser opened it.
                AppUtils.setDialogResult(this, this, intent)
            }.onFailure { error ->
                ErrorServiceHolder.lazyErrorService.value.printError(error)
            }
        }
        return dialog
    }
}
