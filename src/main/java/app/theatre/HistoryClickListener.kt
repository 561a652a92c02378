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
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class HistoryClickListener(
  private val `fragment`: TheatreHistoryFragment,
) : Toolbar.OnMenuItemClickListener, h9.e_2, h9.d_2, g4.a_2 {
  public override fun a(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    // The tapped item must be a DJXDrama or the cast throws. Both values go into
    // TheatreDetailFragment's static fields, not navigation arguments, and are set before
    // navigating.
    TheatreDetailFragment.drama = fragment.mAdapter.getItem(position) as DJXDrama
    TheatreDetailFragment.fromGid = (fragment.mAdapter.getItem(position) as DJXDrama).groupId.toString()
    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_theatreHistoryFragment_to_theatreDetailFragment))
  }

  public override fun b(it: f9.d_2): Unit {
    // b passes false and c passes true; the two callbacks differ only in this flag.
    fragment.videoViewModel.loadHistory(false)
  }

  public override fun c(layout: SmartRefreshLayout): Unit {
    fragment.videoViewModel.loadHistory(true)
  }

  /**
   * Other menu ids return false, so the event is left unconsumed.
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
