/*
 * Treats two lives as the same item when their roomId values match, and as unchanged only when
 * they are equal.
 */
package com.galtario.ylb.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.model.TikTokLive

val diffCallback = object : DiffUtil.ItemCallback<TikTokLive>() {
    override fun areItemsTheSame(
        old: TikTokLive,
        new: TikTokLive
    ): Boolean = old.roomId == new.roomId

    override fun areContentsTheSame(
        old: TikTokLive,
        new: TikTokLive
    ): Boolean = old == new
}
