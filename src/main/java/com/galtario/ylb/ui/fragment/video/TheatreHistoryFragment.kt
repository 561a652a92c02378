/*
 * Shows a list under the "历史记录" title as a two-column staggered grid with pull-to-refresh and
 * load-more. onCreateView builds the binding once. It sends toolbar menu, refresh, load-more and
 * item clicks to HistoryClickListener, and asks VideoViewModel to load. onViewCreated runs
 * HistoryLifecycleCollector, and onResume repeats the load so that coming back to the screen
 * requests the list again.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentSearchTheatreListBinding
import com.galtario.ylb.ui.adapter.TheatreListAdapter
import com.galtario.ylb.vm.video.VideoViewModel
import app.ui.handlers.ActionClickListener
import app.theatre.HistoryClickListener
import app.theatre.HistoryLifecycleCollector

class TheatreHistoryFragment : Hilt_TheatreHistoryFragment() {
    var binding: FragmentSearchTheatreListBinding? = null
    val videoViewModel: VideoViewModel by viewModels() // 获取 ViewModel
    /**
     * Assigned only when a new binding is inflated, so any read before the first onCreateView
     * throws UninitializedPropertyAccessException.
     */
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
        // A kept binding is reused with the current viewLifecycleOwner, which skips the toolbar,
        // adapter and first load setup below.
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root // The binding already exists, return the existing root view
        }
        // 1. 初始化绑定
        val binding = FragmentSearchTheatreListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.apply {
            // 2. 设置顶部应用栏
            toolbar.setNavigationOnClickListener(ActionClickListener(this@TheatreHistoryFragment, 20))
            toolbar.apply {
                inflateMenu(R.menu.toolbar_menu_user)
                title = "历史记录"
                setOnMenuItemClickListener(HistoryClickListener(this@TheatreHistoryFragment))
            }

            // 3. 设置刷新布局
            srfLayout.apply {
                setEnableLoadMore(true)
                setOnRefreshListener(HistoryClickListener(this@TheatreHistoryFragment))
                setOnLoadMoreListener(HistoryClickListener(this@TheatreHistoryFragment))
            }

            // 4. 初始化适配器
            mAdapter = TheatreListAdapter(ArrayList()).apply {
                animationEnable = true  // 启用动画
            }

            // Two columns, laid out vertically; the items keep their own heights instead of
            // sharing a row height.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


            // 5. 初始化 RecyclerView
            rv.apply {
                this.layoutManager = layoutManager
                addItemDecoration(StaggeredSpaceDecoration()) // 使用自定义的 ItemDecoration 进行宫格之间的间距
                this.adapter = mAdapter
            }
            // 6. 设置条目点击监听
            mAdapter.setOnItemClickListener(HistoryClickListener(this@TheatreHistoryFragment))
            // This is the same call that onResume makes.
            videoViewModel.load(true)

            // Set after setup so the layout bindings observe data only with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        videoViewModel.load(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            HistoryLifecycleCollector(this@TheatreHistoryFragment)()
        }
    }
}
