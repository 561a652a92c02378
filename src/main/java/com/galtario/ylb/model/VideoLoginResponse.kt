/*
 * Reply of the video login: the token it issues.
 */
package com.galtario.ylb.model

data class VideoLoginResponse(val token: String)
