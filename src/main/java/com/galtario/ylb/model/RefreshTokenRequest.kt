/*
 * Body carrying TokenInfo.refreshToken when the tokens are renewed.
 */
package com.galtario.ylb.model

data class RefreshTokenRequest(val refreshToken: String)
