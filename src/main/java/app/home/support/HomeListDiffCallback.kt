package app.home.support

import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.model.tiktok.Categories

/**
 * Diff of the home page tabs: a tab is the same when its category id is; its content when all
 * fields are equal.
 */
class HomeListDiffCallback(
    private val oldItems: List<Categories>,
    private val newItems: List<Categories>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
