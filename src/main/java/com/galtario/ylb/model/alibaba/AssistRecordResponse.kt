/*
 * Assist record reply: a list of AssistGoods.
 */
package com.galtario.ylb.model.alibaba

data class AssistRecordResponse(
    val list: List<AssistGoods>
)
