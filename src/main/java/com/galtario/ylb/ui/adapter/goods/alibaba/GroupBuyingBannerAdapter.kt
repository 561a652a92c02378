package com.galtario.ylb.ui.adapter.goods.alibaba

import android.widget.TextView
import com.galtario.ylb.R
import com.galtario.ylb.model.alibaba.GroupBuyingGoods
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Pages of the group-buying banner, one item_group_buying_banner page per recommended goods.
 */
class GroupBuyingBannerAdapter : BaseBannerAdapter<GroupBuyingGoods>() {

    /**
     * Called with the tapped page's goods; null makes taps do nothing.
     */
    var onItemClick: ((GroupBuyingGoods) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.item_group_buying_banner

    override fun bindData(holder: BaseViewHolder<GroupBuyingGoods>, data: GroupBuyingGoods, position: Int, pageSize: Int) {
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }
}
