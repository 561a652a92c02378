/*
 * Shows a pull-to-refresh list of Buddies with a countdown on each row and two action buttons, and
 * implements refreshCountdowns from CountdownCallback. The adapter, layout manager and
 * CountdownTicker are lazy per-fragment objects, so they outlive a rebuilt view, while the binding
 * is cached and reused. The ticker is started once per view in onViewCreated and cancelled in
 * onDestroyView. Cancelling the dialog reports an AgreeState built from the view model's loading
 * value.
 */
package com.galtario.ylb.ui.fragment.game.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.callbacks.UiCallback
import com.galtario.ylb.databinding.DialogStoleWaterBinding
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.model.Buddies
import com.galtario.ylb.ui.adapter.game.BuddiesAdapter
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import com.galtario.ylb.utils.BuddiesLinearLayoutManager
import com.galtario.ylb.vm.game.StoleWaterViewModel
import countdown.ActionClickListener
import countdown.BuddiesAdapterBinder
import countdown.BuddiesCollector
import countdown.CountdownCallback
import countdown.CountdownTicker
import countdown.FragmentLambda
import gameui.GameRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog2.AppUtils
import app.flow.ObserverAdapter
import javax.inject.Inject
import kotlin.Lazy
import app.support.ErrorService

@AndroidEntryPoint
class StoleWaterDialogFragment : Hilt_StoleWaterDialogFragment<AgreeState>(), CountdownCallback {
    companion object {
        const val defaultFlag: Int = 0
    }

    // Counts every buddy's remaining time down by one second and refreshes the visible rows
    override fun refreshCountdowns() {
        // Any failure, including a ClassCastException from an item that is not Buddies, is caught
        // and handed to errorService instead of escaping the tick.
        val r: Result<Unit> = runCatching {
            // Records whether any row changed; rows already at zero are skipped, so once every row
            // reaches zero no notification is sent.
            var boolean = false
            for (item in getAdapter().items) {
                val buddies: Buddies = item as Buddies
                if (buddies.remainSecond > 0) {
                    buddies.remainSecond -= 1
                    boolean = true
                }
            }
            if (boolean) {
                val findFirstVisibleItemPosition: Int = layoutManager.value.findFirstVisibleItemPosition()
                val findLastVisibleItemPosition: Int = layoutManager.value.findLastVisibleItemPosition()
                // Example: with first 2 and last 5, positions 2 to 5 are notified, a count of 4;
                // when both positions are equal, the whole list is notified instead. The non-null
                // payload 0 lets the adapter rebind the rows partially.
                when(findFirstVisibleItemPosition) {
                    findLastVisibleItemPosition -> getAdapter().notifyItemRangeChanged(0, getAdapter().items.size, 0)
                    else -> getAdapter().notifyItemRangeChanged(findFirstVisibleItemPosition, findLastVisibleItemPosition - findFirstVisibleItemPosition + 1, 0)
                }
            }
        }
        val exceptionOrNull: Throwable? = r.exceptionOrNull()
        exceptionOrNull?.run {
            errorService.printError(this)
        }
    }

    override val pageKey: String = "stole_water"

    val viewModel: StoleWaterViewModel by viewModels()
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The result is built at cancel time from viewModel.loading and handed to
        // AppUtils.setDialogResult.
        AppUtils.setDialogResult(this, this, AgreeState(viewModel.loading))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding?.run {
        lifecycleOwner = viewLifecycleOwner
        root
    } ?: run {
        val b = DialogStoleWaterBinding.inflate(inflater, container, false)
        isCancelable = true
        getAdapter().listener = BuddiesAdapterBinder(viewModel)
        b.refreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener(GameRefreshListener(this@StoleWaterDialogFragment, 11))
        }
        b.recyclerView.run {
            // With no item animator, the change notifications sent on each tick run no change
            // animations.
            itemAnimator = null
            layoutManager = this@StoleWaterDialogFragment.layoutManager.value
            adapter = this@StoleWaterDialogFragment.getAdapter()
        }
        b.primaryButton.setOnClickListener(ActionClickListener(this@StoleWaterDialogFragment, 0))
        b.secondaryButton.setOnClickListener(ActionClickListener(this@StoleWaterDialogFragment, 1))
        binding = b
        b.lifecycleOwner = viewLifecycleOwner
        b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cancel and the flag reset go together, so the next onViewCreated starts the same
        // ticker instance again.
        countdownTimer.value.cancel()
        timerStarted = false
    }
    private val layoutManager: Lazy<BuddiesLinearLayoutManager> = lazy(FragmentLambda(this, 1))
    private val countdownTimer: Lazy<CountdownTicker> = lazy(FragmentLambda(this, 0))
    @Inject
    lateinit var errorService: ErrorService
    var binding: DialogStoleWaterBinding? = null
    /**
     * Keeps the ticker start to once per view, even if onViewCreated runs again.
     */
    private var timerStarted: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!timerStarted) {
            countdownTimer.value.start()
            timerStarted = true
        }
        viewModel.buddiesStateView.observe(viewLifecycleOwner, ObserverAdapter(7, UiCallback(
            this, 10
        )))
        launchOnViewLifecycle(BuddiesCollector(this, null))
    }

    private val adapter: Lazy<BuddiesAdapter> = lazy { BuddiesAdapter() }
    /**
     * getAdapter and buddiesAdapter both return the one lazy instance that refreshCountdowns
     * walks.
     */
    fun getAdapter(): BuddiesAdapter = adapter.value
    val buddiesAdapter: BuddiesAdapter
        get() = adapter.value
}
