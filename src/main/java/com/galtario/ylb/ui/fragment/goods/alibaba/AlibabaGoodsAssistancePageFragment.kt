/*
 * Shows assistance goods in a vertical list, with tabs and a link to the record screen.
 * onCreateView inflates the binding once and stores it in the field at once. It then wires the
 * adapter's two click callbacks, a load state listener, the tab selection listener and the record
 * link. Later calls reuse that binding. Work tied to the view starts in onViewCreated.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelStoreOwner
import com.galtario.ylb.databinding.FragmentAlibabaGoodsAssistanceBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodsAssistAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel
import app.goods.alibaba.AlibabaGoodsAssistanceTabListener
import goods.AssistanceAdapterCallback
import goods.AssistanceLifecycleBlock
import app.goods.alibaba.LazyCreationExtrasLambda
import app.goods.alibaba.ViewModelFactoryLambda
import app.fragment.handlers.ViewModelStoreLambda
import listeners.LoadStateDispatcher
import app.ui.shop.FragmentStoreLambda
import app.nav.AssistRecordDirections
import com.galtario.ylb.model.GoodsZone

class AlibabaGoodsAssistancePageFragment : Hilt_AlibabaGoodsAssistancePageFragment() {
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE) { FragmentStoreLambda(this, 12).invoke() as ViewModelStoreOwner }
    val viewModel: AlibabaGoodsAssistanceViewModel by createViewModelLazy(
        AlibabaGoodsAssistanceViewModel::class,
        ViewModelStoreLambda(storeOwner, 6),
        LazyCreationExtrasLambda(storeOwner),
        ViewModelFactoryLambda(this, storeOwner)
    )
    /**
     * Created on first access, and kept while the fragment lives, because the binding that holds
     * it is reused.
     */
    val adapter: AlibabaGoodsAssistAdapter by lazy { AlibabaGoodsAssistAdapter() }
    var binding: FragmentAlibabaGoodsAssistanceBinding? = null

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
        val binding = FragmentAlibabaGoodsAssistanceBinding.inflate(inflater, container, false).apply {
            // Assigned at the top of apply, so the field is already set while the listeners below
            // are built.
            this@AlibabaGoodsAssistancePageFragment.binding = this
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // The two adapter callbacks are built with the integers 0 and 1 and otherwise take the
            // same fragment.
            adapter.clickListener = AssistanceAdapterCallback(this@AlibabaGoodsAssistancePageFragment, 0)
            adapter.itemClickListener = AssistanceAdapterCallback(this@AlibabaGoodsAssistancePageFragment, 1)
            // The dispatcher is given the integer 4, the fragment and this binding.
            adapter.addLoadStateListener(LoadStateDispatcher(4, this@AlibabaGoodsAssistancePageFragment, this))
            tabLayout.addOnTabSelectedListener(AlibabaGoodsAssistanceTabListener(this@AlibabaGoodsAssistancePageFragment))
            // Always opens the record screen for GoodsZone.Assistance, no matter which tab is
            // selected.
            tvRecord.setOnClickListener { navigateTo(AssistRecordDirections(GoodsZone.Assistance)) }
            // Set last, after every listener is attached. The reuse branch above repeats this for
            // each new view lifecycle.
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(AssistanceLifecycleBlock(this))
    }

}
