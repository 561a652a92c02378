/*
 * Spaces the items of a StaggeredGridLayoutManager list using fixed pixel margins at the outer
 * edges and fixed spacing between spans. Other layout managers get no offsets. getItemOffsets
 * picks the axis from the orientation and refreshes spanCount and itemCount on each call. The four
 * spacing helpers read that spanCount and compute a span's offset from its neighbouring span's
 * offset.
 */
package com.galtario.ylb.ui.fragment.video

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpaceDecoration : RecyclerView.ItemDecoration() {

    /**
     * Set on every getItemOffsets call. The helper methods depend on it, so they mean nothing
     * before that first call.
     */
    private var spanCount = 0
    private var itemCount = 0
    private val columnSpacing = 50 // Horizontal Spacing
    private val rowSpacing = 10 // Vertical Spacing
    private val leftEdge = 50 // Left Edge Margin
    private val rightEdge = 50 // Right Edge Margin
    private val topEdge = 30 // Top Edge Margin
    private val bottomEdge = 30 // Bottom Edge Margin

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is StaggeredGridLayoutManager) return

        spanCount = layoutManager.spanCount
        itemCount = parent.adapter?.itemCount ?: 0
        // 根据布局方向应用间距
        when (layoutManager.orientation) {
            StaggeredGridLayoutManager.VERTICAL -> {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = params.spanIndex
                val itemPosition = parent.getChildAdapterPosition(view)

                // 内容的总宽度
                val listTotalDiv = leftEdge + rightEdge + columnSpacing * (spanCount - 1)
                // Side space each span gives up. With spanCount 2 this is 50+50+50 = 150, so 75
                // per span. Span 0 gets left 50 and right 75-50 = 25. Span 1 gets left 50-25 = 25
                // and right 50, leaving a 50 pixel gap between columns.
                val listItemDiv = listTotalDiv / spanCount
                outRect.left = getLeftSpacing(spanIndex, listItemDiv)
                outRect.right = getRightSpacing(spanIndex, listItemDiv)
                // Each item gets half of rowSpacing above and below, so neighbouring rows end up
                // 10 apart.
                outRect.bottom = rowSpacing / 2
                outRect.top = rowSpacing / 2
                // Positions below spanCount count as the first row and get topEdge instead of the
                // half spacing.
                if (itemPosition < spanCount) {
                    outRect.top = topEdge
                }
                // 最后一排应用底部边距
                if (itemPosition >= (itemCount) - spanCount) {
                    outRect.bottom = bottomEdge
                }
            }

            // Same scheme with the axes swapped. Spans are rows, and the first and last spanCount
            // positions get leftEdge and rightEdge.
            StaggeredGridLayoutManager.HORIZONTAL -> {
                // 被通知到的 item 的位置
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = params.spanIndex
                val itemPosition = parent.getChildAdapterPosition(view)

                // 内容的总高度
                val listTotalDiv = topEdge + bottomEdge + rowSpacing * (spanCount - 1)
                // With spanCount 2 this is 30+30+10 = 70, so 35 per span. Span 0 gets top 30 and
                // bottom 5. Span 1 gets top 10-5 = 5 and bottom 30.
                val listItemDiv = listTotalDiv / spanCount
                outRect.top = getTopSpacing(spanIndex, listItemDiv)
                outRect.bottom = getBottomSpacing(spanIndex, listItemDiv)
                outRect.left = columnSpacing / 2
                outRect.right = columnSpacing / 2
                // 第一 col, 左方添加边距
                if (itemPosition < spanCount) {
                    outRect.left = leftEdge
                }
                // 最后一 col 右方添加边距
                if (itemPosition >= itemCount - spanCount) {
                    outRect.right = rightEdge
                }
            }
        }
    }

    /**
     * Span 0 takes leftEdge. Spans in the first half take what remains of width after their own
     * right offset. Later spans take columnSpacing minus the previous span's right offset.
     */
    fun getLeftSpacing(i: Int, width: Int): Int {
        return if (i == 0) leftEdge
        else if (i < spanCount / 2)
            width - getRightSpacing(i, width)
        else
            columnSpacing - getRightSpacing(i - 1, width)
    }

    /**
     * Mirror of getLeftSpacing for the right side; the two methods call each other.
     */
    fun getRightSpacing(i: Int, width: Int): Int {
        return if (i == spanCount - 1) rightEdge
        else if (i < spanCount / 2)
            width - getLeftSpacing(i, width)
        else
            columnSpacing - getLeftSpacing(i + 1, width)
    }

    /**
     * Vertical counterpart of getLeftSpacing, used by horizontal layouts.
     */
    fun getTopSpacing(i: Int, height: Int): Int {
        return if (i == 0) topEdge
        else if (i < spanCount / 2)
            height - getBottomSpacing(i, height)
        else
            rowSpacing - getBottomSpacing(i - 1, height)
    }

    /**
     * Vertical counterpart of getRightSpacing; it calls getTopSpacing.
     */
    fun getBottomSpacing(i: Int, height: Int): Int {
        return if (i == spanCount - 1) bottomEdge
        else if (i < spanCount / 2)
            height - getTopSpacing(i, height)
        else rowSpacing - getTopSpacing(i + 1, height)
    }
}
