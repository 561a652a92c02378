/*
 * Holds one goods listing whose prices arrive as decimal strings, and derives from them a currency
 * enum, an integer stock percentage and the gap between price and group price.
 */
package com.galtario.ylb.model.tiktok

import java.math.BigDecimal

data class GoodListChild(
    val id: Long,
    val title: String,
    val price: String,
    val marketPrice: String,
    val cover: String,
    val totalStock: Int,
    val cateOne: Int,
    val cateTwo: Int,
    val sales: Int,
    val unitName: String,
    val service: MutableList<String>,
    val businessInfo: BusinessInfo,
    val rpkPrice: String,
    val groupNumber: Int,
    val groupPrice: String,
    val stockPercent: String,
    val goldPrice: String,
    val gbnPrice: String,
    val mGbnPrice: String,
    val mGoldPrice: String,
    val isNew: Int,
    val subtitle: String,
    val goodsSign: String,
    private val priceType: String
) {

    /**
     * Any priceType string that matches none of the four units falls back to Gold, the same result
     * as an explicit Gold match.
     */
    fun getPriceType(): MonetaryUnit {
        return when (priceType){
            MonetaryUnit.Gbn.getUnit() ->  MonetaryUnit.Gbn
            MonetaryUnit.Gold.getUnit() -> MonetaryUnit.Gold
            MonetaryUnit.Rpk.getUnit() ->  MonetaryUnit.Rpk
            MonetaryUnit.Cny.getUnit() ->  MonetaryUnit.Cny
            else -> MonetaryUnit.Gold
        }
    }

    fun getPercent():Int{
        // The conversion to Int truncates toward zero, so "0.5" gives 50; a non-numeric string
        // throws NumberFormatException.
        return (stockPercent.toFloat()*100).toInt()
    }

    fun goodsDiscount(): String{
        // BigDecimal subtraction keeps the decimal scale, so "19.90" minus "15.00" gives "4.90".
        return (BigDecimal(price) - BigDecimal(groupPrice)).toString()
    }

    fun subTitleIsEmpty():Boolean{
        return subtitle.isEmpty()
    }
}
