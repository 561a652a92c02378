package com.galtario.ylb.ui.fragment.goods.alibaba

import alibabaui.refreshGoodsDetail
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.goods.alibaba.AliBabaGoodsDetailCoroutine
import app.goods.alibaba.AliBabaGoodsDetailRefreshCoroutine
import app.goods.alibaba.GoodsDetailInitLambda
import app.ui.callbacks.UiCallback
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailBinding
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.ui.fragment.all.ChooseGoodsSpecFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.delegateOf
import kotlinx.coroutines.launch
import ui.listener.DispatchClickListener

/**
 * 阿里巴巴商品详情Fragment
 *
 * 展示商品详情，选择规格后可立即购买
 */
@AndroidEntryPoint
class AliBabaGoodsDetailFragment : Hilt_AliBabaGoodsDetailFragment() {

    var binding: FragmentAlibabaGoodsDetailBinding? = null

    /** 商品详情ViewModel */
    val viewModel: AlibabaGoodsDetailViewModel by viewModels()

    /** 商品参数，取自页面参数 */
    private val argsLazy = lazy(GoodsDetailInitLambda(this, 1))
    val args: AliBabaGoodsDetailParams
        get() = argsLazy.value as AliBabaGoodsDetailParams

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bn = DataBindingUtil.inflate<FragmentAlibabaGoodsDetailBinding>(
            inflater,
            R.layout.fragment_alibaba_goods_detail,
            container,
            false
        )
        bn.lifecycleOwner = viewLifecycleOwner
        bn.setViewModel(viewModel)
        // 立即购买：带上所选规格和数量进入下单页
        bn.setBuyClickListener(DispatchClickListener(6, bn, this))
        bn.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        bn.cashLower.setOnClickListener { ChooseGoodsSpecFragment().show(childFragmentManager, "spec") }
        binding = bn
        return bn.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 所选规格变化时更新价格
        viewModel.selectedSpec.observe(viewLifecycleOwner) { UiCallback(this, 12).invoke(it) }
        viewModel.errors.observe(viewLifecycleOwner) {
            delegateOf().handleError("goodsDetail", it as Throwable)
        }
        // Each new view loads the detail again.
        GoodsDetailInitLambda(this, 0).invoke()
        launchOnViewLifecycle {
            launch(block = AliBabaGoodsDetailCoroutine(this@AliBabaGoodsDetailFragment))
            launch(block = AliBabaGoodsDetailRefreshCoroutine(this@AliBabaGoodsDetailFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Loads the shown goods again; with [showLoading] the page shows loading meanwhile.
         */
        @JvmStatic
        suspend fun refreshDetail(fragment: AliBabaGoodsDetailFragment, showLoading: Boolean) {
            refreshGoodsDetail(fragment.viewModel, showLoading)
        }
    }
}
