package app.withdraw.nav

import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.model.GoldBeanGoodsTabs

class TabsDiffCallback(
    private val oldList: List<GoldBeanGoodsTabs>,
    private val newList: List<GoldBeanGoodsTabs>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Tabs are matched by their title.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].cateTwoName == newList[newItemPosition].cateTwoName

    /**
     * The content check relies on GoldBeanGoodsTabs's equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
