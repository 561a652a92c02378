/*
 * Routes a view click to one action picked by mode, casting target and argument to the types that
 * action expects. Some branches forward an item to an adapter or banner callback. Others check
 * form input and then launch a coroutine task, navigate with parameters built from view-model
 * state, or register for a result from the region picker. Each caller must pair a mode with
 * matching target and argument types, because a mismatch throws ClassCastException only when the
 * view is clicked.
 */
package ui.listener

import address.ActionEditAddressToChooseRegion
import address.AddressSelectCallback
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailBinding
import com.galtario.ylb.databinding.FragmentShopBinding
import com.galtario.ylb.databinding.FragmentTheatreSearchBinding
import com.galtario.ylb.databinding.FragmentTransferGbnBinding
import com.galtario.ylb.model.Activity
import com.galtario.ylb.model.Address
import com.galtario.ylb.model.AlibabaOrderDetailParams
import com.galtario.ylb.model.ChooseRegionParams
import com.galtario.ylb.model.CityLevel
import com.galtario.ylb.model.alibaba.GroupBuyingGoods
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.ui.adapter.goods.alibaba.GroupBuyingBannerAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.ImgBannerAdapter
import com.galtario.ylb.ui.adapter.goods.tiktok.TiktokGoodAdapter
import com.galtario.ylb.ui.fragment.game.TransferGbnFragment
import com.galtario.ylb.ui.fragment.goods.ShopFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment
import com.galtario.ylb.ui.fragment.user.address.ChooseRegionFragment
import com.galtario.ylb.ui.fragment.user.address.EditAddressFragment
import com.galtario.ylb.ui.fragment.user.team.PayDepositFragment
import com.galtario.ylb.ui.fragment.video.TheatreSearchFragment
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.util.launchInScope
import app.starting.CallbackDispatcher
import app.starting.FragmentDelegate
import ext.delegateOf
import goodsdetail.ActionToAlibabaOrderDetail
import app.nav.OpenCommonWebViewAction
import app.nav.OpenIMAction
import shop.ActionShopToChooseRegion
import teamleader.UploadCertificateTask
import teamleader.UploadingState
import app.home.support.ActionHomeToTheatreSearch
import app.util.AppDispatchers
import transfer.TransferGbnTask
import java.math.BigDecimal
import kotlinx.coroutines.launch

