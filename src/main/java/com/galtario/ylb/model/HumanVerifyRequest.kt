/*
 * Immutable pair of captKey and captCode strings with value equality.
 */
package com.galtario.ylb.model

data class HumanVerifyRequest(val captKey: String, val captCode: String)
