/*
 * Handles the history fragment's user input. Tapping an item hands the drama to the detail screen
 * and navigates there, pull-to-refresh and load-more ask the view model to reload, and one toolbar
 * menu item navigates to another destination.
 */
package app.theatre

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.video.TheatreHistoryFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class HistoryClickListener(
  private val `fragment`: TheatreHistoryFragment,
) : Toolbar.OnMenuItemClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    // The item at the tapped position must be a DJXDrama; any other type throws at the cast.
    TheatreDetailFragment.pendingDrama = fragment.mAdapter.getItem(position) as DJXDrama
    // The drama and its groupId, kept as text, are written into TheatreDetailFragment's shared
    // fields before navigating, so both are set by the time the action runs.
    TheatreDetailFragment.fromGid = (fragment.mAdapter.getItem(position) as DJXDrama).groupId.toString()
    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_theatreHistoryFragment_to_theatreDetailFragment))
  }

  public override fun onLoadMore(it: RefreshLayout): Unit {
    // onLoadMore passes false and onRefresh passes true; the two callbacks differ only in this flag.
    fragment.videoViewModel.load(false)
  }

  public override fun onRefresh(layout: RefreshLayout): Unit {
    fragment.videoViewModel.load(true)
  }

  /**
   * Returns true only for the single handled menu id, which marks the click as consumed. Any other
   * id returns false, leaving the toolbar to handle it.
   */
  public override fun onMenuItemClick(item: MenuItem): Boolean {
    when(item.itemId) {
      2131298003 -> {
        fragment.navigateTo(ActionOnlyNavDirections(2131296464))
        return true
      }
      else -> {
        return false
      }
    }
  }
}
