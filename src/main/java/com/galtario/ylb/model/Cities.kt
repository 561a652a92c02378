package com.galtario.ylb.model

/**
 * The regions of one level, with the index letters they are grouped under.
 */
data class Cities(val cities: List<City>, val letters: List<String>)
