/*
 * Sends callbacks from lists, dialogs, image pickers, paging and metrics to the object held in
 * target, choosing behaviour by the case number given at construction. invoke casts its argument
 * to the type that case expects and either acts inline or hands off to openGoods, onListLoaded or
 * onImagesPicked, which switch on the same number. Each helper's else branch handles whichever
 * number reaches it without its own branch: 17 in openGoods, 13 in onListLoaded and 28 in
 * onImagesPicked. The instance keeps no state beyond target and case. A target of any other type
 * than the one its case casts to throws ClassCastException.
 */
package app.ui.callbacks

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hms.hmsscankit.ScanUtil
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogTeamSetRateBinding
import com.galtario.ylb.databinding.FragmentUserIncomeListBinding
import com.galtario.ylb.model.Address
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.model.AlibabaOrder
import com.galtario.ylb.model.Gain
import com.galtario.ylb.model.GoldBeanUser
import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.SystemAgreementResponse
import com.galtario.ylb.model.TeamUser
import com.galtario.ylb.model.TikTokLive
import com.galtario.ylb.model.TransferGbnParams
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetail
import com.galtario.ylb.model.alibaba.GroupBuyingGoods
import com.galtario.ylb.model.alibaba.SpecItem
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.ui.activity.ContactServicesActivity
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.adapter.CityAdapter
import com.galtario.ylb.ui.adapter.LiveAdapter
import com.galtario.ylb.ui.adapter.SecondTeamMemberAdapter
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragment
import com.galtario.ylb.ui.fragment.all.ChooseNavigationFragment
import com.galtario.ylb.ui.fragment.all.PrivacyFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.ui.fragment.game.GbnFriendsFragment
import com.galtario.ylb.ui.fragment.game.GbnSignInFragment
import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment
import com.galtario.ylb.ui.fragment.goods.GoodsFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TiktokGoodsFragment
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment
import com.galtario.ylb.ui.fragment.home.LiveFragment
import com.galtario.ylb.ui.fragment.home.QrCodeScanFragment
import com.galtario.ylb.ui.fragment.settings.AboutFragment
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment
import com.galtario.ylb.ui.fragment.user.order.OrderDetailsFragment
import com.galtario.ylb.ui.fragment.user.team.InvestmentTeamSecondFragment
import com.galtario.ylb.ui.fragment.user.team.PayDepositFragment

import ui.listener.DispatchClickListener
import npth.util.CrashUtils.wrapDialog as dialogNavigator
import app.nav.OpenAlibabaGoodsDetailAction
import app.nav.OpenTikTokDirections
import gamedirections.TransferGbnDirection
import coil.Coil
import app.badge.ImageRequestBuilder
import metrics.MetricsRecord
import ext.delegateOf as navigator
import pricing.setGoodsPrice
import app.starting.FragmentDelegate
import scan.decodeOptions
import app.settings.SettingsEntry
import tiktokdirections.TiktokGoodsDetailDirection
import tracker.ConnectionMonitor
import tracker.LogEvent
import tracker.MetricsEvent
import tracker.MetricsReporter

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Shared one-argument callback for several screens; [case] selects the behaviour
 * and [target] is the object the callback acts on.
 */
class UiCallback(val target: Any?, val case: Int) : (Any?) -> Any? {

