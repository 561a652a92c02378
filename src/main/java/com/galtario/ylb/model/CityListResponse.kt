/*
 * Regions under one parent with their index letters; both lists may be null.
 */
package com.galtario.ylb.model

data class CityListResponse(val cities: List<City>?, val letters: List<String>?)
