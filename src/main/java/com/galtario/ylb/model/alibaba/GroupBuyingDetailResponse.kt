/*
 * Goods with its group buying and its order, either of which may be null.
 */
package com.galtario.ylb.model.alibaba

import com.galtario.ylb.model.AlibabaOrder
import com.galtario.ylb.model.tiktok.GoodListChild

data class GroupBuyingDetailResponse(
    val goods: GoodListChild,
    val groupBuying: GroupBuying?,
    val order: AlibabaOrder?
)
