/*
 * Shows a cancelable confirmation dialog. Its confirm and cancel buttons report an AgreeState
 * result through the FullScreenResultDialogFragment base, and its close button just dismisses it.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtario.ylb.databinding.DialogGoodsExchangeConfirmBinding
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.ui.fragment.base.FullScreenResultDialogFragment

class GoodsExchangeConfirmDialogFragment
    : FullScreenResultDialogFragment<AgreeState>()
{
    private val goodsType: String = "goods_exchange"

    override val pageKey: String get()
    {
        return goodsType
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
    {
        isCancelable = true
        var binding = DialogGoodsExchangeConfirmBinding
            .inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Closing dismisses without calling setResultState, so no AgreeState is set on that path,
        // unlike confirm (true) and cancel (false).
        var closeListener = View.OnClickListener { dismiss() }
        binding.close.setOnClickListener(closeListener)
        binding.setConfirmListener(View.OnClickListener { setResultState(AgreeState(true)) })
        binding.setCancelListener(View.OnClickListener { setResultState(AgreeState(false)) })
        return binding.root
    }
}
