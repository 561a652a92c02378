/*
 * Ranked users of one pk, in the order received.
 */
package com.galtario.ylb.model.alibaba

data class AssistPkRankResponse(
    val list: List<AssistPkRank>
)
