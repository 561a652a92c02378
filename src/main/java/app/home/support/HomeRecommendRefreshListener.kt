package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.home.state.loadGoodsList
import util.launch

/**
 * Refresh and load-more both launch loadGoodsList in the view model: refresh starts again from the
 * first page, load-more asks for the next one.
 */
class HomeRecommendRefreshListener(private val fragment: HomeRecommendFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val model = fragment.viewModel
        model.launch { model.loadGoodsList(true) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val model = fragment.viewModel
        model.launch { model.loadGoodsList(false) }
    }
}
