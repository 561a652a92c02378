/*
 * Shows the user's collection as a two-column staggered grid with pull-to-refresh and load-more.
 * CollectionListeners handles those and item clicks. The binding is kept in a field and reused
 * when the view is recreated, so the adapter and its items carry over. Loading is requested when
 * the binding is first built and again in every onResume. CollectionStateCollector is started from
 * onViewCreated.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.theatre.CollectionListeners
import app.theatre.CollectionStateCollector
import com.galtario.ylb.databinding.FragmentSearchTheatreListBinding
import com.galtario.ylb.ui.adapter.TheatreListAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.video.TheatreCollectionViewModel

class TheatreCollectionFragment :
    BaseFragment() {

    /**
     * Never cleared here, so it outlives each view and a recreated view returns the same inflated
     * layout.
     */
    var binding: FragmentSearchTheatreListBinding? = null
    lateinit var mAdapter: TheatreListAdapter
    private val viewModelLazy: Lazy<TheatreCollectionViewModel> = viewModels()
    val viewModel: TheatreCollectionViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // For a reused binding, only the lifecycle owner moves to the new view lifecycle.
        // Listeners, adapter and decoration from the first build stay.
        if (binding != null) {
            binding?.lifecycleOwner = viewLifecycleOwner
            return binding!!.root
        }
        binding = FragmentSearchTheatreListBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            toolbar.title = "我的收藏"
            srfLayout.run {
                setEnableLoadMore(true)
                // Refresh, load-more and item clicks each get their own CollectionListeners
                // instance, all given this fragment.
                setOnRefreshListener(CollectionListeners(this@TheatreCollectionFragment))
                setOnLoadMoreListener(CollectionListeners(this@TheatreCollectionFragment))
            }
            // 初始化布局管理器 瀑布流展示
            val layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            // 初始化适配器
            mAdapter = TheatreListAdapter(mutableListOf()).apply {
                setOnItemClickListener(CollectionListeners(this@TheatreCollectionFragment))
            }
            // 设置布局管理器
            rv.layoutManager = layoutManager
            // 添加自定义装饰
            rv.addItemDecoration(StaggeredSpaceDecoration())
            rv.adapter = mAdapter
            // On first creation load(true) runs here and again from onResume.
            viewModel.load(true)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made elsewhere show up.
        viewModel.load(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, including one using the reused binding, so each view lifecycle
        // gets its own collector.
        launchOnViewLifecycle { CollectionStateCollector(this@TheatreCollectionFragment)() }
    }
}
