/*
 * Video login request carrying only the user's id.
 */
package com.galtario.ylb.model

data class VideoLoginRequest(val userId: Long)
