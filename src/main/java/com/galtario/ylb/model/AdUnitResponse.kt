package com.galtario.ylb.model

/**
 * The ad unit to load; customStr and recordId go back with a reward ad for server-side verification.
 */
data class AdUnitResponse(val adUnitId: String, val customStr: String?, val recordId: String?)
