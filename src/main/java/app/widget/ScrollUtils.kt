/*
 * Brings a list or an app bar back to its top. Each helper returns true only when it acted, and
 * false for a null view or when there is nothing to do.
 */
package app.widget

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout

object ScrollUtils {
    @JvmStatic
    fun scrollToTop(view: RecyclerView?): Boolean {
        if (view == null) return false
        val lm = view.layoutManager ?: return false
        // Layout managers other than these two get no position check, and the scroll is tried
        // anyway. A staggered grid counts as at the top when its first span's first visible item
        // is 0.
        when (lm) {
            is LinearLayoutManager -> {
                if (lm.findFirstVisibleItemPosition() <= 0) return false
            }
            is StaggeredGridLayoutManager -> {
                val firstPositions = lm.findFirstVisibleItemPositions(null)
                val firstVisible = firstPositions.firstOrNull()
                if (firstVisible == 0) return false
            }
        }
        if (view.isLayoutSuppressed) return false
        view.scrollToPosition(0)
        return true
    }

    @JvmStatic
    fun expandAppBar(layout: AppBarLayout?): Boolean {
        if (layout == null) return false
        val params = layout.layoutParams ?: return false
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior
            // A behavior offset already at 0 counts as expanded. Otherwise the offset is reset to
            // 0 before the animated expand.
            if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset == 0) return false
            else (behavior as? AppBarLayout.Behavior)?.setTopAndBottomOffset(0)
        }
        layout.setExpanded(true, true)
        return true
    }
}
