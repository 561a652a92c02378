package com.galtario.ylb.model

/**
 * Days signed in a row, whether today is signed (1) and the sign-in counts.
 */
data class GbnSignIn(
    val continuousDays: Int,
    val isSignToday: Int,
    val signInCount: SignInCount?
)
