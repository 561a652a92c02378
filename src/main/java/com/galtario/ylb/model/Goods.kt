/*
 * Immutable goods record holding an id, title, cover, business info and six price fields kept as
 * strings.
 */
package com.galtario.ylb.model

import com.galtario.ylb.model.alibaba.BusinessInfo

data class Goods(
    val id: Long,
    val title: String,
    val price: String,
    val marketPrice: String,
    val rpkPrice: String,
    val goldPrice: String,
    val gbnPrice: String,
    val mGbnPrice: String,
    val cover: String,
    val businessInfo: BusinessInfo
)
