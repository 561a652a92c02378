package com.galtario.ylb.model.tiktok

import com.google.gson.annotations.SerializedName

/**
 * 价格单位: the text the server uses for each unit.
 */
enum class MonetaryUnit(@get:JvmName("unitText") val unit: String) {
    @SerializedName("gbn")
    Gbn("gbn"),
    @SerializedName("gold")
    Gold("gold"),
    @SerializedName("rpk")
    Rpk("rpk"),
    @SerializedName("cny")
    Cny("cny");

    fun getUnit(): String = unit
}
