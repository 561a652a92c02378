/*
 * Shows a cancelable dialog that displays the image URL passed in its navigation arguments, with a
 * close listener that navigates up.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.databinding.DialogGroupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupDialogFragment
    : Hilt_GroupDialogFragment()
{
    // fromBundle throws if imgUrl is missing or null, so the failure surfaces at the first read of
    // lazyConfig in onCreateView.
    private val lazyConfig = lazy { GroupDialogFragmentArgs.fromBundle(requireArguments()).imgUrl }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
    {
        isCancelable = true
        val binding = DialogGroupBinding.inflate(
            layoutInflater, container, false)
        binding.setImgUrl(lazyConfig.value)
        binding.setCloseListener(View.OnClickListener {
            findNavController().navigateUp()
        })
        return binding.root
    }
}
