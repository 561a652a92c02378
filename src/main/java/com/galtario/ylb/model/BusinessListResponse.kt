package com.galtario.ylb.model

data class BusinessListResponse(
    val defaultCity: DefaultCity?,
    val businessList: List<Shop>
)

/**
 * The city the server picks when the user has chosen none.
 */
data class DefaultCity(
    val cityId: Long?,
    val cityName: String
)
