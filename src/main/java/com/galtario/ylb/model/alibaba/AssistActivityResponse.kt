/*
 * An assist with its helpers and its goods, which may be null.
 */
package com.galtario.ylb.model.alibaba

data class AssistActivityResponse(
    val activity: AssistActivity,
    val goods: AssistGoods?,
    val helpers: List<AssistPkRank>
)
