package com.galtario.ylb.model

/**
 * Checks the held access token; the reply carries the user.
 */
data class UserAuthRequest(val token: String)
