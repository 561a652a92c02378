/*
 * Routes many unrelated UI callbacks through one Function1 object. The constructor's kind picks a
 * branch, and target and payload are cast to whatever that branch needs, so a wrong pairing fails
 * with a ClassCastException only when the callback fires. The generic invoke handles most kinds
 * itself. It forwards paging kinds 3, 4, 5 and 10 to the CombinedLoadStates overload, and kinds 0,
 * 14 and 15 to the Throwable overload. Every branch returns Unit except kind 7, which returns the
 * runCatching Result, and kind 13, which returns a comparison result.
 */
package app.starting

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAddressListBinding
import com.galtario.ylb.databinding.FragmentAlibabaGoodsAssistanceBinding
import com.galtario.ylb.databinding.FragmentAssistRecordBinding
import com.galtario.ylb.databinding.FragmentGoldBeanGoodsBinding
import com.galtario.ylb.databinding.FragmentGroupBuyingGoodsBinding
import com.galtario.ylb.databinding.FragmentTiktokProductDetailBinding
import com.galtario.ylb.databinding.ItemTiktokProductImageBinding
import com.galtario.ylb.model.Address
import com.galtario.ylb.model.AppFunction
import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.ResolvedAppInfo
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragment
import com.galtario.ylb.ui.fragment.goods.ShopFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailFragment
import com.galtario.ylb.ui.fragment.settings.SettingsFragment
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment
import com.galtario.ylb.ui.fragment.user.personal.UserPersonalCardPagerFragment
import com.galtario.ylb.ui.fragment.user.withdraw.GoldBeanGoodsFragment
import app.nav.OpenCommonWebViewAction
import app.home.support.ActionHomeToGroupDialog
import app.home.support.FlagNavDirections
import app.widget.FileChooserHelper
import ui.listener.DispatchClickListener
import coil.load as loadImage
import ext.delegateOf as wrapFragment
import app.util.reportError
import app.ui.dialog2.AppUtils.setDialogResult
import app.dispatch.HandlerDispatcher
import app.sync.ValueEmitter
import app.cache.ResourceHandle
import app.cache.StreamState
import app.settings.SettingsEntry
import java.io.IOException

// Shared callback whose behaviour is selected by [kind].
internal class CallbackDispatcher(private val kind: Int, private val target: Any?, private val payload: Any?) : Function1<Any?, Any?> {

