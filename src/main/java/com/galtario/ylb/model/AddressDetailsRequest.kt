package com.galtario.ylb.model

/**
 * A null addressId asks for the default address.
 */
data class AddressDetailsRequest(val addressId: Long?)
