/*
 * Transfer of gbnAmount to a user code, confirmed with the password.
 */
package com.galtario.ylb.model

data class TransferGoldBeanRequest(val userCode: String, val gbnAmount: String, val password: String)
