package com.galtario.ylb.model

/**
 * 商家
 */
data class Shop(
    val id: Long,
    val logo: String,
    val name: String,
    val salesTxt: String,
    val scoreTxt: String,
    val distanceTxt: String,
    val location: String,
    val longitude: String,
    val latitude: String
)
