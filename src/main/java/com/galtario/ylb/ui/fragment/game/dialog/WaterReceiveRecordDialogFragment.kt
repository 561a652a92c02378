/*
 * Shows receive records in a vertical list inside a dialog with a close button. Each onCreateView
 * inflates a fresh binding and gives it a new LinearLayoutManager. The lazily built
 * ReceiveRecordAdapter belongs to the fragment and is reattached to every new view. Once the view
 * exists, a records collector runs on the view lifecycle.
 */
package com.galtario.ylb.ui.fragment.game.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtario.ylb.databinding.DialogWaterReceiveRecordBinding
import com.galtario.ylb.ui.adapter.game.ReceiveRecordAdapter
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import com.galtario.ylb.vm.game.StoleWaterRecordViewModel
import countdown.RecordsCollector
import gameui.GameClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@AndroidEntryPoint
class WaterReceiveRecordDialogFragment : Hilt_WaterReceiveRecordDialogFragment() {
    companion object {
        const val defaultFlag: Int = 0
    }

    val viewModel: StoleWaterRecordViewModel by viewModels()
    /**
     * Kept as a Lazy, so the adapter is created on first view and then reused for the fragment's
     * lifetime.
     */
    val adapter: Lazy<ReceiveRecordAdapter> = lazy { ReceiveRecordAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b = DialogWaterReceiveRecordBinding.inflate(inflater, container, false)
        b.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WaterReceiveRecordDialogFragment.adapter.value
        }
        b.close.setOnClickListener(GameClickListener(this, 17))
        b.lifecycleOwner = viewLifecycleOwner
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(RecordsCollector(this, null))
    }
}
