/*
 * Reply holding one Links value under the links field.
 */
package com.galtario.ylb.model

data class PDDResponse(val links: Links)
