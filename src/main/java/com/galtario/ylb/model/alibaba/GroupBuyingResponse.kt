/*
 * Recommended group buying goods with the categories to browse.
 */
package com.galtario.ylb.model.alibaba

import com.galtario.ylb.model.tiktok.Categories

data class GroupBuyingResponse(
    val recommend: List<GroupBuyingGoods>,
    val categories: List<Categories>
)
