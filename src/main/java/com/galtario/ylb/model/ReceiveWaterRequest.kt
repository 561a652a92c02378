package com.galtario.ylb.model

/**
 * The friend whose water is taken.
 */
data class ReceiveWaterRequest(val userId: Long)
