/*
 * Runs the buy-now order page. It reads the order parameters from the navigation arguments, seeds
 * the view model with the chosen spec item and the order identifiers, and wires up the price,
 * address and buy button. Tapping buy needs an address already loaded into the view model's state,
 * and only then asks the view model to place the order. onEvent observes the view model's LiveData
 * for list and count updates and takes the picked address back as a fragment result. It then
 * collects the order state and moves to the success page with the order number once an order is
 * created.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtario.ylb.databinding.FragmentAlibabaGoodsOrderBinding
import com.galtario.ylb.model.AlibabaOrderDetailParams
import com.galtario.ylb.ui.adapter.GoodOrderDetailAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import alibabaui.OrderDetailAddressLoaded
import alibabaui.OrderDetailCreated
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.fragment.handlers.SwitchingFragmentResultListener
import app.goods.alibaba.AddressSelectReference
import app.goods.alibaba.OrderDetailInitLambda
import app.goods.alibaba.OrderDetailToUserAddressDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.Address
import ext.delegateOf
import app.ui.dialog2.AppUtils
import pricing.setGoodsPrice

/**
 * 1688商城-立即购买页面
 * @constructor Create empty Ali baba goods order item view fragment
 */
@AndroidEntryPoint
class AliBabaGoodsOrderFragment : Hilt_AliBabaGoodsOrderFragment() {

    // Binding object instance with access to the views in the layout.
    private var binding: FragmentAlibabaGoodsOrderBinding? = null

    /**
     * 导航器传参属性委托代理
     */
    val params: AlibabaOrderDetailParams by lazy {
        // Parsed on first access; requireArguments throws if the fragment was opened without
        // arguments.
        AliBabaGoodsOrderFragmentArgs.fromBundle(requireArguments()).orderDetailsParams
    }
    /**
     * 1688立即购买页面-ViewModel
     */
    val viewModel: AlibabaGoodsOrderDetailViewModel by viewModels()

    /**
     * 1688立即购买页面-商品订单条目数据适配器
     */
    val adapterLazy = lazy { OrderDetailInitLambda(this, 0).invoke() as GoodOrderDetailAdapter }
    /**
     * The adapter is built on first use from whatever OrderDetailInitLambda returns, and that
     * result must be a GoodOrderDetailAdapter or the cast throws.
     */
    private val adapter by adapterLazy

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
        val binding: FragmentAlibabaGoodsOrderBinding
        // The binding is kept after the view is destroyed, so a recreated view reuses it and skips
        // the setup below, which runs once per fragment instance.
        if (this.binding != null) {
            binding = this.binding!!
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        } else {
            binding = FragmentAlibabaGoodsOrderBinding.inflate(layoutInflater, container, false).apply {
                setViewModel(this@AliBabaGoodsOrderFragment.viewModel)
                /**
                 * LiveData支持
                 */
                lifecycleOwner = viewLifecycleOwner
            }
            this.binding = binding

            val item = params.specItem
            // The count chosen on the detail page.
            item.count = params.count.toInt()
            val businessId = params.businessId
            val assistSn = params.assistSn
            val page = params.isGroupBuying

            /**
             * 购买信息
             */
            val orders = viewModel.ordersLive.value
            // A null list adds nothing, and the contains check keeps the same spec from being
            // added twice when a new fragment instance shares an existing view model.
            if (orders != null && !orders.contains(item)) {
                viewModel.ordersLive.value = orders
                orders.add(item)
            }
            viewModel.orderId = businessId
            viewModel.orderSn = assistSn
            /**
             * 是否拼团
             */
            viewModel.page = page

            val buyWays = params.buyBtn

            binding.run {
                btnBuy.text = buyWays
                /**
                 * 添加左边图标, 第四种价格类型使用单独的图标
                 */
                when (params.priceType.ordinal) {
                    // Ordinal 3 is the fourth price type constant, and every other type shares the
                    // second icon, so reordering that enum changes which icon is shown.
                    3 -> {
                        AppUtils.setStartDrawableWithPadding(price,
                            AppCompatResources.getDrawable(requireContext(), 2131231226)
                        )
                    }
                    else -> {
                        AppUtils.setStartDrawableWithPadding(price,
                            AppCompatResources.getDrawable(requireContext(), 2131231227)
                        )
                    }
                }
                // The spec's price in the goods' price type.
                price.setGoodsPrice(params.priceType, item.price, item.goldPrice, item.rpkPrice, item.gbnPrice)
                toolbar.setNavigationOnClickListener {
                    goBack()
                }

                topLayout.setOnClickListener {
                    closeSoftInput()
                }
                /**
                 * 立即购买
                 */
                address.setOnClickListener { navigateTo(OrderDetailToUserAddressDirections()) }
                btnBuy.setOnClickListener {
                    closeSoftInput()
                    // Any state other than OrderDetailAddressLoaded, or one with a null address,
                    // stops here with a toast, so no order is placed before an address is picked.
                    if ((this@AliBabaGoodsOrderFragment.viewModel.uiState.value as? OrderDetailAddressLoaded)?.address == null) {
                        delegateOf().showShortToastResource(R.string.order_choose_address)
                        return@setOnClickListener
                    }
                    launchWithExceptionHandler {
                        // setLoading(false) is reached only when goodsOrderByPage returns
                        // normally.
                        this@AliBabaGoodsOrderFragment.viewModel.setLoading(true)
                        this@AliBabaGoodsOrderFragment.viewModel.goodsOrderByPage()
                        this@AliBabaGoodsOrderFragment.viewModel.setLoading(false)
                    }
                }
                // Numbers reported by the adapter are passed to the view model's
                // verifyDeductionScore.
                adapter.appNumCall = { value ->
                    this@AliBabaGoodsOrderFragment.viewModel.verifyDeductionScore(value)
                }
                recyClerView.adapter = adapter
                recyClerView.layoutManager = LinearLayoutManager(requireContext())
            }
            return binding.root
        }
    }

    override suspend fun onEvent() {
        viewModel.apply {
            // These observers use viewLifecycleOwner, so they stop with the view. A refresh event
            // only changes the adapter when shouldRefresh is set.
            refreshLive.observe(viewLifecycleOwner) {
                if (it.shouldRefresh) {
                    adapter.appTopNum(it.num)
                }
            }

            ordersMapped.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            errors.observe(viewLifecycleOwner) { delegateOf().handleError("goodsOrder", it as Throwable) }
            // The address picked on the address list comes back as its result.
            parentFragmentManager.setFragmentResultListener("address_list", this@AliBabaGoodsOrderFragment,
                SwitchingFragmentResultListener({ AddressSelectReference(this).invoke(it as Address?) }, parentFragmentManager, 1))
            // collect suspends for as long as the flow runs, so it stays last in onEvent, and
            // anything placed after it would not run until the flow ends. A loaded address shows
            // as the name and phone, then the province, city, district, street and detail joined
            // with no separator; a null address clears the text. A created order passes its
            // orderSn under the key "orderSn", which the success page's args read.
            orderState.collect {
                when (it) {
                    is OrderDetailAddressLoaded -> binding?.address?.text =
                        it.address?.run { "$realName $phone\n$province$city$district$street$detail" }
                    is OrderDetailCreated -> findNavController().navigate(
                        R.id.action_aliBabaGoodsOrderFragment_to_aliBabaGoodsOrderSuccessFragment,
                        bundleOf("orderSn" to it.orderSn)
                    )
                }
            }
        }
    }
}
