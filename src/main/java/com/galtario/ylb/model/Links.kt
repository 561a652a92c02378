package com.galtario.ylb.model

/**
 * The ways to open one PDD goods link: app schema, mobile web, WeChat mini program and short forms.
 */
data class Links(
    val tzSchemaUrl: String?,
    val mobileUrl: String?,
    val schemaUrl: String?,
    val mobileShortUrl: String?,
    val weAppWebViewUrl: String?,
    val url: String?,
    val shortUrl: String?,
    val weAppWebViewShortUrl: String?
)
