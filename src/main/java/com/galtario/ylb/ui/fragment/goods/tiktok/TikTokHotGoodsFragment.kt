/*
 * Shows a toolbar page whose body is a TiktokGoodsFragment child, given a "good_source" argument
 * of "tt_hot" so the child lists that source. A confirm-back callback is registered in onCreate.
 * onCreateView inflates the layout once and keeps it in a field. Later calls return that same root
 * instead of inflating again.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentTiktokGoodsHotBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment
import ext.addConfirmBackCallback

class TikTokHotGoodsFragment : BaseFragment() {

    /**
     * Never cleared in this class, so the inflated view tree outlives onDestroyView and is reused
     * by the next onCreateView.
     */
    var binding: FragmentTiktokGoodsHotBinding? = null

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
        var localBinding = binding
        // Reuse path: the toolbar listener and the child fragment are already set up on this view
        // tree.
        if (localBinding != null) {
            return localBinding.root
        }
        localBinding = FragmentTiktokGoodsHotBinding.inflate(inflater, container, false)
        binding = localBinding
        localBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        localBinding.toolbar.setTitle(R.string.title_tiktok_goods_hot)
        // On restore, childFragmentManager recreates the child itself, and adding it again would
        // put a second TiktokGoodsFragment in R.id.fcv.
        if (savedInstanceState == null) {
            val bundle = Bundle().apply {
                putString("good_source", "tt_hot")
            }
            childFragmentManager.commit {
                setReorderingAllowed(true)
                add<TiktokGoodsFragment>(R.id.fcv, args = bundle)
            }
        }
        return localBinding.root
    }

    companion object {
        const val defaultTabIndex = 0
    }
}
