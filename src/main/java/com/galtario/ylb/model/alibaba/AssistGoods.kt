/*
 * Holds one goods item's title, prices as strings, cover, progress, share link, status and
 * business info.
 */
package com.galtario.ylb.model.alibaba

/**
 * Only remainSecond is mutable and defaults to 0, so callers may omit it and set it later; equals
 * and hashCode include it.
 */
data class AssistGoods(
    val id: Long,
    val title: String,
    val price: String,
    val rpkPrice: String,
    val goldPrice: String,
    val gbnPrice: String,
    val mGbnPrice: String,
    val cover: String,
    val progressPercent: Float,
    val assistSn: String,
    val assistShareUrl: String,
    val assistStatus: String,
    val businessInfo: BusinessInfo,
    var remainSecond: Long = 0
)
