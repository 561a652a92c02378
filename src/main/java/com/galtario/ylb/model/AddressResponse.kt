/*
 * Reply listing saved addresses; the list itself may be null.
 */
package com.galtario.ylb.model

data class AddressResponse(val list: List<Address>?)
