/*
 * Shows one TikTokProduct: a video, an image banner, a title, HTML detail, and the amount
 * promoted. A button leads to the order screen. The product comes in through the "product"
 * argument and is put into the view model's LiveData. An observer tied to the view lifecycle then
 * fills the views. The binding is kept across view recreation, so the reuse path only re-points
 * lifecycle owners.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.databinding.FragmentTiktokProductDetailBinding
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.ui.adapter.ImageBannerAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商品详情
 */
@AndroidEntryPoint
class TikTokProductDetailFragment : BaseFragment() {


    /**
     * Kept after onDestroyView, so each new view lifecycle must be re-attached to these views.
     */
    private var binding: FragmentTiktokProductDetailBinding? = null
    /**
     * Starts empty; the observer supplies the product's images.
     */
    private val bannerAdapter = ImageBannerAdapter(emptyList())
    private val viewModelLazy = viewModels<TikTokProductDetailViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val localBinding = binding
        // The previous viewLifecycleOwner is destroyed, so both the binding and the banner must be
        // attached to the current one or they stop reacting.
        if (localBinding != null) {
            localBinding.lifecycleOwner = viewLifecycleOwner
            localBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            return localBinding.root
        }
        binding = FragmentTiktokProductDetailBinding.inflate(layoutInflater, container, false)
        binding!!.vm = viewModelLazy.value
        binding!!.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding!!.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
        binding!!.orderGoods.setOnClickListener {
            val action =
                TikTokProductDetailFragmentDirections.actionTikTokProductDetailFragmentToTikTokOrderFragment()
            findNavController().navigate(action)
        }
        // The tapped goods is handed in with the page.
        (requireArguments().getSerializable("product") as TikTokProduct?)?.let { viewModelLazy.value.productLiveData.value = it }
        // If the argument is missing, the LiveData stays unset and this observer never runs,
        // leaving the views blank.
        viewModelLazy.value.productLiveData.observe(viewLifecycleOwner) {
            binding!!.videoPlayer.setUp(it.video, "", "")
            bannerAdapter.setDatas(it.imageList)
            binding!!.mTitle.text = it.title
            // A null base URL means it.detail is rendered as a standalone HTML document.
            binding!!.mContent.loadDataWithBaseURL(null, it.detail, "text/html", "UTF-8", null)
            // Shows num as the cumulative promotion amount in yuan.
            binding!!.mPrice.text ="累计推广金额：￥${it.num}元"
        }
        // Lets data-binding expressions on vm observe LiveData for as long as this view lives.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    companion object {
        const val defaultPosition = 0;
    }
}
