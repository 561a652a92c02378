package com.galtario.ylb.model

/**
 * One promoted app of shop/v1/app/adv_apk.
 */
data class AdvApk(
    val name: String,
    val icon: String,
    val downloadUrl: String
)
