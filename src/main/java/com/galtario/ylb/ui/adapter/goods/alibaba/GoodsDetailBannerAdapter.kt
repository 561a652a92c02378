package com.galtario.ylb.ui.adapter.goods.alibaba

import android.widget.ImageView
import coil.load
import com.galtario.ylb.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Pages of the goods detail banner, one image of the goods each.
 */
class GoodsDetailBannerAdapter : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_goods_detail_banner

    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        (holder.itemView as ImageView).load(data)
    }
}
