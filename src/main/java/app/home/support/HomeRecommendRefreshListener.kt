package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.home.state.GoodsListLoader

/**
 * Refresh and load-more both launch a GoodsListLoader in the view model; only the boolean differs.
 */
class HomeRecommendRefreshListener(private val fragment: HomeRecommendFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val model = fragment.viewModel
        launchInViewModel(model, GoodsListLoader(model, false))
    }

    override fun onLoadMore(refreshLayout: SmartRefreshLayout) {
        // The page is reset before the loader is launched.
        fragment.viewModel.resetPage()
        val model = fragment.viewModel
        launchInViewModel(model, GoodsListLoader(model, true))
    }
}
