/*
 * Lists the assist records of one goods zone, page by page, with a date picker that narrows the
 * query. On first inflation the zone's entrance is written into the repository's request LiveData,
 * the adapter and toolbar are wired, and the date picker hands the chosen day to the ViewModel.
 * Any change in recordLive refreshes the adapter, and every PagingData emitted by pagingFlow
 * scrolls the list to the top before it is submitted. The binding and adapter live as long as the
 * fragment, so a recreated view reuses them.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAssistRecordBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodsAssistRecordAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ext.delegateOf as toaster
import app.view.debouncedSetOnClickListener as clickWithDebounce

@AndroidEntryPoint
class AlibabaAssistRecordFragment : Hilt_AlibabaAssistRecordFragment() {
    /**
     * Kept after the view is destroyed, so later onCreateView calls reuse these views.
     */
    private var binding: FragmentAssistRecordBinding? = null

    /** 商品助力记录ViewModel */
    val assistRecordViewModel: AlibabaAssistRecordViewModel by viewModels()

    /** 广告ViewModel，用于激励视频 */
    private val adViewModel: AdViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so loaded pages stay in it across view recreation.
     */
    val recordAdapter = AlibabaGoodsAssistRecordAdapter()
    private val args: AlibabaAssistRecordFragmentArgs by lazy {
        // Read on first use, which happens inside the first onCreateView.
        AlibabaAssistRecordFragmentArgs.fromBundle(requireArguments())
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = binding
        if (viewBinding != null) {
            // The cached binding must be rebound to the new view lifecycle owner before it is
            // returned.
            viewBinding.lifecycleOwner = viewLifecycleOwner
            return viewBinding.root
        }
        val bn = FragmentAssistRecordBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this@apply.lifecycleOwner = viewLifecycleOwner
            // 按传入的专区更新查询请求的入口
            val zone = args.zone
            // Updated only on first inflation; if the request value is still null, the safe call
            // writes null back and the entrance is not applied.
            val requestLive = assistRecordViewModel.alibabaGoodRepository.assistRecord
            requestLive.value = requestLive.value?.copy(entrance = zone.entrance)
            this@apply.viewModel = assistRecordViewModel
            recordAdapter.apply {
                onPopupMenuItemClick = {
                }
                addLoadStateListener { state ->
                }

            }
            recycler.apply {
                adapter = recordAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            // Toolbar back simply pops to the previous destination.
            this@apply.toolbar.setNavigationOnClickListener { this@AlibabaAssistRecordFragment.findNavController().navigateUp() }
            // Debounced, so rapid repeated taps do not open several pickers.
            this@apply.tvTimeSelect.clickWithDebounce {
                // The picker starts on today and returns the chosen day as UTC-midnight millis;
                // updateDate gets that value minus the default zone's offset, so in UTC+8 a
                // selection X becomes X − 28,800,000, midnight of the same day in local time.
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText("选择查询日期")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .build()
                    .apply {
                        // 监听日期选择结果
                        addOnPositiveButtonClickListener { selectedDate ->
                            // selectedDate 是时间戳（毫秒），需要转换为 yyyy-MM-dd 格式
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = selectedDate
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val formattedDate = dateFormat.format(calendar.time)
                            
                            // 更新 repository 的日期值
                            assistRecordViewModel.updateDate(selectedDate - TimeZone.getDefault().getOffset(selectedDate))
                        }
                    }
                    .show(childFragmentManager, "DATE_PICKER")
            }
        }
        // Stored only after the views are fully set up, so the reuse branch above always returns a
        // wired binding.
        this.binding = bn

        return bn.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assistRecordViewModel.dateLive.observe(viewLifecycleOwner) {
        }
        // A new date (or zone) in the records request loads the list again.
        assistRecordViewModel.recordLive.observe(viewLifecycleOwner) { recordAdapter.refresh() }
        // Collected in the view's lifecycleScope, so collection ends with the view and starts
        // again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            assistRecordViewModel.pagingFlow.collect {
                binding?.recycler?.scrollToPosition(0)
                recordAdapter.submitData(it)
            }
        }
    }

    /**
     * 激励广告观看结束后的延时和后续逻辑
     */
    suspend fun delayAndNotify(watchSuccess: Boolean) {
        // Same flow as the detail screen: the request time is updated first, a failed watch waits
        // 100 ms and toasts only while at least STARTED, and a success with a reward type toasts
        // likewise and then calls claimReward.
        adViewModel.updateLastRequestTime()
        if (watchSuccess) {
            if (adViewModel.rewardType == null) return
        } else {
            delay(100)
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                toaster().showShortToastResource(R.string.ad_watch_unfinished)
            }
            return
        }
        delay(100)
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            toaster().showShortToastResource(R.string.get_ad_reward)
        }
        adViewModel.claimReward()
    }
}