    /**
     * An empty state counts only once a refresh has finished and the adapter still has zero items,
     * so while refresh is Loading or Error the empty view stays hidden; kind 10 lands in the last
     * branch, as does any kind other than 3, 4 or 5.
     */
    operator fun invoke(states: CombinedLoadStates) {
        when (kind) {
            3 -> {
                val isEmpty = states.refresh is LoadState.NotLoading &&
                    (target as AlibabaAssistRecordFragment).recordAdapter.itemCount == 0
                val binding = payload as FragmentAssistRecordBinding
                // Example: refresh NotLoading with 0 records shows emptyView; this branch never
                // changes the list's visibility.
                binding.emptyView.isVisible = isEmpty
            }
            4 -> {
                val isEmpty = states.refresh is LoadState.NotLoading &&
                    (target as AlibabaGoodsAssistancePageFragment).adapter.itemCount == 0
                val binding = payload as FragmentAlibabaGoodsAssistanceBinding
                binding.noData.isVisible = isEmpty
                // List and placeholder are kept mutually exclusive, e.g. 0 items after refresh
                // shows noData and hides recyclerView.
                binding.recyclerView.isVisible = !isEmpty
            }
            5 -> {
                val isEmpty = states.refresh is LoadState.NotLoading &&
                    (target as GroupBuyingGoodsFragment).goodsAdapter.itemCount == 0
                val binding = payload as FragmentGroupBuyingGoodsBinding
                binding.noData.isVisible = isEmpty
                binding.recyclerView.isVisible = !isEmpty
            }
            else -> {
                val isEmpty = states.refresh is LoadState.NotLoading &&
                    (target as GoldBeanGoodsFragment).adapter.itemCount == 0
                val binding = payload as FragmentGoldBeanGoodsBinding
                binding.emptyView.isVisible = isEmpty
                binding.recyclerView.isVisible = !isEmpty
            }
        }
    }

    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(arg as Throwable)
                return Unit
            }
            1 -> {
                arg as ResolvedAppInfo
                val fragment = payload as ChooseBrowserFragment
                // Builds a VIEW intent for the URL from the fragment's arguments, aimed at the
                // chosen app's component; the dialog result is set only after startActivity
                // returns, so a failed launch is reported and sets no result.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(fragment.args.value.url)
                        component = arg.component
                    }
                    fragment.startActivity(intent)
                    setDialogResult(fragment, fragment, intent)
                }.onFailure { error ->
                    error.reportError()
                }
                return Unit
            }
            2 -> {
                arg as Address?
                if (arg != null) {
                    val fragment = payload as ShopFragment
                    val cityId = arg.cityId
                    if (cityId != null) {
                        // The fragment's location popup helper runs before the view model filters
                        // by the city id and city name.
                        ShopFragment.showLocationPopup(fragment)
                        fragment.shopViewModel.applyCityFilter(cityId, arg.city)
                    } else
                        fragment.wrapFragment().showShortToast("选择地区失败，请重新选择")
                }
                return Unit
            }
            3, 4, 5 -> {
                invoke(arg as CombinedLoadStates)
                return Unit
            }
            6 -> {
                val detail = arg as TikTokProduct
                val binding = target as FragmentTiktokProductDetailBinding
                // A null image list is treated as empty for both the banner and the inline images.
                binding.banner.setDatas(detail.imageList.orEmpty())
                val fragment = payload as TikTokProductDetailFragment
                // Clearing first keeps repeated emissions from stacking duplicate image views;
                // each URL then gets its own inflated item view loaded through Coil.
                binding.imageContainer.removeAllViews()
                detail.imageList.orEmpty().forEach { imgUrl ->
                    val imageBinding =
                        ItemTiktokProductImageBinding.inflate(fragment.layoutInflater)
                    imageBinding.image.loadImage(imgUrl)
                    binding.imageContainer.addView(imageBinding.image)
                }
                return Unit
            }
            7 -> {
                val entry = arg as SettingsEntry
                val fragment = payload as SettingsFragment
                // The branch returns the runCatching Result, so navigation exceptions are captured
                // in it rather than thrown to the caller.
                return runCatching {
                    val destinationId = entry.id
                    when {
                        destinationId == R.id.settings_logout -> {
                            val viewModel = fragment.settingsViewModel

                            // Logged in means the config value is neither null nor empty;
                            // otherwise a login_first toast is shown and no navigation happens.
                            val isLoggedIn = !viewModel.configLiveData.value.isNullOrEmpty()
                            if (isLoggedIn) fragment.findNavController().navigate(destinationId)
                            else fragment.wrapFragment().showShortToastResource(R.string.login_first)
                        }
                        // The avatar (-1) and nickname (-2) rows open their pages; other ids of zero or
                        // below have no destination and are ignored.
                        destinationId == -1 -> fragment.findNavController().navigate(R.id.avatarFragment)
                        destinationId == -2 -> fragment.findNavController().navigate(R.id.nicknameFragment)
                        // Positive ids are passed straight to the NavController as destination or
                        // action ids.
                        destinationId > 0 ->
                            fragment.findNavController().navigate(destinationId)
                    }
                }
            }
            8 -> {
                val addresses = arg as List<Address>?
                val isEmpty = addresses.isNullOrEmpty()
                val binding = target as FragmentAddressListBinding
                // A null list counts as empty, showing emptyView and hiding rvAddress; a non-empty
                // list swaps the two and is submitted to the adapter.
                if (isEmpty) {
                    binding.emptyView.isVisible = true
                    binding.rvAddress.isVisible = false
                } else {
                    binding.rvAddress.isVisible = true
                    binding.emptyView.isVisible = false
                    val fragment = payload as AddressListFragment
                    fragment.adapter.submitList(addresses)
                }
                return Unit
            }
            9 -> {
                val function = arg as AppFunction
                // Dispatches on the title string resource; titles not listed here fall through and
                // do nothing, and several listed titles only show a short toast.
                when (function.title) {
                    R.string.title_my_dollar -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        val imgUrl = fragment.viewModel.cardAvatar.value
                        // Opening the group dialog needs the card avatar URL; while it is null the
                        // tap is ignored.
                        if (imgUrl != null)
                            fragment.wrapFragment().navigate(ActionHomeToGroupDialog(imgUrl))
                    }
                    R.string.title_mine_address -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.navigateTo(
                            ActionOnlyNavDirections(2131296399)
                        )
                    }
                    R.string.title_hosting -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.wrapFragment().showShortToast("敬请期待")
                    }
                    R.string.title_my_follow -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.wrapFragment().showShortToast("敬请期待")
                    }
                    R.string.title_support -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.wrapFragment().showShortToast("敬请期待")
                    }
                    R.string.title_my_collect -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        // The collect and transaction history entries share FlagNavDirections and
                        // differ only in its boolean.
                        fragment.navigateTo(FlagNavDirections(false))
                    }
                    R.string.title_memories -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.wrapFragment().showShortToast("敬请期待")
                    }
                    R.string.project_access -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        // The card name value is used as the URL of a web page titled with the
                        // beginner tutorial string; if it is null the record_100001 message is
                        // shown instead.
                        val url = fragment.viewModel.cardName.value
                        if (url != null) {
                            val title = fragment.getString(R.string.user_btn_beginner_tutorial)
                            fragment.wrapFragment().navigate(OpenCommonWebViewAction(title, url))
                        } else
                            fragment.wrapFragment().showShortToastResource(R.string.record_100001)
                    }
                    R.string.milestone_record -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.navigateTo(
                            ActionOnlyNavDirections(2131296390)
                        )
                    }
                    R.string.title_authorized -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.navigateTo(
                            ActionOnlyNavDirections(2131296378)
                        )
                    }
                    R.string.activity_notification -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.navigateTo(
                            ActionOnlyNavDirections(2131296375)
                        )
                    }
                    R.string.transaction_history -> {
                        val fragment = target as UserPersonalCardPagerFragment
                        fragment.navigateTo(FlagNavDirections(true))
                    }
                }
                return Unit
            }
            10 -> {
                invoke(arg as CombinedLoadStates)
                return Unit
            }
            11 -> {
                val intent = arg as Intent?
                Log.d("FileChooser", "choose intent: $intent")
                // A null intent ends the file choice at once with an empty result.
                if (intent == null)
                    (target as FileChooserHelper).deliverResult(emptyList())
                else {
                    val helper = target as FileChooserHelper
                    // The intent is kept on the helper before the picker launches.
                    helper.pendingIntent = intent
                    val acceptTypes = payload as List<String>
                    runCatching {
                        val message = "unexpected acceptTypes: $acceptTypes"
                        val accept = acceptTypes.firstOrNull() ?: throw IllegalArgumentException(message)
                        val mediaType = ActivityResultContracts.PickVisualMedia.SingleMimeType(accept)
                        val launcher = requireNotNull(helper.pickMediaLauncher) { "missing pick media launcher" }
                        launcher.launch(PickVisualMediaRequest(mediaType))
                    }.onFailure { error ->
                        error.reportError()
                        // After reporting, an empty result is still delivered so the file chooser
                        // request receives an answer.
                        helper.deliverResult(emptyList())
                    }
                }
                return Unit
            }
            12 -> {
                val config = arg as ProfileResponse
                val url = config.customerService.imUrl
                // With an IM URL the view gets a DispatchClickListener of kind 10 carrying the URL
                // and NavController; without one the view is hidden.
                if (url != null) {
                    val imageView = target as View
                    val navController = payload as NavController
                    imageView.setOnClickListener(DispatchClickListener(10, url, navController))
                } else
                    (target as View).isVisible = false
                return Unit
            }
            13 -> {
                // Compares the selector's value for arg with payload via compareValues, where null
                // sorts before any non-null value, e.g. null against 5 gives a negative number.
                val selector = target as (Any?) -> Comparable<*>?
                return compareValues(selector(arg), payload as Comparable<*>?)
            }
            14, 15 -> {
                invoke(arg as Throwable)
                return Unit
            }
            else -> {
                // Any kind not matched above treats arg as an IOException and releases the
                // resource handle while holding the StreamState's monitor.
                arg as IOException
                val streamState = target as StreamState
                val token = payload as ResourceHandle
                synchronized(streamState) {
                    token.release()
                }
                return Unit
            }
        }
    }

    /**
     * The Throwable argument is never read; only kind decides which cleanup runs.
     */
    operator fun invoke(p1: Throwable) {
        when (kind) {
            0 -> {
                val fm = target as FragmentManager
                val key = payload as String
                // Clears both the listener and any stored result for the key, so a later result
                // under that key reaches no earlier listener.
                fm.clearFragmentResultListener(key)
                fm.clearFragmentResult(key)
            }
            14 -> {
                // Removes the pending runnable from the dispatcher's handler so it does not run
                // later.
                val runnable = payload as Runnable
                (target as HandlerDispatcher).handler.removeCallbacks(runnable)
            }
            else -> {
                // Kind 15 and any other kind reaching here emit payload to the ValueEmitter.
                val consumer = target as ValueEmitter
                consumer.emit(payload)
            }
        }
    }
}
