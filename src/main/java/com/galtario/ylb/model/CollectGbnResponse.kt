/*
 * Reply carrying the gold bean count as server-formatted text.
 */
package com.galtario.ylb.model

data class CollectGbnResponse(val gbnNumber: String)
