package com.galtario.ylb.ui.fragment.all

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.handlers.ChooseAppResultHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.databinding.DialogAllChooseAppBinding
import com.galtario.ylb.model.ResolvedAppInfo
import com.galtario.ylb.ui.adapter.ResolvedAppAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择打开方式：lists the apps that can handle the "intent" argument and reports the pick under
 * "choose_app".
 */
@AndroidEntryPoint
class ChooseAppFragment : Hilt_ChooseAppFragment() {

    /**
     * Lazy, so it reads arguments after they are set. It is null when the "intent" key is absent,
     * and the !! in onCreate then throws a NullPointerException.
     */
    private val intent by lazy { arguments?.getParcelable<Intent>("intent") }
    private val viewModel: ChooseAppViewModel by viewModels()
    val adapter = ResolvedAppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onLoaded = ChooseAppResultHandler(this, 0)
        // Observed with the fragment as lifecycle owner, because onCreate runs before any view
        // exists; updates stop when the fragment is destroyed.
        viewModel.apps.observe(this) { onLoaded(it) }
        // Runs on every onCreate, including after recreation, so the app list is loaded again each
        // time.
        viewModel.load(intent!!)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The dialog's content is built here instead of in onCreateView.
        val binding = DialogAllChooseAppBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // "title" holds a string resource id. getInt yields 0 when the key is absent, and
        // getString then throws Resources.NotFoundException.
        binding.setTitleText(getString(requireArguments().getInt("title")))
        binding.rvResolvedApp.run {
            // Four apps per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@ChooseAppFragment.adapter
        }
        // Reassigned each time the dialog is created, so the click handler always refers to this
        // fragment instance.
        adapter.clickListener = ChooseAppResultHandler(this, 1)
        return dialog
    }

    /**
     * Reports the intent aimed at the chosen app under "intent" (null when there is none) and
     * closes the dialog.
     */
    fun onAppChosen(info: ResolvedAppInfo?) {
        // Intent(intent) copies the original, and setComponent pins the copy to the chosen app; a
        // null info gives a null result.
        val chosen = info?.let { Intent(intent).setComponent(it.component) }
        setFragmentResult("choose_app", bundleOf("intent" to chosen))
        dismiss()
    }
}
