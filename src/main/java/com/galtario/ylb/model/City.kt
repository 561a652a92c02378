/*
 * One region entry: its id and its display name.
 */
package com.galtario.ylb.model

data class City(val cityId: Long, val cityName: String)
