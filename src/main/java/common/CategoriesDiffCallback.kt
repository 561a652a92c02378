/*
 * Lets DiffUtil compare two category lists, matching rows by id and comparing their content with
 * equals.
 */
package common

import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.model.tiktok.Categories

class CategoriesDiffCallback(
    private val oldList: List<Categories>,
    private val newList: List<Categories>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Categories are matched by id.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * This is asked only for pairs already matched by id; any difference under Categories.equals
     * rebinds the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
