/*
 * Reply wrapping a single AlibabaGoodsDetail.
 */
package com.galtario.ylb.model.alibaba

data class AlibabaGoodsDetailResponse(
    val detail: AlibabaGoodsDetail
)
