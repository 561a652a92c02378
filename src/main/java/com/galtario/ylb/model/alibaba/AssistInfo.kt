package com.galtario.ylb.model.alibaba

/**
 * 商品的助力信息; assistStatus -1 means no assist was started for it.
 */
data class AssistInfo(
    val assistStatus: Int,
    val goodsId: Long,
    val specKey: String,
    val assistSn: String,
    val assistShareUrl: String
)
