/*
 * Shows a toolbar page that hosts a TiktokGoodsFragment child with "good_source" set to "tt_yyg".
 * It binds a fragment-scoped TikTokViewModel to the layout as vm. A confirm-back callback is added
 * in onCreate. The binding is inflated once and kept, so recreating the view reuses it with a new
 * lifecycle owner.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentTiktokGoodsYygBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.tiktok.TikTokViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.addConfirmBackCallback

@AndroidEntryPoint
class TikTokYYGGoodsFragment : Hilt_TikTokYYGGoodsFragment() {

    /**
     * Outlives onDestroyView, so a returning view reuses the same views and the child fragment
     * already in R.id.fcv.
     */
    private var binding: FragmentTiktokGoodsYygBinding? = null
    private val viewModelLazy = viewModels<TikTokViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addConfirmBackCallback(callback = {
            confirmBack()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = binding
        if (localBinding != null) {
            // The earlier viewLifecycleOwner is gone, so the binding must be re-pointed or its
            // LiveData expressions stop updating.
            localBinding.lifecycleOwner = viewLifecycleOwner
            return localBinding.root
        }

        binding = FragmentTiktokGoodsYygBinding.inflate(inflater, container, false)
        binding!!.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding!!.toolbar.setTitle(R.string.title_tiktok_goods_yyg)
        binding!!.vm = viewModelLazy.value
        // Only the first creation adds the child; a restored childFragmentManager recreates it,
        // and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                setReorderingAllowed(true)
                add<TiktokGoodsFragment>(R.id.fcv, args = Bundle().apply {
                    putString("good_source", "tt_yyg")
                })
            }
        }

        // Lets bound expressions on vm follow LiveData while this view lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    companion object {
        const val defaultIndex = 0;
    }
}
