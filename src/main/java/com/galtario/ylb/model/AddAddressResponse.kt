/*
 * Reply to saving an address, carrying the address id.
 */
package com.galtario.ylb.model

data class AddAddressResponse(val addressId: Long)
