/*
 * Reply holding one address, or a null detail when none comes back.
 */
package com.galtario.ylb.model

data class AddressDetailsResponse(val detail: Address?)
