/*
 * Time sale reply holding a list of GoodListChild goods.
 */
package com.galtario.ylb.model.alibaba

import com.galtario.ylb.model.tiktok.GoodListChild

data class TimeSaleResponse(
    val list: List<GoodListChild>
)
