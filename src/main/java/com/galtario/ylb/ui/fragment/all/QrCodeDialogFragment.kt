/*
 * Shows a dialog with the user's QR code. onCreateView inflates the layout and wires the
 * long-press and close actions. onViewCreated starts two coroutines in the view's lifecycle scope
 * that bring the view model's QR data into the dialog. The binding is held only from onCreateView
 * to onDestroyView.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.handlers.DialogLongClickListener
import app.fragment.handlers.QrCodeStartCollector
import app.fragment.handlers.QrCodeStateCollector
import app.fragment.handlers.collectQrCode
import com.galtario.ylb.databinding.DialogQrCodeBinding
import com.galtario.ylb.vm.user.QrCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 收款码
 */
@AndroidEntryPoint
class QrCodeDialogFragment : Hilt_QrCodeDialogFragment() {

    var binding: DialogQrCodeBinding? = null

    /**
     * Created on first read and scoped to this fragment.
     */
    val viewModelLazy = viewModels<QrCodeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogQrCodeBinding.inflate(inflater, container, false).also { bind ->
            binding = bind
            bind.lifecycleOwner = viewLifecycleOwner
            // A long press on the card saves it to the album.
            bind.userQrCodeCl.setOnLongClickListener(DialogLongClickListener(this, 0))
            bind.close.setOnClickListener { dismiss() }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors live in the view lifecycle scope, so they stop when the view is
        // destroyed and start again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { QrCodeStartCollector(this@QrCodeDialogFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { QrCodeStateCollector(this@QrCodeDialogFragment)(this) }
    }

    /**
     * Shows the view model's QR states until the calling coroutine is cancelled.
     */
    suspend fun collectQrCodeStatus() {
        collectQrCode(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to its destroyed view.
        binding = null
    }
}
