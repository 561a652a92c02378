/*
 * Paged shop list query; the optional city, coordinates and area all default to null.
 */
package com.galtario.ylb.model

data class BusinessListRequest(
    val page: Int,
    val size: Int,
    val cityId: Long? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val bussArea: String? = null
)
