package com.galtario.ylb.model

/**
 * Temporary upload credentials: uploads go to https://bucket.endpoint/dir...
 */
data class OssStsResponse(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String,
    val bucket: String,
    val endpoint: String,
    val dir: String
)
