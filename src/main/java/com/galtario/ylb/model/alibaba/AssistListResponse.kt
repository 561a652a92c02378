package com.galtario.ylb.model.alibaba

data class AssistListResponse(
    val list: List<AssistGoods>
)
