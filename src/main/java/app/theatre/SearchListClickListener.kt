/*
 * One listener object serves the search list's pull-to-refresh, load-more and item taps. Refresh
 * calls load(true) and load-more calls load(false) on the search view model. A tap passes the
 * chosen drama to TheatreDetailFragment through its static pendingDrama and fromGid fields, then
 * navigates to the detail screen.
 */
package app.theatre

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchListClickListener(private val searchFragment: TheatreMySearchFragment) :
    OnRefreshListener,
    OnLoadMoreListener,
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both static fields are written before navigateTo, so they are in place when the
        // navigation action runs. An item that is not a DJXDrama makes the cast throw.
        TheatreDetailFragment.pendingDrama = searchFragment.mAdapter.getItem(position) as DJXDrama
        TheatreDetailFragment.fromGid =
            (searchFragment.mAdapter.getItem(position) as DJXDrama).groupId.toString()
        searchFragment.navigateTo(ActionOnlyNavDirections(R.id.action_to_theatreDetailFragment))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        searchFragment.searchViewModel.load(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        searchFragment.searchViewModel.load(true)
    }
}
