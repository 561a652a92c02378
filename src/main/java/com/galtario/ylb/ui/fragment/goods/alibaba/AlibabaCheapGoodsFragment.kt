/*
 * Shows four product lists side by side on one screen, each with its own adapter, all inside one
 * view binding. Each adapter is created lazily, the first time onCreateView reads it. onCreateView
 * gives each adapter a click listener built with a different integer from 0 to 3 and gives each
 * RecyclerView its own horizontal LinearLayoutManager. The binding is kept in a field, so a later
 * onCreateView call returns the same root instead of inflating again. Work tied to the view starts
 * in onViewCreated, after the views exist.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelStoreOwner
import com.galtario.ylb.databinding.FragmentCheapGoodsBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.CheapGoodsAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.CheapGoodsEssentialSnacksAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.CheapGoodsHotSaleAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.CheapGoodsOfficialAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel
import goods.CheapGoodsClickLambda
import goods.CheapGoodsLifecycleBlock
import app.goods.alibaba.ViewModelExtrasLambda2
import app.goods.alibaba.ViewModelFactoryLambda2
import app.fragment.handlers.ViewModelStoreLambda
import app.ui.shop.FragmentLambdaDispatcher
import app.ui.shop.FragmentStoreLambda

class AlibabaCheapGoodsFragment : Hilt_AlibabaCheapGoodsFragment() {
    /**
     * Resolved once, on first access, without synchronization, so it must be read from the main
     * thread only. The view model delegate below passes it to its store, extras and factory
     * lambdas.
     */
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE) { FragmentStoreLambda(this, 11).invoke() as ViewModelStoreOwner }
    /**
     * Created on first access through createViewModelLazy, so the instance lives in the store that
     * storeOwner resolves to.
     */
    val viewModel: AlibabaCheapGoodsViewModel by createViewModelLazy(
        AlibabaCheapGoodsViewModel::class,
        ViewModelStoreLambda(storeOwner, 5),
        ViewModelExtrasLambda2(storeOwner),
        ViewModelFactoryLambda2(this, storeOwner)
    )
    val hotSaleAdapter: Lazy<CheapGoodsHotSaleAdapter> = lazy { CheapGoodsHotSaleAdapter() }
    val essentialSnacksAdapter: Lazy<CheapGoodsEssentialSnacksAdapter> = lazy { CheapGoodsEssentialSnacksAdapter() }
    val officialAdapter: Lazy<CheapGoodsOfficialAdapter> = lazy { FragmentLambdaDispatcher(this, 3).invoke() as CheapGoodsOfficialAdapter }
    val cheapGoodsAdapter: Lazy<CheapGoodsAdapter> = lazy { CheapGoodsAdapter() }
    /**
     * Null until the first onCreateView, and never cleared in this class, which is what lets later
     * calls take the reuse branch.
     */
    var binding: FragmentCheapGoodsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the binding created on an earlier call
        binding?.let {
            // A recreated view has a new viewLifecycleOwner, so the reused binding is pointed at
            // the current one before its root is returned.
            it.setLifecycleOwner(viewLifecycleOwner)
            return it.root
        }
        val binding = FragmentCheapGoodsBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            // Reading value here forces each Lazy, so every adapter instance exists and has its
            // listener before a RecyclerView holds it.
            hotSaleAdapter.value.clickListener = CheapGoodsClickLambda(this@AlibabaCheapGoodsFragment, 0)
            rvHotSale.adapter = hotSaleAdapter.value
            // HORIZONTAL with reverseLayout false makes items scroll sideways, with the first item
            // at the start edge.
            rvHotSale.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            essentialSnacksAdapter.value.clickListener = CheapGoodsClickLambda(this@AlibabaCheapGoodsFragment, 1)
            rvEssentialSnacks.adapter = essentialSnacksAdapter.value
            rvEssentialSnacks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            officialAdapter.value.clickListener = CheapGoodsClickLambda(this@AlibabaCheapGoodsFragment, 2)
            rvOfficial.adapter = officialAdapter.value
            rvOfficial.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            cheapGoodsAdapter.value.clickListener = CheapGoodsClickLambda(this@AlibabaCheapGoodsFragment, 3)
            rvCheapGoods.adapter = cheapGoodsAdapter.value
            rvCheapGoods.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        // Stored only after apply has finished, so the reuse branch never returns a binding that
        // is only partly set up.
        this@AlibabaCheapGoodsFragment.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, once the view and its lifecycle owner exist.
        launchOnViewLifecycle(CheapGoodsLifecycleBlock(this))
    }

}
