/*
 * The cheap goods zone's three lists: hot sale, snacks and official.
 */
package com.galtario.ylb.model.alibaba

data class CheapGoodsResponse(
    val hotSale: List<CheapGoods>,
    val essentialSnacks: List<CheapGoods>,
    val official: List<CheapGoods>
)
