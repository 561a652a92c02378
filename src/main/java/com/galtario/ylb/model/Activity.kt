package com.galtario.ylb.model

/**
 * 首页活动/菜单/横幅
 */
data class Activity(
    val picture: String,
    val pageRedirection: String,
    val text: String
)
