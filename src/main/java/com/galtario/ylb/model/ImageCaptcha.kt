/*
 * Immutable pair of captKey and captSrc strings with value equality.
 */
package com.galtario.ylb.model

data class ImageCaptcha(val captKey: String, val captSrc: String)
