/*
 * Shows a two-column staggered grid of paged goods for one category, with pull-to-refresh. The
 * category comes lazily from a dispatcher, and its id seeds a Pager stored in the view model. That
 * Pager is built only while pageIndex is null and is cached in viewModelScope, so loaded pages
 * survive view recreation. Without a category, the view model's state is set to a failure. The
 * binding is kept across view destruction and returned as is on later calls.
 */
package com.galtario.ylb.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galtario.ylb.databinding.FragmentHomePageOthersBinding
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.model.tiktok.MonetaryUnit
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodAdapter
import com.galtario.ylb.vm.home.HomeOthersViewModel
import app.ui.shop.FragmentLambdaDispatcher
import app.home.support.HomeOthersRefreshListener
import app.home.support.HomeOthersLoadStateListener
import app.home.support.OthersLifecycleCollector
import app.home.state.Failed as FailedState
import app.repository.GoodsPagingSourceFactory
import app.ui.callbacks.UiCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeOthersFragment : Hilt_HomeOthersFragment() {
    // 注入ViewModel
    val viewModel: HomeOthersViewModel by viewModels()
    var binding: FragmentHomePageOthersBinding? = null
    /**
     * A null result leads to the failure branch below. A non-null value of another type throws on
     * the cast.
     */
    private val categoriesLazy: Categories? by lazy { FragmentLambdaDispatcher(this, 11)() as Categories? }
    val adapter: AlibabaGoodAdapter by lazy { AlibabaGoodAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns early, so none of the setup below runs again. Listeners and the adapter from the
        // first build stay in place, and only the lifecycle owner moves to the new view lifecycle.
        if (binding != null) {
            binding?.lifecycleOwner = viewLifecycleOwner
            return binding?.root!!
        }

        return FragmentHomePageOthersBinding.inflate(inflater, container, false).also { viewDataBinding ->
            // 加载商品
            val categoryId = categoriesLazy?.id
            if (categoryId != null) {
                // Only null is checked, not the id value. On first creation pageIndex is null, so
                // it is set and a Pager is built. After a configuration change the view model
                // still holds pageIndex, so the cached flow is reused rather than restarted.
                if (viewModel.pageIndex == null) {
                    viewModel.pageIndex = categoryId
                    val repository = viewModel.alibabaGoodRepository
                    // The first load asks for 50 items, two pages of 25, and later loads ask for
                    // 25 each. Placeholders let unloaded positions show up as null items.
                    viewModel.pageState = Pager(
                        PagingConfig(pageSize = 25, enablePlaceholders = true, initialLoadSize = 50),
                        pagingSourceFactory = GoodsPagingSourceFactory(repository, MonetaryUnit.Cny, categoryId)
                    ).flow.cachedIn(viewModel.viewModelScope)
                }
            } else {
                // Only the view model's state is set; the exception carries a message and is never
                // thrown.
                viewModel.state.value = FailedState(IllegalArgumentException("\u52a0\u8f7d\u5546\u54c1\u5217\u8868\u5931\u8d25"))
            }
            viewDataBinding.apply {
                viewModel = this@HomeOthersFragment.viewModel
                // 下拉刷新
                refreshLayout.setOnRefreshListener(
                    HomeOthersRefreshListener(
                        0, this@HomeOthersFragment
                    )
                )
                // 设置瀑布流布局
                recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // 设置适配器
                adapter.onItemClick = UiCallback(this@HomeOthersFragment, 17)::invoke
                recyclerView.adapter = adapter
                // 下拉刷新回调
                refreshLayout.setOnRefreshListener(
                    HomeOthersRefreshListener(
                        1, this@HomeOthersFragment
                    )
                )

                // 添加数据加载状态监听
                adapter.addLoadStateListener(
                    HomeOthersLoadStateListener(
                        this@HomeOthersFragment,this
                    )
                )

                // 设置LiveData的生命周期所有者，以便LiveData可以随着Fragment生命周期自动管理订阅
                lifecycleOwner = viewLifecycleOwner
                // Assigned last, so if any setup above throws, the field stays null and the next
                // onCreateView builds from scratch.
                binding = viewDataBinding
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle { OthersLifecycleCollector(this@HomeOthersFragment).collect() }
    }

    companion object {
        /** 第一个页面 */
        const val PAGE_START = 0
    }
}
