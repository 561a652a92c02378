package com.galtario.ylb.model.alibaba

import com.galtario.ylb.model.tiktok.MonetaryUnit

/**
 * 商品详情
 */
data class AlibabaGoodsDetail(
    val id: Long,
    val title: String,
    val images: List<String>,
    val service: List<String>,
    val serviceStr: String,
    val extra: Extra?,
    val specItem: List<SpecItem>,
    val priceType: MonetaryUnit,
    val assistInfo: AssistInfo,
    val unitName: String,
    val buyBtn: String,
    val businessInfo: BusinessInfo
) {
    /**
     * Goods bought through an assist keep their count, so the order page cannot change it.
     */
    fun disableChangeCount(): Boolean = assistInfo.assistSn.isNotEmpty()
}
