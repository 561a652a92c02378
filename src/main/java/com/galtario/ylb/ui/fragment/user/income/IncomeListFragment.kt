/*
 * Shows a paged list of income records for the currency unit passed in the arguments. On view
 * creation it puts that unit into the view model's `incomeRequest`. Every later change to that
 * request, such as a new month from the picker, refreshes the adapter, and so does
 * pull-to-refresh. Paging data from `viewModel.income` is collected only while the fragment is
 * resumed and passed to the adapter. The adapter's refresh load state drives the swipe spinner.
 */
package com.galtario.ylb.ui.fragment.user.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.galtario.ylb.databinding.FragmentUserIncomeListBinding
import com.galtario.ylb.model.tiktok.MonetaryUnit
import com.galtario.ylb.ui.adapter.IncomeDetailAdapter
import com.galtario.ylb.vm.user.IncomeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import views.safeClick
import app.metrics.PagingTask
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.DatePickerParams
import com.galtario.ylb.model.DatePickerResult
import com.galtario.ylb.ui.fragment.all.DatePickerFragment
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import ext.delegateOf
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class IncomeListFragment: Hilt_IncomeListFragment() {

    companion object {
        /**
         * Puts the unit under the key that `mArgs` reads, so a fragment created any other way has
         * no unit and `mArgs` throws.
         */
        fun newInstance(unit: MonetaryUnit): IncomeListFragment {
            val fragment = IncomeListFragment()
            val bundle = Bundle()
            bundle.putParcelable("income_details_monetaryUnit", unit)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView before any listener that reads it is registered.
     */
    lateinit var binding: FragmentUserIncomeListBinding

    private val viewModel by viewModels<IncomeDetailsViewModel>()

    /**
     * Read first in onCreateView; the `!!` throws when the arguments hold no unit under this key.
     */
    private val mArgs: MonetaryUnit by lazy {
        requireArguments().getParcelable<MonetaryUnit>("income_details_monetaryUnit")!!
    }
    private val adapter by lazy {
        IncomeDetailAdapter()
    }

    override suspend fun onEvent() {
        super.onEvent()
        // Collection starts each time the fragment reaches RESUMED and is cancelled when it drops
        // below. `collectLatest` abandons a pending `submitData` as soon as newer paging data
        // arrives.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.income.collectLatest { adapter.submitData(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserIncomeListBinding.inflate(layoutInflater, container, false)
        // 切换当前列表的币种
        val incomeRequest = viewModel.incomeRequest
        // `copy` changes only `coinKey` and keeps fields such as `yearMonth`. A null request stays
        // null. The observer attached below still receives this value once it becomes active,
        // which gives the first refresh.
        incomeRequest.value = incomeRequest.value?.copy(coinKey = mArgs.unit)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detailType.safeClick {
            PagingTask(8, this, binding).invoke()
        }
        binding.detailedTime.safeClick {
            // The month picker opens on the shown month; the month picked becomes the list's month.
            viewLifecycleOwner.lifecycleScope.launch {
                // The picker opens only once `rateLiveData` holds a value; its two components are
                // converted with `toInt`.
                val (year, month) = viewModel.rateLiveData.value ?: return@launch
                // The day is fixed at 1 because YEAR_MONTH mode shows only year and month.
                val params = DatePickerParams(DateMode.YEAR_MONTH, DateEntity.target(year.toInt(), month.toInt(), 1))
                val directions = object : NavDirections {
                    override val actionId = R.id.datePickerFragment
                    override val arguments = bundleOf("dataPickerParams" to params)
                }
                // Suspends until the picker returns. A null result leaves the request unchanged.
                val picked = delegateOf().showDialogAndAwait<DatePickerResult>(directions, DatePickerFragment::class.java)
                    ?: return@launch
                // For example, year 2024 and month 3 give "2024-03". `Locale.ROOT` keeps the
                // digits ASCII on any device locale.
                val yearMonth = String.format(Locale.ROOT, "%04d-%02d", picked.year, picked.month)
                // Assigning a new request fires the observer, which refreshes the list for that
                // month.
                viewModel.incomeRequest.value = viewModel.incomeRequest.value?.copy(yearMonth = yearMonth)
            }
        }
        binding.recyclerView.adapter = adapter
        // A changed filter (type or month) reloads the list from its first page.
        viewModel.incomeRequest.observe(viewLifecycleOwner) { adapter.refresh() }
        // Pull-to-refresh calls refresh, which reloads the list from its first page.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        // Only the refresh state is checked, so loading further pages while scrolling does not
        // show the spinner.
        adapter.addLoadStateListener {
            binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
        }
        return binding.root
    }

}
