/*
 * One object serves as the refresh, load-more and item-click listener of the collection list. A
 * click stores the chosen drama in the detail page's static fields before it navigates. A pull
 * calls load(true) and a load-more calls load(false) on the view model.
 */
package app.theatre

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.video.TheatreCollectionFragment
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 收藏列表的下拉刷新、加载更多和条目点击（点击打开短剧详情）。
 */
class CollectionListeners(private val fragment: TheatreCollectionFragment) :
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item comes from the page's own adapter, not from the adapter passed in, and the
        // position must be in range.
        val drama = fragment.mAdapter.getItem(position)
        // The detail page's static fields are set before navigating, because the action carries no
        // arguments.
        TheatreDetailFragment.pendingDrama = drama
        // The group id is stored as text.
        TheatreDetailFragment.fromGid = drama.groupId.toString()
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_to_theatreDetailFragment))
    }

    /**
     * Refresh asks the view model for a fresh load by passing true.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.load(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.load(false)
    }
}
