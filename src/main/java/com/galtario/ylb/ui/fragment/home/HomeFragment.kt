/*
 * Builds the home screen: a search input, three clickable images, and a ViewPager2 with one page
 * per category, labelled through a TabLayout. Categories are read from homeViewModel when the view
 * is created. The binding is kept after the view is destroyed and reused on the next onCreateView,
 * where bindViews runs again with a new adapter and a new tab mediator. onDestroyView undoes the
 * mediator and the adapter so the kept binding can be bound again.
 */
package com.galtario.ylb.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.databinding.FragmentHomeMainNewBinding
import com.galtario.ylb.ui.adapter.HomePageAdapter
import com.galtario.ylb.vm.home.HomeViewModel
import com.galtario.ylb.vm.home.SearchViewModel
import app.ui.shop.FragmentLambdaDispatcher
import app.home.support.HomeFragmentClickListener
import app.home.support.HomeSearchLambda
import app.home.support.HomeLifecycleCollector
import app.home.state.CategoriesSuccess
import app.view.debouncedSetOnClickListener
import app.input.setKeepShowListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    val homeViewModel: HomeViewModel by viewModels()
    val searchViewModel: SearchViewModel by activityViewModels()
    var binding: FragmentHomeMainNewBinding? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads a snapshot of the current value without observing it. For example,
        // CategoriesSuccess with 5 categories gives 5 pages, and any other state gives an empty
        // pager.
        val categories = when (val categoriesState = homeViewModel.categories.value) {
            is CategoriesSuccess -> {
                categoriesState.categories
            }
            else -> {
                listOf()
            }
        }

        val adapter = HomePageAdapter(this@HomeFragment, categories)
        // For a reused binding, the lifecycle owner must point at the new viewLifecycleOwner
        // because the old one is destroyed. Listeners, adapter and mediator are set again because
        // onDestroyView cleared them.
        if (binding != null) {
            binding?.lifecycleOwner = viewLifecycleOwner
            bindViews(binding!!, adapter)
            return binding?.root!!
        }

        return FragmentHomeMainNewBinding.inflate(inflater, container, false).also { viewDataBinding ->
            binding = viewDataBinding

            // 绑定视图并设置UI
            bindViews(viewDataBinding, adapter)

            // 设置LiveData的生命周期所有者viewLifecycleOwner
            // (Fragment视图的生命周期所有者)
            // 设置LiveData的生命周期所有者，以便LiveData可以随着Fragment生命周期自动管理订阅
            viewDataBinding.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached before the adapter is removed, so the tabs stop following a
        // pager that is being emptied. Nulling the adapter stops the kept binding from holding the
        // old adapter, which captured this fragment.
        tabMediator?.detach()
        binding?.pager?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(HomeLifecycleCollector(this))
    }

    /** 绑定视图 */
    private fun bindViews(binding: FragmentHomeMainNewBinding, adapter: HomePageAdapter) {
        binding.thirdImage.debouncedSetOnClickListener(FragmentLambdaDispatcher(this, 10))

        binding.secondImage.setOnClickListener(HomeFragmentClickListener(this, 0))

        // 监听搜索输入框
        binding.searchInput.setKeepShowListener(HomeSearchLambda(binding, this, 0))

        // 点击搜索
        binding.titleText.debouncedSetOnClickListener(HomeSearchLambda(binding, this, 1))

        // 初始化页面
        with(binding.pager) {
            // 禁用用户滑动
            isUserInputEnabled = false

            // 设置适配器
            setAdapter(adapter)

            // 缓存其它页面以提高性能
            offscreenPageLimit = 20

            // 关联导航栏
            tabMediator = TabLayoutMediator(binding.tabs, this) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.also {
                // attach must come after setAdapter, because TabLayoutMediator throws if the pager
                // has no adapter. It then creates one tab per adapter item, titled by
                // getPageTitle.
                it.attach()
            }
        }

        // 设置跳转监听
        binding.firstImage.setOnClickListener(HomeFragmentClickListener(this, 1))
    }

    companion object {
        /** 第一个页面 */
        const val PAGE_START = 0
    }
}
