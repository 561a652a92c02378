package app.theatre

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchListClickListener(private val searchFragment: TheatreMySearchFragment) :
    h9.e_2,
    h9.d_2,
    g4.a_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        TheatreDetailFragment.pendingDrama = searchFragment.mAdapter.getItem(position) as DJXDrama
        TheatreDetailFragment.fromGid =
            (searchFragment.mAdapter.getItem(position) as DJXDrama).groupId.toString()
        searchFragment.navigateTo(ActionOnlyNavDirections(R.id.action_to_theatreDetailFragment))
    }

    override fun b(refreshLayout: f9.d_2) {
        searchFragment.searchViewModel.loadData(false)
    }

    override fun c(refreshLayout: SmartRefreshLayout) {
        searchFragment.searchViewModel.loadData(true)
    }
}
