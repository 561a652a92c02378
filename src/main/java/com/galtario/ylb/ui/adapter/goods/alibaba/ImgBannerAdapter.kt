package com.galtario.ylb.ui.adapter.goods.alibaba

import com.galtario.ylb.R
import com.galtario.ylb.model.Activity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ui.listener.DispatchClickListener

/**
 * Pages of the home banner, one item_img_banner page per activity.
 */
class ImgBannerAdapter : BaseBannerAdapter<Activity>() {

    /**
     * Called with the tapped page's activity; null makes taps do nothing.
     */
    var onItemClick: ((Activity) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.item_img_banner

    override fun bindData(holder: BaseViewHolder<Activity>, data: Activity, position: Int, pageSize: Int) {
        holder.itemView.setOnClickListener(DispatchClickListener(1, this, data))
    }
}
