/*
 * Groups one home recommendation result; assistGoods uses the separate AssistGoods type, while
 * three lists hold Goods and three hold Activity.
 */
package com.galtario.ylb.model

import com.galtario.ylb.model.alibaba.AssistGoods

data class HomeRecommendResponse(
    val navMenu: List<Activity>,
    val assistGoods: List<AssistGoods>,
    val flashGoods: List<Goods>,
    val cheapGoods: List<Goods>,
    val goldBeanGoods: List<Goods>,
    val banners: List<Activity>,
    val activities: List<Activity>,
    val activityBgi: String,
    val activityTitle: String,
    val activitySubtitle: String,
)
