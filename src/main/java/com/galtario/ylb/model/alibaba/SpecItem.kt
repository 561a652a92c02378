/*
 * A goods spec with stock and prices; count is mutable and starts at 1, and goodsCount just
 * returns it.
 */
package com.galtario.ylb.model.alibaba

/**
 * 商品规格
 */
data class SpecItem(
    val specKey: String,
    val specTitle: String,
    val specImg: String,
    val stock: Int,
    val price: String,
    val goldPrice: String,
    val rpkPrice: String,
    val gbnPrice: String,
    var count: Int = 1
) {
    fun goodsCount(): Int = count
}
