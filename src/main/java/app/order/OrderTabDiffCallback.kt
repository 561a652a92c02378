/*
 * DiffUtil callback comparing two order-tab lists: DiffUtil pairs tabs as the same item when their
 * status matches, then checks equality to decide whether a paired tab changed.
 */
package app.order

import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.model.AlibabaOrderTab

class OrderTabDiffCallback(
    private val oldList: List<AlibabaOrderTab>,
    private val newList: List<AlibabaOrderTab>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Status alone is the identity, so two tabs with equal status are always paired even if every
     * other field differs.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].status == newList[newItemPosition].status

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
