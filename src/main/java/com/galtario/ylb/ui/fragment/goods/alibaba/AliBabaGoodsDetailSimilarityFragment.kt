/*
 * Shows the layout of one section of the goods detail page and adds no logic of its own. The
 * binding is inflated once and kept in a field that is never cleared. Each later onCreateView
 * returns that same root view, pointed at the current view lifecycle owner.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailSimilarityBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * 1688商城-商品详情-同款推荐Fragment
 *
 * @constructor Create empty Ali baba goods detail similarity fragment
 */
@AndroidEntryPoint
class AliBabaGoodsDetailSimilarityFragment : Fragment() {

    // Binding object instance with access to the views in the layout.
    private var binding: FragmentAlibabaGoodsDetailSimilarityBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
        val binding: FragmentAlibabaGoodsDetailSimilarityBinding
        if (this.binding != null) {
            binding = this.binding!!
            // Each view creation gets a new viewLifecycleOwner, so it is set again to keep the
            // layout's LiveData bindings updating after the earlier view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        } else {
            binding = FragmentAlibabaGoodsDetailSimilarityBinding.inflate(layoutInflater, container, false)
            this.binding = binding
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }
    }
}
