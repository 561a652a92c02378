/*
 * Displays a cancelable dialog that lists a user ranking in a vertical RecyclerView. onCreateView
 * binds the close button to navigate up and attaches the adapter. onViewCreated then launches a
 * coroutine on the view lifecycle that hands the view model's updateAlibabaUserRanking three
 * things: that same adapter, the pkId from the fragment arguments, and the view lifecycle owner.
 * The adapter and pkId are lazy properties of the fragment, so each is created once per fragment
 * instance and is reused if the view is recreated.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtario.ylb.databinding.DialogGoodsAssistRankingBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaUserRankingAdapter
import com.galtario.ylb.vm.goods.alibaba.AlibabaUserRankingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoodsUserRankingDialogFragment
    : Hilt_GoodsUserRankingDialogFragment()
{
    private val viewModelLazy: Lazy<AlibabaUserRankingViewModel> = viewModels()

    private val adapterLazy = lazy { AlibabaUserRankingAdapter() }

    // Reading the arguments lazily defers fromBundle until first use in onViewCreated, and a
    // missing pkId throws IllegalArgumentException at that point.
    private val lazyConfig = lazy { GoodsUserRankingDialogFragmentArgs.fromBundle(requireArguments()).pkId }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
    {
        isCancelable = true
        // Inflates with the fragment's layoutInflater property rather than the inflater parameter.
        var binding = DialogGoodsAssistRankingBinding.inflate(
            layoutInflater, container, false)
        binding.close.setOnClickListener {
            findNavController().navigateUp()
        }
        with(binding.recyclerView)
        {
            layoutManager =
                LinearLayoutManager(requireContext())
            adapter = adapterLazy.value
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.value.updateAlibabaUserRanking(
                adapterLazy.value,
                lazyConfig.value,
                viewLifecycleOwner
            )
        }
    }
}
