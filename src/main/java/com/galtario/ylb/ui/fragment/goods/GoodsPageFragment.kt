/*
 * Hosts a goods page with a search box, an optional shop name and one tab per category, each tab
 * showing a GoodsFragment. Categories come from GoodsPageViewModel.stateHelper. onCreateView
 * builds the pager from whatever the state holds, which is an empty list unless it is already
 * Success, and starts loadCategories on first inflation. onViewCreated then rebuilds the pager
 * each time a Success state arrives. Searches typed here go to the activity-scoped
 * SearchViewModel, which the child GoodsFragments collect.
 */
package com.galtario.ylb.ui.fragment.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.databinding.FragmentGoodsPageBinding
import com.galtario.ylb.model.GoodsPageParams
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.vm.goods.GoodsPageViewModel
import com.galtario.ylb.vm.home.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import input.onSearchAction
import utils.onSingleClick
import app.viewmodel.Success
import app.home.state.emitSearch

@AndroidEntryPoint
class GoodsPageFragment : Hilt_GoodsPageFragment() {
    /**
     * Not cleared in onDestroyView, so a later onCreateView reuses this binding and only runs
     * setupPager again.
     */
    private var binding: FragmentGoodsPageBinding? = null
    private val pageViewModel: GoodsPageViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Read through the args class from the required arguments; requireArguments throws if the
     * fragment was created without any.
     */
    private val params: GoodsPageParams by lazy {
        GoodsPageFragmentArgs.fromBundle(requireArguments()).goodsPageParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pagerStateAdapter = PagerStateAdapter(
            when (val categoriesState = pageViewModel.stateHelper.value) {
                is Success -> {
                    categoriesState.data.list
                }
                else -> {
                    emptyList()
                }
            }
        )

        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            setupPager(it, pagerStateAdapter)
            return it.root
        }


        return FragmentGoodsPageBinding.inflate(inflater, container, false)
            .also { binding = it }
            .run {
                viewModel = pageViewModel
                setupPager(this, pagerStateAdapter)
                back.setOnClickListener { findNavController().navigateUp() }
                // Runs only on first inflation; the reuse branch above does not reload categories.
                pageViewModel.loadCategories(params.type)
                lifecycleOwner = viewLifecycleOwner
                root
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the mediator and dropping the pager adapter releases the tab and page links to
        // the destroyed view, while the binding itself is kept for reuse.
        tabMediator?.detach()
        binding?.viewPager?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            pageViewModel.stateHelper.collect { state ->
                if (state is Success) {
                    binding?.let { setupPager(it, PagerStateAdapter(state.data.list)) }
                }
            }
        }
    }

    private fun setupPager(binding: FragmentGoodsPageBinding, adapter: PagerStateAdapter) {

        // Rewrites the search box on every pager rebuild, so when the arguments carry a keyword,
        // any text the user typed is replaced by it.
        params.goodsFragmentParams.keyWord?.let { binding.searchContent.setText(it) }
        params.shopName?.let {
            binding.shopName.visibility = View.VISIBLE
            binding.shopName.text = it
        }
        binding.searchContent.onSearchAction {
            launchOnViewLifecycle { searchViewModel.emitSearch(binding.searchContent.text.toString().trim()) }
        }
        binding.search.onSingleClick {
            launchOnViewLifecycle { searchViewModel.emitSearch(binding.searchContent.text.toString().trim()) }
        }
        with(binding.viewPager) {
            this.adapter = adapter
            // Keeps up to two pages on each side of the current one alive, so nearby
            // GoodsFragments keep their loaded lists while swiping.
            this.offscreenPageLimit = 2
            // The previous mediator is detached before a new one is attached to the same TabLayout
            // and pager, since setupPager can run several times.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabLayout, this) { tab, pos ->
                tab.text = adapter.categories[pos].name
            }.also { it.attach() }
        }
    }

    /**
     * Builds one GoodsFragment per category; categories is a read-only view of categoryList, so
     * both hold the same items.
     */
    inner class PagerStateAdapter(list: List<Categories>) :
        FragmentStateAdapter(this@GoodsPageFragment) {
        val categoryList: MutableList<Categories> = list.toMutableList()
        val categories: List<Categories> = categoryList

        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {
            val goodsFragmentParams = params.goodsFragmentParams
            // Each tab gets the page's GoodsFragmentParams with cateOne set to its own category,
            // and keeps the keyword only when its id equals the argument's cateOne. For example,
            // arguments with cateOne 5 and keyWord "tea" give the tab with id 5 the keyword "tea"
            // and every other tab null.
            val homeTypeInfo = goodsFragmentParams.copy(
                cateOne = categories[position].id,
                keyWord = if (categories[position].id == params.goodsFragmentParams.cateOne) {
                    params.goodsFragmentParams.keyWord
                } else {
                    null
                }
            )
            return GoodsFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("goods_params", homeTypeInfo)
                }
            }
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0


    }
}
