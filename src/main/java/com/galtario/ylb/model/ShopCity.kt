package com.galtario.ylb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商家城市
 */
@Parcelize
data class ShopCity(
    val cityId: Long?,
    val cityName: String
) : Parcelable {

    /**
     * Data-class equality is by value, so any ShopCity with null id and either placeholder name
     * counts.
     */
    fun isEmpty(): Boolean {
        return this == empty || this == location
    }

    fun isNotEmpty(): Boolean {
        return this != empty && this != location
    }

    companion object {
        val empty = ShopCity(null, "请稍候")
        val location = ShopCity(null, "正在定位中")
    }
}
