/*
 * Builds a non-cancelable Material alert dialog with a transparent window background that shows
 * the loadingContent argument and a close button that navigates up. onCreateDialog starts a
 * ServiceHolderImpl bound to this fragment, and onDestroyView cancels it, so the two calls bracket
 * the dialog's view lifetime.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.databinding.DialogAllLoadingBinding
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import handlers.ServiceHolderImpl

class LoadingDialogFragment
    : NoResultDialogFragment()
{
    // Nullable because it is assigned in onCreateDialog rather than in a constructor, and the !!
    // uses below rely on that assignment coming first.
    var binding: DialogAllLoadingBinding? = null

    val argsLazy = lazy { LoadingDialogFragmentArgs.fromBundle(requireArguments()) }

    private val animatorLazy = lazy { ServiceHolderImpl(this) }

    override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog
    {
        // Both the fragment and the built dialog are set non-cancelable, so back presses and
        // outside taps do not dismiss it and the close button navigates up instead.
        isCancelable = false
        var builder = MaterialAlertDialogBuilder(requireContext())
        var inflater = layoutInflater
        binding = DialogAllLoadingBinding.inflate(inflater, null, false)
        binding!!.setLoadingContent(argsLazy.value.loadingContent)
        binding!!.close.setOnClickListener {
            findNavController().navigateUp()
        }
        val dialog = builder.setView(binding!!.root)
            .setCancelable(false).create()
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent)
        animatorLazy.value.start()
        return dialog
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Reading the lazy value here creates the holder if onCreateDialog never started it, and
        // then cancels it.
        animatorLazy.value.cancel()
    }
}
