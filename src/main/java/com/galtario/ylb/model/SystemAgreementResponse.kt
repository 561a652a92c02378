/*
 * Titles and links of the system agreement and of the studio one.
 */
package com.galtario.ylb.model

data class SystemAgreementResponse(
    val title: String,
    val link: String,
    val studioTitle: String,
    val studioLink: String
)
