/*
 * Applies values collected from flows to the app's screens, with one `StateCollector` per
 * collection and the value's type and the object it updates both chosen by the fixed `caseId`. The
 * main view model case builds an `AesCipher` from the signed-in user's token and installs it on
 * `aesService`. The starting screen case turns start-up signals into navigation. Most other cases
 * bind a screen state to a fragment's views and adapters, and the team cases go through
 * `handleState`. Any `caseId` above 17 relays the value into a `SendChannel`.
 */
package app.flow

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import util.launch as launchIn
import app.crypto.AesCipher
import app.game.HumanVerifyEvent
import app.game.StoleWaterEvent
import app.game.StoleWaterLoader
import app.game.TransferEvent
import app.game.TransferMarker
import app.game.TransferProgress
import app.game.TransferRequest
import app.game.UnknownErrorEvent
import app.goods.AssistDetailEvent
import app.goods.AssistEvent
import app.goods.AssistMarkers
import app.goods.AssistShareReady
import app.goods.AssistShareState
import app.goods.AssistStarted
import app.goods.SpecDetail
import app.goods.SpecError
import app.goods.SpecMarkers
import app.goods.SpecPreview
import app.goods.SpecState
import app.home.state.HomeRecommendStatus
import app.home.state.UiFailed
import app.home.state.UiState
import app.home.state.UiSuccess
import coil.load as loadImage
import app.nav.ActionStartingFragmentToNavBottom
import app.nav.DefaultValues
import app.nav.OpenNewReleaseDialogFragment
import app.state.QrCodeIdle
import app.state.QrCodeReady
import app.state.QrLoadRequest
import app.state.StudioLinkSpan
import app.address.model.RegionState
import app.starting.ActionStartingFragmentToNavAuthGraph
import app.starting.StartingAutoLoginLambda
import app.starting.state.Logged
import app.starting.state.LoginFailed
import app.starting.state.NewRelease
import app.starting.state.startingLoader
import app.starting.state.StartingSignal
import app.starting.state.StartingState
import app.input.CancelledState
import app.team.CertSelectedState
import app.input.FailedState
import app.input.ResultState
import app.input.SubmittingState
import app.input.SuccessState
import app.input.TeamFormState
import app.telemetry.ProfileFieldSelector
import app.theatre.DetailPage
import app.theatre.DetailReset
import w8.CollectionState
import w8.CollectionState.Initial as CollectionIdle
import w8.CollectionState.Success as CollectionLoaded
import w8.CollectionState.NoMoreData as CollectionRefreshDone
import w8.CollectionState.Empty as CollectionStart
import w8.VideoState as HistoryState
import w8.VideoState.Initial as HistoryIdle
import w8.VideoState.Success as HistoryLoaded
import w8.VideoState.NoMoreData as HistoryRefreshDone
import w8.VideoState.Empty as HistoryStart
import w8.SearchState as MySearchState
import w8.SearchState.Initial as MySearchIdle
import w8.SearchState.Success as MySearchLoaded
import w8.SearchState.NoMoreData as MySearchRefreshDone
import w8.SearchState.Empty as MySearchStart
import w8.TypeListState as SearchListState
import w8.TypeListState.Initial as SearchListIdle
import w8.TypeListState.Success as SearchListLoaded
import w8.TypeListState.NoMoreData as SearchListRefreshDone
import w8.TypeListState.Empty as SearchListStart
import app.theatre.TheatreDetailState
import app.tiktok.BannerListUpdate
import app.ui.dialog2.AppUtils
import ext.delegateOf as uiHelper
import npth.util.CrashUtils.NULL_SYMBOL
import npth.util.CrashUtils.wrapDialog
import coil.imageLoader
import coil.request.ImageRequest
import com.galtario.ylb.R
import com.galtario.ylb.model.CityLevel
import com.galtario.ylb.model.TokenInfo
import com.galtario.ylb.ui.activity.MainViewModel
import com.galtario.ylb.ui.adapter.CityAdapter
import com.galtario.ylb.ui.fragment.StartingFragment
import com.galtario.ylb.ui.fragment.all.ChooseGoodsSpecFragment
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment
import com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment
import com.galtario.ylb.ui.fragment.game.TransferGbnFragment
import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TiktokMainFragment
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import com.galtario.ylb.ui.fragment.user.address.ChooseRegionFragment
import com.galtario.ylb.ui.fragment.user.team.PayDepositFragment
import com.galtario.ylb.ui.fragment.user.team.ReviewLeaderFragment
import com.galtario.ylb.ui.fragment.video.TheatreCollectionFragment
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.video.TheatreHistoryFragment
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment
import com.galtario.ylb.ui.fragment.video.TheatreSearchListFragment
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale

