package com.galtario.ylb.model

/**
 * addressId 0 adds a new address; any other id updates that address.
 */
data class AddAddressRequest(
    val addressId: Long,
    val realName: String,
    val phone: String,
    val provinceId: Long?,
    val province: String,
    val cityId: Long?,
    val city: String,
    val districtId: Long?,
    val district: String,
    val streetId: Long?,
    val street: String,
    val detail: String,
    val isDefault: Int
)
