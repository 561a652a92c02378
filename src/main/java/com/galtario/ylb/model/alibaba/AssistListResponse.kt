package com.galtario.ylb.model.alibaba

/**
 * ruleUrl is the zone's rule link; null when the reply carries none.
 */
data class AssistListResponse(
    val list: List<AssistGoods>,
    val ruleUrl: String?
)
