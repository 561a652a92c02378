package com.galtario.ylb.model

/**
 * parentId 0 lists the provinces.
 */
data class CityListRequest(val parentId: Long)
