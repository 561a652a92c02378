/*
 * Lists shops near the user or in a region, with a business-area search, pull-to-refresh and
 * load-more. On first inflation it picks a source. When the GPS provider is on and coarse or fine
 * location is granted, it asks LocationService for a location; otherwise it loads the region list.
 * The permission launcher registered in onCreate makes the same choice from a permission result.
 * Lists reach the adapter from shopViewModel.listFlow, and a shop tap opens either its goods page
 * or a navigation chooser built from its coordinates.
 */
package com.galtario.ylb.ui.fragment.goods

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.shop.ChooseNavigationAction
import app.ui.shop.ShopGoodsNavigator
import app.ui.shop.ShopLocationListener
import app.ui.shop.observeShopLiveData
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentShopBinding
import com.galtario.ylb.databinding.LayoutLocationRequireBinding
import com.galtario.ylb.model.ChooseNavigationParams
import com.galtario.ylb.model.Shop
import com.galtario.ylb.ui.adapter.ShopAdapter
import com.galtario.ylb.vm.goods.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import input.onSearchAction
import javax.inject.Inject
import location.LocationService
import util.PermissionUtils
import ui.listener.DispatchClickListener
import utils.onSingleClick

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment() {

    companion object {

        const val DEFAULT_POSITION = 0
        /**
         * Trims the query and does nothing when the result is empty. Otherwise it writes the text
         * into the request's bussArea and calls loadBusinessList(true), the same call
         * pull-to-refresh makes. For example, "  Central  " becomes "Central". copy keeps the
         * other request fields, and a null request value stays null.
         */
        fun submitSearch(
            binding: FragmentShopBinding,
            shopFragment: ShopFragment
        ) = with(binding.query.text.toString().trim()) {
            if (isNotEmpty()) {
                val businessListRequest = shopFragment.shopViewModel.requestLive
                businessListRequest.value = businessListRequest.value?.copy(
                    bussArea = this
                )
                shopFragment.shopViewModel.loadBusinessList(true)
            }
        }

        /**
         * Example: on a 1080 px wide display the popup is 756 px wide. Confirm dismisses it and
         * reloads the shop list as a refresh, while close only dismisses. If the fragment has no
         * binding, the popup is built but never shown.
         */
        fun showLocationPopup(fragment: ShopFragment) {
            // 创建视图
            val inflater = LayoutInflater.from(fragment.requireContext())
            LayoutLocationRequireBinding.inflate(inflater, null, false).also {
                // 获取屏幕宽度
                val windowManager = fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels

                // 计算PopupWindow的宽度为屏幕宽度的70%
                val popupWidth = (screenWidth * 0.7).toInt()

                // 创建PopupWindow，设置自定义视图和参数
                val popupWindow = PopupWindow(
                    it.root,
                    popupWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                it.confirm.setOnClickListener {
                    popupWindow.dismiss()
                    fragment.shopViewModel.loadBusinessList(true)
                }

                // 设置关闭按钮的点击事件
                it.close.setOnClickListener {
                    popupWindow.dismiss()
                }

                // 显示PopupWindow
                fragment.binding?.locationView?.let {
                    popupWindow.showAsDropDown(it, 0, 0)
                }
            }
        }
    }

    /**
     * Set in onCreate because registerForActivityResult must be called before the fragment is
     * started. If any requested permission is granted, location is requested; if none is, the
     * region list is loaded.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    @Inject
    lateinit var locationService: LocationService

    val shopViewModel: ShopViewModel by viewModels()


    /**
     * Kept after the view is destroyed; onCreateView then returns the existing root with the new
     * view lifecycle owner and skips the setup, including the location check, which runs only once
     * per binding.
     */
    var binding: FragmentShopBinding? = null

    val shopAdapter: ShopAdapter by lazy { ShopAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.values.any { it }) {
                    requestLocation()
                } else {
                    shopViewModel.loadRegion()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        } ?: run {
            return FragmentShopBinding.inflate(
                inflater, container, false
            ).also { initBinding ->
                // 数据绑定
                initBinding.viewModel = shopViewModel
                // 点击状态初始化 状态图标
                initBinding.locationView.isSelected = true
                // 搜索状态绑定
                initBinding.query.onSearchAction {
                    submitSearch(initBinding, this)
                }
                initBinding.search.onSingleClick {
                    submitSearch(initBinding, this)
                }
                initBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
                // Click handling for the city button is delegated to DispatchClickListener, which
                // is given this fragment and the binding.
                initBinding.cityButton.setOnClickListener(DispatchClickListener(5, this, initBinding))
                // 上下拉刷新绑定
                initBinding.refreshLayout.setOnRefreshListener { shopViewModel.loadBusinessList(true) }
                // Pull-to-refresh, search and the popup's confirm button all pass true; only
                // load-more passes false.
                initBinding.refreshLayout.setOnLoadMoreListener { shopViewModel.loadBusinessList(false) }
                initBinding.locationView.setOnClickListener {
                    // Unlike the startup call, this passes an action that marks the location icon
                    // selected again.
                    requestLocation { initBinding.locationView.isSelected = true }
                }
                //适配器初始化
                shopAdapter.onOptionsClick = ::onItemOptionsClick
                //列表子项点击
                shopAdapter.onItemClick = ::navigateToGoodsPage
                val layoutManager = LinearLayoutManager(requireContext())
                //布局管理
                initBinding.recyclerView.layoutManager = layoutManager
                // 适配器绑定
                initBinding.recyclerView.adapter = shopAdapter
                //判断系统定位服务
                val locationManager = locationService.application
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Both checks must pass: GPS must be on and at least one of coarse or fine
                // location granted. If either fails, the region list is loaded instead.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && locationService.application.let { application ->
                        PermissionUtils.hasPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION)
                                || PermissionUtils.hasPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                ) {
                    // 获取定位数据
                    requestLocation()
                } else {
                    // 本地地址 默认第一次加载
                    shopViewModel.loadRegion()
                }
                binding = initBinding
                initBinding.lifecycleOwner = viewLifecycleOwner
            }.root
        }
    }

    override suspend fun onEvent() {
        observeShopLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            shopViewModel.listFlow.collect { shopAdapter.submitList(it) }
        }
    }

    /**
     * Errors thrown by the requestLocation call itself fall back to the region list and are
     * logged and shown. action runs when locating starts.
     */
    fun requestLocation(action: (() -> Unit)? = null) {
        runCatching {
            locationService.requestLocation(ShopLocationListener(this, action))
        }.onFailure {
            shopViewModel.loadRegion()
            Log.e("ShopFragment", "location", it)
            // requireContext throws if the fragment is no longer attached when this failure path
            // runs.
            Toast.makeText(requireContext(), R.string.location_failed, Toast.LENGTH_LONG).show()
        }
    }

    private fun onItemOptionsClick(shop: Shop) {
        // Only the shop's latitude and longitude are passed on to the navigation chooser.
        navigateTo(ChooseNavigationAction(ChooseNavigationParams(shop.latitude, shop.longitude)))
    }

    private fun navigateToGoodsPage(shop: Shop) {
        ShopGoodsNavigator(this)(shop)
    }
}