// mode selects the click action; target and argument are the objects that action works on
class DispatchClickListener(val mode: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Modes 0 to 2 hand the clicked item to the adapter's onItemClick, and a null callback
            // makes the click do nothing.
            0 -> (target as GroupBuyingBannerAdapter).onItemClick?.invoke(argument as GroupBuyingGoods)
            1 -> (target as ImgBannerAdapter).onItemClick?.invoke(argument as Activity)
            2 -> (target as TiktokGoodAdapter).onItemClick?.invoke(argument as TikTokProduct)
            3 -> {
                val binding = target as FragmentTransferGbnBinding
                val fragment = argument as TransferGbnFragment
                // The text is read straight from the edit field's Editable at click time, not from
                // any view-model copy.
                val transferCount: CharSequence = binding.etTransferCount.editableText
                // The count must be non-empty and parse as a BigDecimal before anything else is
                // checked.
                val parsedCount = transferCount.toString().toBigDecimalOrNull()
                // For example, "" or "1.2.3" shows the toast and stops here, while "0.5" continues
                // with BigDecimal 0.5; the password is checked only after the count passes.
                if (transferCount.isEmpty() || parsedCount == null) {
                    fragment.delegateOf().showShortToast("请输入正确的数量")
                } else {
                    val transferPwd: CharSequence = binding.etTransferPwd.editableText
                    if (transferPwd.isEmpty()) {
                        fragment.delegateOf().showShortToast("请输入登录密码")
                    } else {
                        // The loading indicator is shown before the transfer task is launched on
                        // the view model, with the parsed amount, the password string and a null
                        // final argument.
                        FragmentDelegate.showDefaultLoading(fragment.delegateOf())
                        val viewModel = fragment.viewModel
                        val decimal: BigDecimal = parsedCount
                        val pwd = transferPwd.toString()
                        launchInScope(viewModel, TransferGbnTask(viewModel, decimal, pwd, null))
                    }
                }
            }
            4 -> {
                val fragment = target as ShopFragment
                val window = argument as PopupWindow
                // The popup is dismissed only inside the requestLocation callback, so it stays
                // open until that callback runs.
                fragment.requestLocation { window.dismiss() }
            }
            5 -> {
                val fragment = target as ShopFragment
                val binding = argument as FragmentShopBinding
                // The picker opens with no preselected region at city level.
                fragment.navigateTo(ActionShopToChooseRegion(ChooseRegionParams(null, CityLevel.City)))
                // The listener is registered on this fragment right after navigating, so the
                // region picked on the next screen reaches CallbackDispatcher kind 2 with this
                // binding.
                ChooseRegionFragment.listenRegionResult(fragment) { CallbackDispatcher(2, binding, fragment).invoke(it) }
            }
            6 -> {
                val binding = target as FragmentAlibabaGoodsDetailBinding
                val fragment = argument as AliBabaGoodsDetailFragment
                // The buy count is passed on as the displayed text, without being parsed or
                // validated here.
                val count = binding.tvBuyCount.text.toString()
                val spec = fragment.viewModel.selectedSpec.value
                // The selected spec is checked before the goods detail, so a missing spec shows
                // no_spec even when the detail is also missing.
                if (spec == null) {
                    fragment.delegateOf().showShortToastResource(R.string.no_spec)
                } else {
                    val detail = fragment.viewModel.goodsDetail.value
                    if (detail == null) {
                        fragment.delegateOf().showShortToastResource(R.string.no_goods_spec_count)
                    } else {
                        // The order parameters combine the count text, the spec, the fragment's
                        // navigation args and several detail fields, including whether the count
                        // may be changed and the assist serial number.
                        val params = AlibabaOrderDetailParams(
                            count,
                            spec,
                            fragment.args.businessId,
                            detail.disableChangeCount(),
                            detail.assistInfo.assistSn,
                            detail.buyBtn,
                            isGroupBuying = fragment.args.feedId,
                            priceType = detail.priceType,
                            goodsName = detail.title,
                        )
                        fragment.navigateTo(ActionToAlibabaOrderDetail(params))
                    }
                }
            }
            7 -> {
                val fragment = target as EditAddressFragment
                // Navigation goes through target, but the region result listener is registered on
                // argument, and an AddressSelectCallback of kind 1 applies the pick to target's
                // view model.
                val resultFragment = argument as EditAddressFragment
                val params = ChooseRegionParams(fragment.viewModel.selectedAddr.value)
                fragment.navigateTo(ActionEditAddressToChooseRegion(params))
                ChooseRegionFragment.listenRegionResult(resultFragment, AddressSelectCallback(fragment.viewModel, 1))
            }
            8 -> {
                val fragment = target as PayDepositFragment
                val uri = argument as Uri
                val viewModel = fragment.viewModel
                val uploadState = viewModel.uploadState
                // Switch the state to uploading before starting the upload.
                do {
                    val current = uploadState.value
                } while (!uploadState.compareAndSet(current, UploadingState))
                // The upload runs on the io dispatcher inside viewModelScope, so it is cancelled
                // together with the view model.
                viewModel.viewModelScope.launch(AppDispatchers.io, block = UploadCertificateTask(viewModel, uri))
            }
            9 -> {
                val binding = target as FragmentTheatreSearchBinding
                val fragment = argument as TheatreSearchFragment
                // Searching is allowed only after the SDK reports a successful start; otherwise
                // the initialization-failed toast is shown.
                if (DJXSdk.isStartSuccess()) {
                    val searchData = binding.searchEditText.text.toString()
                    // Blank input is ignored with no message. For "abc", the field is overwritten
                    // with the theatre_search_hint string and navigation carries "abc", which was
                    // captured before the reset.
                    if (searchData.isNotBlank()) {
                        val text = fragment.resources.getString(R.string.theatre_search_hint)
                        binding.searchEditText.setText(text)
                        fragment.navigateTo(ActionHomeToTheatreSearch(searchData))
                    }
                } else {
                    fragment.delegateOf().showShortToast(fragment.getString(R.string.theatre_initialization_failed))
                }
            }
            10 -> {
                val url = target as String
                val navController = argument as NavController
                // target is the URL string handed to the IM action and argument is the
                // NavController that performs the navigation.
                navController.navigate(OpenIMAction(url))
            }
            11 -> {
                // The banner library's item click: hands the item at the holder's position to the adapter's listener.
                @Suppress("UNCHECKED_CAST")
                val adapter = target as BannerAdapter<Any?, *>
                // getRealPosition turns the holder's adapter position into an index into the
                // banner's data before that item is fetched.
                val position = adapter.getRealPosition((argument as RecyclerView.ViewHolder).adapterPosition)
                // The banner listener lives in the field mOnBannerListener declared on
                // BannerAdapter, so it is read by reflection after its access check is turned off;
                // a null listener leaves the click without effect.
                val listener = BannerAdapter::class.java.getDeclaredField("mOnBannerListener").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                (listener.get(adapter) as OnBannerListener<Any?>?)?.OnBannerClick(adapter.getRealData(position), position)
            }
            else -> {
                target as BaseBannerAdapter<*>
                val holder = argument as BaseViewHolder<*>
                holder.adapterPosition
            }
        }
    }
}
