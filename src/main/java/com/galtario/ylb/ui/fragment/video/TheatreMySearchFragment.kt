/*
 * Shows the results for the keyword passed in the navigation arguments, using the same staggered
 * two-column layout as the history list. onCreateView builds the binding once and sends refresh,
 * load-more and item clicks to SearchListClickListener. It stores the keyword in
 * TheatreSearchViewModel before the first load. onViewCreated runs TheatreMySearchCollector to
 * feed the results into the adapter.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galtario.ylb.databinding.FragmentSearchTheatreListBinding
import com.galtario.ylb.ui.adapter.TheatreListAdapter
import com.galtario.ylb.vm.video.TheatreSearchViewModel
import app.ui.handlers.ActionClickListener
import app.theatre.SearchListClickListener
import app.theatre.TheatreMySearchCollector

class TheatreMySearchFragment : Hilt_TheatreMySearchFragment() {
    var binding: FragmentSearchTheatreListBinding? = null
    val searchViewModel: TheatreSearchViewModel by viewModels() // 获取 ViewModel
    /**
     * Parsed on first access, inside onCreateView; missing or null searchData throws
     * IllegalArgumentException at that point.
     */
    val args by lazy { TheatreMySearchFragmentArgs.fromBundle(requireArguments()) }
    lateinit var mAdapter: TheatreListAdapter

    companion object {
        const val INITIAL_PAGE = 0
    }

    //创建Fragment的视图，返回绑定的根视图
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A kept binding is returned as it is, so the keyword is not set again and no new load
        // runs.
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root // The binding already exists, return the existing root view
        }
        // 1. 初始化绑定
        val binding = FragmentSearchTheatreListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.apply {
            // 2. 设置顶部应用栏
            toolbar.setNavigationOnClickListener(ActionClickListener(this@TheatreMySearchFragment, 21))

            // 3. 设置刷新布局
            srfLayout.apply {
                setEnableLoadMore(true)
                setOnRefreshListener(SearchListClickListener(this@TheatreMySearchFragment))
                setOnLoadMoreListener(SearchListClickListener(this@TheatreMySearchFragment))
            }

            // 4. 初始化适配器
            mAdapter = TheatreListAdapter(ArrayList())

            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


            // 5. 初始化 RecyclerView
            rv.apply {
                this.layoutManager = layoutManager
                addItemDecoration(StaggeredSpaceDecoration()) // 使用自定义的 ItemDecoration 进行宫格之间的间距
                this.adapter = mAdapter
            }
            // 6. 设置条目点击监听
            mAdapter.setOnItemClickListener(SearchListClickListener(this@TheatreMySearchFragment))
            // The keyword must be set before load(true), so the first request searches for it.
            searchViewModel.keyword.set(args.searchData)
            searchViewModel.load(true)

            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            TheatreMySearchCollector(this@TheatreMySearchFragment)()
        }
    }
}
