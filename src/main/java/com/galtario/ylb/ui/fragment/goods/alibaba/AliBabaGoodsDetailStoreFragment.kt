/*
 * Shows the layout of the merchant section of the goods detail page. The first onCreateView
 * inflates the binding and stores it. Every later call returns the stored root view and rebinds it
 * to the new viewLifecycleOwner.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailStoreBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * 1688商城-商品详情-商家Fragment
 *
 * @constructor Create empty Ali baba goods detail store fragment
 */
@AndroidEntryPoint
class AliBabaGoodsDetailStoreFragment : Fragment() {

    // Binding object instance with access to the views in the layout.
    private var binding: FragmentAlibabaGoodsDetailStoreBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
        val binding: FragmentAlibabaGoodsDetailStoreBinding
        if (this.binding != null) {
            binding = this.binding!!
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            binding = FragmentAlibabaGoodsDetailStoreBinding.inflate(layoutInflater, container, false)
            this.binding = binding
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }
    }
}