    /**
     * Opens the detail screen for a tapped goods item, with the navigation route picked by case;
     * the third parameter is always passed as null.
     */
    fun openGoods(child: GoodListChild) {
        when (case) {
            // Case 11 builds four-argument detail params from the item's id, business id and goods
            // sign, then navigates from the hosting GoodsFragment.
            11 -> {
                val fragment: BaseFragment = target as GoodsFragment
                val params = AliBabaGoodsDetailParams(
                    child.id,
                    child.businessInfo.businessId,
                    null,
                    child.goodsSign
                )
                fragment.navigateTo(OpenAlibabaGoodsDetailAction(params))
            }

            // Case 15 differs from case 11 only by the extra trailing argument 1 and by the
            // GroupBuyingGoodsFragment host.
            15 -> {
                val fragment: BaseFragment = target as GroupBuyingGoodsFragment
                val params = AliBabaGoodsDetailParams(
                    child.id,
                    child.businessInfo.businessId,
                    null,
                    child.goodsSign,
                    1
                )
                fragment.navigateTo(OpenAlibabaGoodsDetailAction(params))
            }

            else -> {
                // Reached by case 17 from invoke. The route goes through FragmentDelegate using
                // the navigator of a HomeOthersFragment target.
                FragmentDelegate.openGoodsDetail(
                    (target as HomeOthersFragment).navigator(),
                    child.id,
                    child.businessInfo.businessId,
                    null
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onListLoaded(list: List<*>) {
        // The unchecked cast to List<Nothing> lets the same list go to adapters of any element
        // type; elements are not checked here, so a wrong element type only fails later where an
        // element is used.
        val data = list as List<Nothing>
        when (case) {
            5 -> {
                // An empty result is treated as a failure: the bottom sheet shows a toast and
                // dismisses itself instead of showing an empty list.
                if (data.isEmpty()) {
                    val fragment: BottomSheetDialogFragment = target as ChooseBrowserFragment
                    fragment.dialogNavigator().showShortToastResource(R.string.request_error_if)
                    fragment.dismiss()
                } else {
                    (target as ChooseBrowserFragment).browserAdapter.submitList(data)
                }
            }

            6 -> {
                if (data.isEmpty()) {
                    val fragment: BottomSheetDialogFragment = target as ChooseNavigationFragment
                    fragment.dialogNavigator().showShortToastResource(R.string.request_error_if_google)
                    fragment.dismiss()
                } else {
                    (target as ChooseNavigationFragment).adapter.submitList(data)
                }
            }

            // Case 10 stops the load-more indicator first, so it stops even when the list turns
            // out to be unchanged.
            10 -> {
                val fragment = target as StoleWaterDialogFragment
                fragment.binding?.refreshLayout?.finishLoadMore()
                val adapter = fragment.buddiesAdapter
                val refresh = fragment.viewModel.isRefresh
                val items = adapter.items
                // runCatching swallows any exception from the list update or the adapter
                // notifications, so a failure leaves the adapter as it was last notified rather
                // than crashing.
                runCatching {
                    // Nothing is done when the adapter already holds exactly these rows: the same
                    // size and containing every new element.
                    if (!items.containsAll(data) || items.size != data.size) {
                        if (refresh) {
                            // Rows both lists share are redrawn; surplus old rows are removed and
                            // surplus new rows inserted. For example, 10 old and 6 new rows give a
                            // change over positions 0 to 5 and a removal of positions 6 to 9.
                            val count = if (items.size > data.size) data.size else items.size
                            val oldSize = items.size
                            items.clear()
                            items.addAll(data)
                            adapter.notifyItemRangeChanged(0, count)
                            if (oldSize > count) adapter.notifyItemRangeRemoved(count, oldSize - count)
                            if (items.size > count) adapter.notifyItemRangeInserted(count, items.size - count)
                        } else {
                            // For a load-more page the new list replaces the old one, but only
                            // positions past the old size are reported as inserted. The new data
                            // must therefore start with the rows already shown. For example, 20
                            // old rows and 30 new rows report an insertion of 10 rows at position
                            // 20.
                            val size = items.size
                            items.clear()
                            items.addAll(data)
                            adapter.notifyItemRangeInserted(size, items.size - size)
                        }
                    }
                }
            }

            else -> {
                (target as GroupBuyingDetailFragment).assistAdapter.submitList(data)
            }
        }
    }

    /**
     * Only the first picked image is used. A null or empty array does nothing in either branch.
     */
    fun onImagesPicked(uris: Array<Uri>?) {
        when (case) {
            20 -> {
                val uri = uris?.firstOrNull()
                if (uri != null) {
                    val fragment = target as QrCodeScanFragment
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        fragment.requireActivity().contentResolver, uri
                    )
                    val context = fragment.requireContext()
                    // The bitmap is read from the content resolver and decoded with the shared
                    // scan options.
                    val scans = ScanUtil.decodeWithBitmap(context, bitmap, decodeOptions)
                    // The bitmap is recycled before the results are handed on, so handleScanResult
                    // must only use the decoded scans and never the bitmap.
                    bitmap.recycle()
                    fragment.handleScanResult(scans)
                }
            }

            else -> {
                // Reached by case 28: shows the picked image as a certificate preview in
                // PayDepositFragment.
                val uri = uris?.firstOrNull()
                if (uri != null) {
                    val fragment = target as PayDepositFragment
                    val certImage = fragment.binding?.certImage
                    if (certImage != null) {
                        // The preview is loaded asynchronously through Coil's shared image loader
                        // into the certImage view, and only when the binding is present.
                        val loader = Coil.imageLoader(certImage.context)
                        val builder = ImageRequestBuilder(certImage.context)
                        builder.data = uri
                        builder.target(certImage)
                        loader.enqueue(builder.build())
                    }
                    // Once an image is chosen the add button is hidden and submitting is allowed.
                    // Every binding access is null-safe, so a destroyed view simply skips these
                    // steps.
                    fragment.binding?.certAdd?.visibility = View.GONE
                    fragment.binding?.submitButton?.isEnabled = true
                    // The submit listener carries the picked uri, so a later pick replaces the uri
                    // that will be submitted.
                    fragment.binding?.setSubmitListener(DispatchClickListener(8, fragment, uri))
                }
            }
        }
    }

    /**
     * Each case casts value to the one type it expects. A value of another type throws
     * ClassCastException, which is not caught here.
     */
    override fun invoke(value: Any?): Any? {
        // Most cases return Unit; case 4 returns a Boolean, case 21 a Result and case 22 a new
        // SettingsEntry.
        return when (case) {
            // Marks the connection monitor as having seen an I/O failure.
            0 -> {
                (target as ConnectionMonitor).ioFailed = true
                Unit
            }

            // Turns each metrics record into a log event and posts the whole batch to the
            // reporter's handler at once.
            1 -> {
                val reporter = target as MetricsReporter
                val events = ArrayList<LogEvent>()
                @Suppress("UNCHECKED_CAST")
                for (record in value as Iterable<MetricsRecord>) {
                    val event: LogEvent = MetricsEvent()
                    val engine = reporter.engine
                    // The engine's filler sets the event's common fields from the engine config
                    // before the record's own properties are attached.
                    engine.filler.fill(engine.config, event)
                    val json = JSONObject()
                    // Copy the record's own parameters before adding the metric fields.
                    val params = record.params
                    if (params != null) {
                        try {
                            val keys = params.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                json.put(key, params.opt(key))
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    json.put("metrics_start_ms", record.startMs)
                    json.put("metrics_end_ms", record.endMs)
                    val aggregation = record.aggregation
                    json.put("metrics_aggregation", aggregation)
                    json.put("metrics_count", record.count)
                    // The aggregation value is a bit set, and each set bit adds one field. For
                    // example, aggregation 6 has bits 2 and 4 set, so both metrics_sum and
                    // metrics_avg are added, where the average is sum divided by count.
                    if ((aggregation and 2) > 0) {
                        json.put("metrics_sum", record.sum)
                    }
                    if ((aggregation and 4) > 0) {
                        json.put("metrics_avg", record.sum / record.count)
                    }
                    if ((aggregation and 8) > 0) {
                        json.put("metrics_values", record.values)
                    }
                    if ((aggregation and 0x10) > 0) {
                        json.put("metrics_interval", record.interval)
                    }
                    event.properties = json
                    events.add(event)
                }
                val handler = reporter.handler
                // The batch is sent as a message with what 1 and its list as obj, then an empty
                // message with what 2 is queued behind it, so the handler sees them in that order.
                handler.sendMessage(handler.obtainMessage(1, events))
                reporter.handler.sendEmptyMessage(2)
                Unit
            }

            // Loads the support chat page from the profile's imUrl into the web view.
            2 -> {
                val activity = target as ContactServicesActivity
                val imUrl = (value as ProfileResponse).customerService.imUrl
                val webView = activity.binding?.webview
                if (imUrl != null && webView != null) {
                    webView.loadUrl(imUrl)
                } else {
                    activity.presenter.printError(IllegalArgumentException("imUrl为空"))
                    val viewModel = activity.imViewModel
                    viewModel.viewModelScope.launch { viewModel.fetchWebToken(true) }
                    Toast.makeText(activity, 2131952037, Toast.LENGTH_LONG).show()
                }
                Unit
            }

            3 -> {
                (target as MainActivity).finish()
                Unit
            }

            // Returns true when the city adapter's item at the given position has view type 1.
            4 -> (target as CityAdapter).getItemViewType((value as Number).toInt()) == 1

            // These cases deliver a loaded list; onListLoaded decides which adapter receives it.
            5, 6, 10, 13 -> {
                onListLoaded(value as List<*>)
                Unit
            }

            // Shows the privacy agreement: a successful response with a non-empty link loads that
            // link, and a failure goes to the navigator's error handler.
            7 -> {
                val fragment = target as PrivacyFragment
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<SystemAgreementResponse>
                result.onSuccess { response ->
                    if (response.link.length > 0) {
                        fragment.binding?.webView?.loadUrl(response.link)
                    }
                }
                result.exceptionOrNull()?.let { fragment.navigator().handleError("privacy", it) }
                Unit
            }

            // Opens the transfer screen for the tapped user, passing the user code, nickname and
            // avatar.
            8 -> {
                val user = value as GoldBeanUser
                val fragment: BaseFragment = target as GbnFriendsFragment
                val params = TransferGbnParams(user.userCode, user.nickname, user.avatar)
                fragment.navigateTo(TransferGbnDirection(params))
                Unit
            }

            // Passes the tapped gain to the view model to be claimed.
            9 -> {
                (target as GbnSignInFragment).viewModel.claimGain(value as Gain)
                Unit
            }

            // All three cases open a goods detail screen; openGoods chooses the navigation by
            // case.
            11, 15, 17 -> {
                openGoods(value as GoodListChild)
                Unit
            }

            // Selecting a spec updates the price view with that spec's prices. Nothing changes
            // until the goods detail has loaded, because the price type comes from that detail.
            12 -> {
                val item = value as SpecItem
                val fragment = target as AliBabaGoodsDetailFragment
                val detail: AlibabaGoodsDetail? = fragment.viewModel.goodsDetail.value
                if (detail != null) {
                    fragment.binding?.goodsPrice?.setGoodsPrice(
                        detail.priceType,
                        item.price,
                        item.goldPrice,
                        item.rpkPrice,
                        item.gbnPrice
                    )
                }
                Unit
            }

            // Opens a group-buying item through FragmentDelegate with feedId set to 1.
            14 -> {
                val goods = value as GroupBuyingGoods
                FragmentDelegate.openGoodsDetail(
                    (target as GroupBuyingFragment).navigator(),
                    goods.id,
                    goods.businessInfo.businessId,
                    null,
                    feedId = 1
                )
                Unit
            }

            // Navigates to the product detail screen using the product id.
            16 -> {
                val good = value as TikTokProduct
                val fragment: BaseFragment = target as TiktokGoodsFragment
                fragment.navigateTo(TiktokGoodsDetailDirection(good.productId))
                Unit
            }

            // Reloads the live list adapter.
            18 -> {
                (target as LiveAdapter).refresh()
                Unit
            }

            // Opens the live room with a null first argument and the live's buyinId.
            19 -> {
                val live = value as TikTokLive
                val fragment: BaseFragment = target as LiveFragment
                fragment.navigateTo(OpenTikTokDirections(null, live.buyinId))
                Unit
            }

            // Both cases handle a picked-image result; onImagesPicked chooses between QR decoding
            // and the deposit preview.
            20, 28 -> {
                onImagesPicked(value as Array<Uri>?)
                Unit
            }

            // Handles a tap on a settings row and returns the runCatching Result. The update-check
            // row launches checkForUpdate in the lifecycle scope; any other row navigates by its
            // id.
            21 -> {
                val item = value as SettingsEntry
                val fragment = target as AboutFragment
                val result = runCatching {
                    if (item.textRes == 2131952252) {
                        fragment.lifecycleScope.launch { fragment.checkForUpdate() }
                    } else {
                        fragment.navigateTo(ActionOnlyNavDirections(item.id))
                        Unit
                    }
                }
                // A navigation failure, such as an id with no matching action, is reported to the
                // error handler along with the row's text resource, and is not rethrown.
                result.exceptionOrNull()?.let {
                    fragment.navigator().handleError("onClick ${item.textRes}", it)
                }
                result
            }

            // Returns a copy of the settings entry whose title is the string held in target; the
            // original entry is left as it is.
            22 -> (value as SettingsEntry).copy(title = target as String)

            // When the screen was opened to pick an address, the tapped address is sent back as
            // the result; otherwise it is made the default address in a coroutine.
            23 -> {
                val address = value as Address
                val fragment = target as AddressListFragment
                if (fragment.args.needReturnResult) {
                    fragment.returnAddress(address)
                } else {
                    fragment.lifecycleScope.launch { fragment.setDefaultAddress(address) }
                }
                Unit
            }

            // Keeps the swipe-refresh spinner in step with paging: it shows only while the refresh
            // state is Loading.
            24 -> {
                val states = value as CombinedLoadStates
                (target as FragmentUserIncomeListBinding).swipeRefresh.isRefreshing =
                    states.refresh is LoadState.Loading
                Unit
            }

            // Confirming receipt is allowed only for an order with status 2; any other status
            // shows an error toast instead.
            25 -> {
                val order = value as AlibabaOrder
                if (order.orderStatus == 2) {
                    val fragment = target as OrderDetailsFragment
                    fragment.lifecycleScope.launch { fragment.confirmReceipt(order) }
                } else {
                    (target as OrderDetailsFragment).navigator().showShortToastResource(R.string.request_sign_error)
                }
                Unit
            }

            26 -> {
                (target as SecondTeamMemberAdapter).refresh()
                Unit
            }

            27 -> {
                val user = value as TeamUser
                // Amounts of ten thousand or more are shown in units of ten thousand.
                val profit = if (user.teamCashProfit >= 10000.0) {
                    // The pattern keeps at most four fraction digits and drops trailing zeros.
                    // Chinese locale symbols fix the decimal separator as a point.
                    DecimalFormat("#.####", DecimalFormatSymbols(Locale.CHINA))
                        .format(user.teamCashProfit / 10000.0)
                } else {
                    user.teamCashProfit.toString()
                }
                (target as InvestmentTeamSecondFragment).getString(2131952039, profit)
                Unit
            }

            else -> {
                // Reached by every case number not listed above. The confirm button is enabled for
                // zero or any positive rate; compareTo ignores scale, so 0.00 enables it and -0.01
                // disables it.
                val decimal = value as BigDecimal
                (target as DialogTeamSetRateBinding).btnConfirm.isEnabled =
                    decimal >= BigDecimal.ZERO
                Unit
            }
        }
    }
}
