/*
 * Looks up a user by their user code.
 */
package com.galtario.ylb.model

data class UserSearchRequest(val userCode: String)
