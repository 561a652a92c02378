/*
 * Shows a ranking of goods, with a back button, a rank switch, and product, favorite and copy
 * actions on each item. It holds two view models, one for ranking data and one for ads, each taken
 * from its own lazily resolved store owner. Navigation arguments are also read lazily.
 * onCreateView builds the binding once, wires the adapter callbacks and starts two coroutines in
 * the fragment's lifecycleScope. onViewCreated observes rankingData and starts three more
 * coroutines in the view's scope. refreshAd records the ad request time and, after a short delay,
 * shows a toast if the fragment is at least started.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import app.goods.alibaba.AlibabaGoodsRankingRefreshCoroutine
import app.goods.alibaba.AlibabaGoodsRankingCoroutine
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelStoreOwner
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAlibabaGoodsRankingBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodsRankingAdapter
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsRankingViewModel
import app.lifecycle.FragmentLifecycleOwner
import app.goods.alibaba.AssistResultCoroutine
import app.goods.alibaba.GoodsRankingInitLambda
import app.goods.alibaba.GoodsRankingPagingCoroutine
import goods.GoodsRankingStateCoroutine
import goods.RankingAdapterCallback
import goods.RankingClickListener
import app.goods.alibaba.ViewModelExtrasLambda4
import app.goods.alibaba.ViewModelExtrasLambda6
import app.goods.alibaba.ViewModelFactoryLambda3
import app.goods.alibaba.ViewModelFactoryLambda4
import app.fragment.handlers.ViewModelStoreLambda
import app.flow.ObserverAdapter
import app.ui.shop.FragmentStoreLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlibabaGoodsRankingFragment : Hilt_AlibabaGoodsRankingFragment() {
    var binding: FragmentAlibabaGoodsRankingBinding? = null
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE) { FragmentStoreLambda(this, 13).invoke() as ViewModelStoreOwner }
    val viewModel: AlibabaGoodsRankingViewModel by createViewModelLazy(
        AlibabaGoodsRankingViewModel::class,
        ViewModelStoreLambda(storeOwner, 7),
        ViewModelExtrasLambda4(storeOwner),
        ViewModelFactoryLambda4(this, storeOwner)
    )
    /**
     * Kept apart from storeOwner, so AdViewModel is resolved through its own store owner, separate
     * from the ranking view model's.
     */
    private val adViewModelOwner = lazy(LazyThreadSafetyMode.NONE) { FragmentStoreLambda(this, 14).invoke() as ViewModelStoreOwner }
    val adViewModel: AdViewModel by createViewModelLazy(
        AdViewModel::class,
        ViewModelStoreLambda(adViewModelOwner, 8),
        ViewModelExtrasLambda6(adViewModelOwner),
        ViewModelFactoryLambda3(this, adViewModelOwner)
    )
    /**
     * Built on first access, which happens inside onCreateView when its callbacks are assigned.
     */
    val adapter: AlibabaGoodsRankingAdapter by lazy { GoodsRankingInitLambda(this, 0).invoke() as AlibabaGoodsRankingAdapter }
    /**
     * Kept as a Lazy, so the arguments are read only when first needed.
     */
    val argsLazy = lazy { GoodsRankingInitLambda(this, 1).invoke() as AlibabaGoodsRankingFragmentArgs }

    // Waits briefly, then shows a message if the fragment is still started
    suspend fun refreshAd(sharedPreference: Boolean) {
        // Recorded before any delay, so the time is updated even if the coroutine is cancelled
        // during the wait.
        adViewModel.updateLastRequestTime()
        // If sharedPreference is true and rewardType is null, nothing happens after the time
        // update: no delay, no toast and no claimReward.
        if (sharedPreference) {
            adViewModel.rewardType?.let {
                // delay suspends for 100 ms and throws CancellationException if the calling scope
                // ends, in which case claimReward is never reached.
                delay(100L)
                // STARTED or RESUMED passes this check. CREATED, for example while the fragment is
                // stopped, skips only the toast.
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    FragmentLifecycleOwner.delegateOf(this).showShortToastResource(R.string.activity_function_success)
                }
                // Runs whether or not the toast was shown.
                adViewModel.claimReward()
            }
        } else {
            delay(100L)
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                FragmentLifecycleOwner.delegateOf(this).showShortToastResource(R.string.ad_sdk_init_success)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the binding created on an earlier call
        binding?.let {
            it.setLifecycleOwner(viewLifecycleOwner)
            return it.root
        }
        val binding = FragmentAlibabaGoodsRankingBinding.inflate(inflater, container, false).apply {
            this@AlibabaGoodsRankingFragment.binding = this
            setViewModel(this@AlibabaGoodsRankingFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            setOnBackClick(RankingClickListener(this@AlibabaGoodsRankingFragment, 0))
            ivBack.setOnClickListener(RankingClickListener(this@AlibabaGoodsRankingFragment, 1))
            // The adapter is attached only further down, after all three of its callbacks are
            // assigned.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            tvRankChange.setOnClickListener(RankingClickListener(this@AlibabaGoodsRankingFragment, 2))
            adapter.productClickListener = RankingAdapterCallback(this@AlibabaGoodsRankingFragment, 0)
            adapter.favoriteClickListener = RankingAdapterCallback(this@AlibabaGoodsRankingFragment, 1)
            adapter.copyClickListener = RankingAdapterCallback(this@AlibabaGoodsRankingFragment, 2)
            recyclerView.adapter = adapter
            // These two use the fragment's lifecycleScope, not the view's, so they keep running
            // across view recreation until the fragment is destroyed. They are launched only when
            // a new binding is inflated.
            lifecycleScope.launch(block = GoodsRankingPagingCoroutine(this@AlibabaGoodsRankingFragment))
            lifecycleScope.launch(block = AssistResultCoroutine(this@AlibabaGoodsRankingFragment))
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the kept RecyclerView when the fragment itself is destroyed.
        binding?.recyclerView?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again for each new view.
        viewModel.rankingData.observe(viewLifecycleOwner, ObserverAdapter(13, RankingAdapterCallback(this, 3)))

        // These three are cancelled with the view lifecycle and launched again on each
        // onViewCreated, unlike the two started in onCreateView.
        viewLifecycleOwner.lifecycleScope.launch(block = GoodsRankingStateCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launch(block = AlibabaGoodsRankingCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launch(block = AlibabaGoodsRankingRefreshCoroutine(this))

    }

}
