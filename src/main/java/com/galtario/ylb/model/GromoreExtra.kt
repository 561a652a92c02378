/*
 * Immutable holder of six strings; equality compares every field.
 */
package com.galtario.ylb.model

data class GromoreExtra(val app_id: String, val adn_union: String, val user_id: String,
                        val record_id: String, val unix_time: String, val sign: String)
