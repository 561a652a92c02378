package com.galtario.ylb.model

/**
 * The image captcha the user answered: its key and the typed code.
 */
data class InputCaptcha(
    val captKey: String,
    val captCode: String
)
