package com.galtario.ylb.model

/**
 * 用户所选城市, kept on the device.
 */
data class UserRegion(
    val cityId: Long?,
    val cityName: String?,
    val longitude: String?,
    val latitude: String?,
    val fromSaved: Boolean
)
