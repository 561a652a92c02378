/*
 * Shows the purchase-completed page for one order number taken from the navigation arguments.
 * Unlike the other pages, it inflates a new binding on every view creation and keeps no reference
 * to it.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import app.goods.alibaba.AliBabaOrderSuccessClickListener

import com.galtario.ylb.databinding.FragmentAlibabaGoodsOrderSuccessBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 1688商城-订单-完成购买-Fragment
 *
 * @constructor Create empty Ali baba goods order success item view fragment
 */
@AndroidEntryPoint
class AliBabaGoodsOrderSuccessFragment : Fragment() {

    /**
     * 导航组件-传参
     */
    private val args: AliBabaGoodsOrderSuccessFragmentArgs by lazy {
        // Read lazily, so a missing or null orderSn throws when onCreateView first reads it.
        AliBabaGoodsOrderSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
        val binding = FragmentAlibabaGoodsOrderSuccessBinding.inflate(layoutInflater, container, false).apply {
            orderSn = args.orderSn
            // Both click handlers use the same listener class with this fragment and differ only
            // in the integer passed.
            detailCall = AliBabaOrderSuccessClickListener(this@AliBabaGoodsOrderSuccessFragment, 0)
            orderCall = AliBabaOrderSuccessClickListener(this@AliBabaGoodsOrderSuccessFragment, 1)
        }
        return binding.root
    }
}