/**
 * Flow collector whose `caseId` picks one branch of `emit` for its whole life; `target` is cast to
 * the type that branch expects, so pairing a `caseId` with the wrong target, or with a flow of the
 * wrong value type, throws `ClassCastException` on the first emission rather than at construction.
 */
class StateCollector(
    @JvmField val target: Any,
    @JvmField val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Dispatches on `caseId` alone; the value's runtime type is only checked by the cast inside
     * each branch. Branches 11 and 12 hand over to `handleState`, and any unmatched `caseId`
     * treats `target` as a channel.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 expects a pair of the user id (any `Number`, widened to `Long`) and a
                // nullable `TokenInfo`.
                val pair = value as Pair<*, *>
                val userId = (pair.first as Number).toLong()
                val tokenInfo = pair.second as TokenInfo?
                if (tokenInfo != null && tokenInfo.token.isNotEmpty()) {
                    // A non-null token with text derives a new cipher; a null `TokenInfo` or empty
                    // token takes the else branch and clears the cipher.
                    val viewModel = target as MainViewModel
                    val aesService = viewModel.aesService
                    // The id is turned to decimal text so it can be appended to the key material.
                    val userIdText = userId.toString()
                    val token = tokenInfo.token
                    // Key: SHA-256 of every second char of the token's last 32 chars, a salt and the user id.
                    // IV: the token's last 16 chars in upper case.
                    val result: Result<AesCipher> = runCatching {
                        val length = token.length
                        // Precondition: the token needs at least 32 chars, because both the
                        // 32-char tail and the 16-char IV are cut from its end; a shorter token
                        // fails inside `runCatching` instead of throwing a
                        // `StringIndexOutOfBoundsException` out of `emit`.
                        if (length < 32) {
                            throw IllegalArgumentException("token length is less than 32")
                        }
                        // Takes the last 32 chars; for a 40-char token this is `substring(8)`,
                        // chars 8 to 39.
                        val tail = token.substring(length - 32)
                        val builder = StringBuilder()
                        var index = 0
                        // Keeps chars at even positions 0, 2, ..., 30 of the tail, so the builder
                        // always ends up with 16 chars; for a tail starting "a1b2c3" it begins
                        // "abc".
                        while (index < tail.length) {
                            val charAt = tail[index]
                            if (index % 2 == 0) {
                                builder.append(charAt)
                            }
                            index++
                        }
                        // Key material order is the filtered chars, then the fixed salt literal,
                        // then the decimal user id; changing this order or the charset changes
                        // every derived key.
                        val data = builder.toString() + "SALT_PLACEHOLDER" + userIdText
                        val charset: Charset = StandardCharsets.UTF_8
                        // SHA-256 always yields a 32-byte digest, whatever the length of the
                        // input.
                        val digest =
                            MessageDigest.getInstance("SHA-256")
                        val bArr = data.toByteArray(charset)
                        // Each of the 32 digest bytes is turned to text by
                        // `ProfileFieldSelector.hexFormatterFallback`, and the pieces are joined
                        // with no separator to form the key string given to `AesCipher`.
                        val key = digest.digest(bArr).joinToString(
                            separator = "",
                            transform = ProfileFieldSelector.hexFormatterFallback
                        )
                        val iv = token.substring(length - 16).uppercase(Locale.ROOT)
                        AesCipher(key, iv)
                    }
                    // Failures from the derivation, such as a short token or a `MessageDigest`
                    // error, are handed to the error service rather than escaping `emit` directly.
                    val errorHandler = aesService.errorService
                    val exception = result.exceptionOrNull()
                    if (exception != null) {
                        errorHandler.throwError(exception)
                    }
                    // `running` is only used to build the message of the exception raised when no
                    // cipher came out of the result.
                    val running = result.isSuccess
                    val cipher = result.getOrNull()
                        ?: errorHandler.throwError(
                            NullPointerException("cipher running ${running} and cipher is null ")
                        )
                    // One cipher instance serves both decoding and encoding, so both directions
                    // always switch to the new key together.
                    aesService.decoder = cipher
                    aesService.encoder = cipher
                    // The token refresh runs only after the cipher for that token is installed on
                    // `aesService`.
                    viewModel.sirkService.refreshToken(tokenInfo)
                } else {
                    // With no usable token, both directions are cleared so that a previous user's
                    // cipher is not left in place.
                    val aesService = (target as MainViewModel).aesService
                    aesService.decoder = null
                    aesService.encoder = null
                }
            }
            1 -> {
                // Case 1 switches over `StartingState`; objects are matched by equality, and the
                // data states `Logged`, `LoginFailed` and `NewRelease` are matched by type.
                when (val state = value as StartingState) {
                    StartingSignal.Home -> {
                        val fragment = target as StartingFragment
                        // Shows a toast from a string resource, then navigates to the bottom
                        // navigation graph.
                        fragment.uiHelper().showShortToastResource(2131951738)
                        fragment.uiHelper().navigate(
                            ActionStartingFragmentToNavBottom()
                        )
                    }

                    StartingSignal.Retry -> {
                        val fragment = target as StartingFragment
                        // Retry starts `startingLoader` again through the fragment's view model,
                        // passing `DefaultValues.RETRY_DELAY`; this does not navigate.
                        val model = StartingFragment.obtainViewModel(fragment)
                        model.launchIn(
                            { startingLoader(model, DefaultValues.RETRY_DELAY) }
                        )
                    }

                    // Going to the auth graph with a null argument carries no error message,
                    // unlike the `LoginFailed` path below.
                    StartingSignal.ToLogin -> {
                        val fragment = target as StartingFragment
                        fragment.uiHelper().navigate(
                            ActionStartingFragmentToNavAuthGraph(null)
                        )
                    }

                    // `Ignored` is emitted without effect, leaving the screen as it is.
                    StartingSignal.Ignored -> {
                    }

                    is Logged -> {
                        // A logged-in state uses the global action id instead of the generated
                        // starting-to-bottom direction used by `Home`.
                        val fragment = target as StartingFragment
                        fragment.uiHelper().navigate(
                            ActionOnlyNavDirections(R.id.action_global_nav_bottom)
                        )
                    }

                    is LoginFailed -> {
                        val error = state.error
                        val fragment = target as StartingFragment
                        val context = fragment.requireContext()
                        StartingAutoLoginLambda(fragment, 1)
                        // The failure is turned into readable text with the fragment's context,
                        // and that text is passed as the argument of the auth graph action.
                        val errorMsg = AppUtils.getErrorMessage(error, context)
                        fragment.uiHelper().navigate(
                            ActionStartingFragmentToNavAuthGraph(
                                errorMsg
                            )
                        )
                    }

                    is NewRelease -> {
                        // The new-release dialog is opened with its flag argument set to false.
                        val fragment = target as StartingFragment
                        fragment.uiHelper().navigate(
                            OpenNewReleaseDialogFragment(
                                false
                            )
                        )
                    }
                }
            }
            2 -> {
                // Case 2: an error shows its message only when the message is non-null; the
                // `Loading` and `Empty` markers change nothing.
                val state = value as SpecState
                if (state is SpecError) {
                    val message = state.error.message
                    message?.let {
                        val fragment = target as ChooseGoodsSpecFragment
                        fragment.wrapDialog().showShortToast(it)
                    }
                } else if (state != SpecMarkers.Loading && state != SpecMarkers.Empty) {
                    // Preview and detail states bind the same four views in the same way: card
                    // visibility, image URL, image alpha and title.
                    if (state is SpecPreview) {
                        val fragment = target as ChooseGoodsSpecFragment
                        // A null binding skips the update, so a state that arrives while the view
                        // does not exist is dropped rather than queued.
                        fragment.binding?.let { binding ->
                            val cvGoodsImage = binding.goodsOut

                            cvGoodsImage.visibility =
                                if (state.visible) View.VISIBLE else View.GONE

                            val imageView = binding.goodsPicture

                            // Coil's `load` extension fetches `imageUrl` in the background and
                            // sets the result on the view.
                            imageView.loadImage(state.imageUrl)

                            imageView.alpha =
                                state.alpha

                            binding.goodsTitle.text = state.title
                        }
                    } else if (state is SpecDetail) {
                        val fragment = target as ChooseGoodsSpecFragment
                        fragment.binding?.let { binding ->
                            val cvGoodsImage = binding.goodsOut
                            val visible = state.visible
                            val int = if (visible) View.VISIBLE else View.GONE
                            cvGoodsImage.visibility = int
                            val imageView = binding.goodsPicture
                            val imageUrl = state.imageUrl
                            imageView.loadImage(imageUrl)
                            imageView.alpha = state.alpha
                            binding.goodsTitle.text = state.title
                        }
                    }
                }
            }
            3 -> {
                // Case 3 acts only on `AssistShareReady`; every other share state is ignored.
                val state = value as AssistShareState
                if (state is AssistShareReady) {
                    val fragment = target as GoodsAssistShareDialogFragment
                    // Both the binding and `ivCode` are null-safe, so a missing view skips setting
                    // the bitmap.
                    fragment.binding?.ivCode?.setImageBitmap(state.bitmap)
                }
            }
            4 -> {
                // Case 4: a load request sends its URL and a string resource to the fragment's
                // `handleError` under the "loadQrCode" key; a ready state shows the bitmap.
                val state = value as StudioLinkSpan
                if (state is QrLoadRequest) {
                    val fragment = target as QrCodeDialogFragment
                    fragment.wrapDialog().handleError("loadQrCode", state.url, 2131952576)
                } else if (state != QrCodeIdle && state is QrCodeReady) {
                    val fragment = target as QrCodeDialogFragment
                    fragment.binding?.qrImage?.setImageBitmap(state.bitmap)
                }
            }
            5 -> {
                // Case 5: a transfer request forwards its payload under the "transferGbn" key; a
                // progress event updates the binding; the hidden marker and other events do
                // nothing.
                val event = value as TransferEvent
                if (event is TransferRequest) {
                    val fragment = target as TransferGbnFragment
                    fragment.uiHelper().handleError("transferGbn", event.payload)
                } else if (event != TransferMarker.Hidden && event is TransferProgress) {
                    val fragment = target as TransferGbnFragment
                    fragment.binding?.setProgress(
                        event.progress
                    )
                }
            }
            6 -> {
                // Case 6 handles two stole-water events; all other event types are ignored.
                val event = value as StoleWaterEvent
                if (event is UnknownErrorEvent) {
                    val fragment = target as StoleWaterDialogFragment
                    fragment.wrapDialog().handleError("stole_water", event.error)
                } else if (event is HumanVerifyEvent) {
                    val fragment = target as StoleWaterDialogFragment
                    // Human verification shows the event's message, then starts `StoleWaterLoader`
                    // again with `true` on the fragment's view model.
                    fragment.wrapDialog().showShortToast(event.message)
                    val model = fragment.viewModel
                    model.launchIn(StoleWaterLoader(model, true))
                }
            }
            7 -> {
                // Case 7: a detail error is reported under the "assist_detail" key, and the idle
                // and done markers are skipped.
                val event = value as AssistEvent
                if (event is AssistDetailEvent) {
                    val fragment = target as GroupBuyingDetailFragment
                    fragment.uiHelper().handleError("assist_detail", event.error)
                } else if (event != AssistMarkers.Idle && event != AssistMarkers.Done) {
                    if (event is AssistStarted) {
                        val fragment = target as GroupBuyingDetailFragment
                        // `isLoaded` lets the polling job be started by the first `AssistStarted`
                        // only; later starts for the same fragment do nothing.
                        if (!fragment.isLoaded) {
                            fragment.pollingJob.start()
                            fragment.isLoaded = true
                        }
                    }
                }
            }
            8 -> {
                // Case 8 replaces the banner adapter's whole data set with the event's banners on
                // every emission.
                val event = value as BannerListUpdate
                val fragment = target as TiktokMainFragment
                val bannerAdapter = fragment.adapter
                bannerAdapter.setDatas(
                    event.banners
                )
            }

            9 -> {
                // Case 9: a failure is reported under the "home_recommend" key, `Loading` and
                // `Initial` do nothing, and only `UiSuccess` binds the home page.
                val state = value as UiState
                if (state is UiFailed) {
                    val fragment = target as HomeRecommendFragment
                    fragment.uiHelper().handleError("home_recommend", state.error)
                } else if (state != HomeRecommendStatus.Loading && state != HomeRecommendStatus.Initial
                    && state is UiSuccess
                ) {
                    val fragment = target as HomeRecommendFragment
                    val data = state.data
                    // Each section is shown only when its list is non-empty; for example, an empty
                    // `flashGoods` list hides the time-sale card.
                    fragment.binding?.let { binding ->
                        val banner = binding.bannerPager
                        banner.visibility =
                            if (data.banners.isNotEmpty()) View.VISIBLE else View.GONE
                        val goldBeanGoodsMc = binding.secondLlCardBg
                        goldBeanGoodsMc.visibility =
                            if (data.goldBeanGoods.isNotEmpty()) View.VISIBLE else View.GONE
                        val timeSaleMc = binding.vipLlCardBg
                        timeSaleMc.visibility =
                            if (data.flashGoods.isNotEmpty()) View.VISIBLE else View.GONE
                        val layoutAssistGoods = binding.recommendAssist
                        val hasAssistGoods = data.assistGoods.isNotEmpty()
                        val root = layoutAssistGoods.root
                        root.visibility = if (hasAssistGoods) View.VISIBLE else View.GONE
                        val selfOperatedAreaMc = binding.thirdLlCardBg
                        selfOperatedAreaMc.visibility =
                            if (data.cheapGoods.isNotEmpty()) View.VISIBLE else View.GONE
                        val recyclerViewIndicator = binding.recyclerIndicator
                        val navMenu = data.navMenu
                        // The menu indicator is shown only for more than ten menu items: ten items
                        // hide it, eleven show it.
                        recyclerViewIndicator.visibility =
                            if (navMenu.size <= 10) View.GONE else View.VISIBLE
                        val banners = data.banners
                        // `post` puts banner creation after the current UI work, while `startLoop`
                        // is called right away in the same pass.
                        banner.post { banner.create(banners) }
                        banner.startLoop()
                        val activityTitle = data.activityTitle
                        binding.descriptionText.text = activityTitle
                        val activitySubtitle = data.activitySubtitle
                        binding.activityText.text = activitySubtitle
                    }
                    // The adapters are fed outside the binding block, so the lists are submitted
                    // even when the binding is null.
                    val navMenu = data.navMenu
                    // Each adapter is taken from a `Lazy`, and reading `.value` creates it on
                    // first use.
                    val functionAdapter = fragment.functionAdapterLazy.value
                    functionAdapter.submitList(
                        navMenu
                    )
                    val cheapGoods = data.cheapGoods
                    val cheapAdapter = fragment.secondGoodsSaleAdapterLazy.value
                    cheapAdapter.submitList(cheapGoods)
                    val flashGoods = data.flashGoods
                    val flashAdapter = fragment.goodsSaleAdapterLazy.value
                    flashAdapter.submitList(
                        flashGoods
                    )
                    val assistGoods = data.assistGoods
                    val assistAdapter = fragment.assistGoodsAdapterLazy.value
                    assistAdapter.submitList(
                        assistGoods
                    )
                    val goldBeanGoods = data.goldBeanGoods
                    val beanAdapter = fragment.goldBeanGoodsAdapterLazy.value
                    beanAdapter.submitList(goldBeanGoods)
                }
            }
            10 -> {
                // Case 10 handles one region snapshot: an error path, or a path that binds the
                // tabs and the list, then shared refresh and address steps.
                val event = value as RegionState
                val fragment = target as ChooseRegionFragment
                val error = event.error
                if (error != null) {
                    // After the error is reported, the stored state's address and error are
                    // cleared so the same error is not reported again; `event` still holds the old
                    // snapshot for the steps below.
                    fragment.uiHelper().handleError("refreshCities", error, 2131951647)
                    fragment.viewModel.regionState.update {
                        it.copy(address = null, error = null)
                    }
                } else {
                    fragment.binding?.let { binding ->
                        val tabLayout = binding.tabLayout
                        // Tabs are zero-based while levels start at 1, so level 1 selects tab 0
                        // and level 3 selects tab 2.
                        tabLayout.selectTab(tabLayout.getTabAt(event.level.level - 1))
                        val tabCount = tabLayout.tabCount
                        // The loop stops at the first index with no tab, so it never goes past the
                        // last existing tab.
                        for (index in 0..tabCount) {
                            val tab = tabLayout.getTabAt(index) ?: break
                            tab.view.visibility = View.VISIBLE
                            // An empty region name counts as missing, the same as an index past
                            // the end of `regions`.
                            val name = event.regions.getOrNull(index)
                                .takeUnless { it.isNullOrEmpty() }
                            if (name == null) {
                                val nextLevel = index + 1
                                // Tab index `i` stands for level `i + 1`; the cache is checked for
                                // that level's cities to decide whether the level can still be
                                // chosen.
                                val level = CityLevel.Companion.valueOf(nextLevel)
                                val cities = fragment.viewModel.cityCache[level]?.cities
                                if (cities != null && cities.isNotEmpty()) {
                                    // The first level still to be chosen: prompt for it and hide the levels after it
                                    tab.text = "请选择"
                                    for (next in nextLevel..tabLayout.tabCount) {
                                        val nextTab = tabLayout.getTabAt(next) ?: break
                                        nextTab.view.visibility = View.GONE
                                    }
                                    break
                                }
                            }
                            // A missing name with no cached cities writes null text and the loop
                            // goes on to the next tab.
                            tab.text = name
                        }
                        val cities = event.cities.cities
                        val addressRv = binding.citiesLayout.rvCities
                        // An empty city list hides the list and leaves the adapter's last contents
                        // untouched.
                        if (cities.isEmpty()) {
                            addressRv.visibility = View.GONE
                        } else {
                            addressRv.visibility = View.VISIBLE
                            (addressRv.adapter as CityAdapter).dispatchCityUpdates(event.cities)
                            // A selected index scrolls the list and then pins that row to the top
                            // with offset 0; the index is converted with `toInt()`.
                            event.selectedIndex?.let { position ->
                                val intValue = position.toInt()
                                addressRv.scrollToPosition(intValue)
                                (addressRv.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(intValue, 0)
                            }
                        }
                    }
                }
                // The refresh spinner follows `isLoading` on both the error path and the success
                // path.
                val citiesLayout = fragment.binding?.citiesLayout
                val swipeRefreshLayout = citiesLayout?.refreshLayout
                val isRefreshing = event.isLoading
                swipeRefreshLayout?.isRefreshing = isRefreshing
                val address = event.address
                // A non-null address is passed on, but if this snapshot carried an error
                // `selectAddress` gets null instead.
                address?.let {
                    fragment.viewModel.selectAddress(if (event.error == null) it else null)
                }
            }
            11 -> {
                // Cases 11 and 12 share `handleState`, which checks `caseId` again to choose the
                // fragment type.
                handleState(value as TeamFormState)
            }
            12 -> {
                handleState(value as TeamFormState)
            }
            13 -> {
                // Case 13 uses the paging pattern shared by cases 15 to 17: `Initial` does
                // nothing, `Success` ends both refresh and load-more, `Empty` swaps the list for
                // the empty view, and `NoMoreData` stops further loading.
                when (val state = value as CollectionState) {
                    is CollectionIdle -> {
                    }

                    is CollectionLoaded -> {
                        val fragment = target as TheatreCollectionFragment
                        fragment.binding?.let { binding ->
                            val refreshLayout = binding.srfLayout
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                        // While the view model is refreshing, the items replace the list;
                        // otherwise they are appended as the next page.
                        val flag = fragment.viewModel.refreshing
                        if (flag) {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.setList(items)
                        } else {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.addData(items)
                        }
                    }

                    is CollectionStart -> {
                        val fragment = target as TheatreCollectionFragment
                        fragment.binding?.let { binding ->
                            binding.srfLayout.setVisibility(View.GONE)
                            binding.emptyView.setVisibility(View.VISIBLE)
                        }
                    }

                    is CollectionRefreshDone -> {
                        val fragment = target as TheatreCollectionFragment
                        val binding = fragment.binding
                        // Marks the end of the data so the layout stops asking for more pages.
                        binding?.srfLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            14 -> {
                // Case 14 only tracks the page number: a reset goes back to page 1, a page event
                // stores its page, and all other states are ignored.
                when (val state = value as TheatreDetailState) {
                    is DetailReset -> {
                        val fragment = target as TheatreDetailFragment
                        fragment.pageIndex = 1
                    }

                    is DetailPage -> {
                        val fragment = target as TheatreDetailFragment
                        fragment.pageIndex = state.page
                    }

                    else -> {
                    }
                }
            }
            15 -> {
                // Case 15 repeats the paging pattern for the history screen, reading `refreshing`
                // from `videoViewModel`.
                when (val state = value as HistoryState) {
                    is HistoryIdle -> {
                    }

                    is HistoryLoaded -> {
                        val fragment = target as TheatreHistoryFragment
                        fragment.binding?.let { binding ->
                            val refreshLayout = binding.srfLayout
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                        val flag = fragment.videoViewModel.refreshing
                        if (flag) {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.setList(items)
                        } else {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.addData(items)
                        }
                    }

                    is HistoryStart -> {
                        val fragment = target as TheatreHistoryFragment
                        fragment.binding?.let { binding ->
                            binding.srfLayout.setVisibility(View.GONE)
                            binding.emptyView.setVisibility(View.VISIBLE)
                        }
                    }

                    is HistoryRefreshDone -> {
                        val fragment = target as TheatreHistoryFragment
                        val binding = fragment.binding
                        binding?.srfLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            16 -> {
                // Case 16 repeats the paging pattern for the search screen, reading `refreshing`
                // from `searchViewModel`.
                when (val state = value as MySearchState) {
                    is MySearchIdle -> {
                    }

                    is MySearchLoaded -> {
                        val fragment = target as TheatreMySearchFragment
                        fragment.binding?.let { binding ->
                            val refreshLayout = binding.srfLayout
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                        val flag = fragment.searchViewModel.refreshing
                        if (flag) {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.setList(items)
                        } else {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.addData(items)
                        }
                    }

                    is MySearchStart -> {
                        val fragment = target as TheatreMySearchFragment
                        fragment.binding?.let { binding ->
                            binding.srfLayout.setVisibility(View.GONE)
                            binding.emptyView.setVisibility(View.VISIBLE)
                        }
                    }

                    is MySearchRefreshDone -> {
                        val fragment = target as TheatreMySearchFragment
                        val binding = fragment.binding
                        binding?.srfLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            17 -> {
                // Case 17 repeats the paging pattern, but the refresh layout here is
                // `sRefreshLayout`.
                when (val state = value as SearchListState) {
                    is SearchListIdle -> {
                    }

                    is SearchListLoaded -> {
                        val fragment = target as TheatreSearchListFragment
                        fragment.binding?.let { binding ->
                            val refreshLayout = binding.sRefreshLayout
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                        val flag = fragment.viewModel.refreshing
                        if (flag) {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.setList(items)
                        } else {
                            val adapter = fragment.mAdapter
                            val items = state.items
                            adapter.addData(items)
                        }
                    }

                    is SearchListStart -> {
                        val fragment = target as TheatreSearchListFragment
                        fragment.binding?.let { binding ->
                            binding.sRefreshLayout.setVisibility(View.GONE)
                            binding.emptyView.setVisibility(View.VISIBLE)
                        }
                    }

                    is SearchListRefreshDone -> {
                        val fragment = target as TheatreSearchListFragment
                        val binding = fragment.binding
                        binding?.sRefreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            else -> {
                // Forwards the value to the channel; null is sent as a marker symbol
                @Suppress("UNCHECKED_CAST")
                (target as SendChannel<Any?>).send(
                    value ?: NULL_SYMBOL
                )
            }
        }
    }

    /**
     * Binds team form states for two screens; `caseId` 11 means the deposit payment screen, and
     * any other value is treated as the leader review screen. The result is always `Unit`.
     */
    fun handleState(state: TeamFormState): Any {
        when (this.caseId) {
            11 -> {
                val fragment = this.target as PayDepositFragment
                // The shared singleton states are read once so they can be compared by equality
                // below.
                val submitting = SubmittingState.instance
                val cancelled = CancelledState.instance
                val instance = FailedState.instance
                val failed = ResultState.ERROR
                val binding = fragment.binding
                if (binding != null) {
                    val submitButton = binding.submitButton
                    // The button is disabled only when the state equals `ResultState.ERROR` or
                    // `FailedState.instance`; every other state enables it.
                    if (state != failed && state != instance)
                        submitButton.isEnabled = true
                    else
                        submitButton.isEnabled = false
                    // The label is "重新上传" only when the state equals `SubmittingState.instance`
                    // and not the cancelled one; any other state shows "上传凭证".
                    submitButton.text = if (state == cancelled || state != submitting)
                        "上传凭证"
                    else
                        "重新上传"
                }
                // This action runs even when the binding is null, since it does not touch views.
                when (state) {
                    is CertSelectedState -> {
                        // A selected certificate sends its URL and a string resource to the
                        // fragment's `handleError` under the "uploadCert" key.
                        fragment.uiHelper().handleError(
                            "uploadCert",
                            state.url,
                            2131951711
                        )
                    }
                    // A state equal to `FailedState.instance` navigates from the deposit screen to
                    // the payment success screen.
                    instance -> {
                        fragment.uiHelper().navigate(
                            ActionOnlyNavDirections(R.id.action_payDepositFragment_to_paySuccessFragment)
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val fragment = this.target as ReviewLeaderFragment
                // The review screen needs its binding, so a null binding returns before any view
                // is touched.
                val binding = fragment.binding ?: return Unit
                // The icon and the text both test for `SuccessState.instance`; every other state
                // shows the icon hidden and "审核中".
                binding.statusIcon.visibility = if (state == SuccessState.instance)
                    View.VISIBLE
                else
                    View.GONE
                binding.statusText.text = if (state == SuccessState.instance)
                    "审核已通过"
                else
                    "审核中"
                val imageView = binding.certImage
                if (imageView != null) {
                    // The certificate image URL comes from the current value of `detailLive`, not
                    // from `state`, so it is null until the detail has loaded.
                    val detail = fragment.viewModel.detailLive.value
                    val certImg = detail?.certImg
                    val imageLoader = imageView.context.imageLoader
                    // The Coil request targets the view directly; `enqueue` returns at once and
                    // the image is set when loading finishes.
                    val request = ImageRequest.Builder(imageView.context)
                        .data(certImg)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }
        // The `Unit` return gives `handleState` a value in both the early return and the normal
        // path.
        return Unit
    }
}
