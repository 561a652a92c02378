/*
 * Reply giving the coins the accepted reward granted, as a string.
 */
package com.galtario.ylb.model

data class RewardAcceptResponse(val coins: String)
