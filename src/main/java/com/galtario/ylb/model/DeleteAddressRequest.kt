/*
 * Request body carrying the id of the address to delete.
 */
package com.galtario.ylb.model

data class DeleteAddressRequest(val addressId: Long)
