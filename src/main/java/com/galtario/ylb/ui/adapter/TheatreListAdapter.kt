/*
 * Feeds DJXDrama items to a BaseQuickAdapter, which inflates item_theatre_type_view for each row
 * and calls convert to fill it. Implementing LoadMoreModule gives the adapter its load-more
 * support.
 */
package com.galtario.ylb.ui.adapter

import android.widget.ImageView
import coil.load
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtario.ylb.R

/**
 * 短剧列表（分类、搜索、历史、收藏共用）：每项显示封面和标题，支持加载更多。
 */
class TheatreListAdapter(data: MutableList<DJXDrama>) :
    BaseQuickAdapter<DJXDrama, BaseViewHolder>(R.layout.item_theatre_type_view, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DJXDrama) {
        holder.getView<ImageView>(R.id.ivCover).load(item.coverImage)
        holder.setText(R.id.tvTitle, item.title)
    }
}
