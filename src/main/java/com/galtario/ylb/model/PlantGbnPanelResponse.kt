/*
 * Tree panel reply: level, water counts, gbnNumber and a nullable buddies list.
 */
package com.galtario.ylb.model

data class PlantGbnPanelResponse(
    val treeLevel: Int,
    val waterNum: Int,
    val needWaterNum: Int,
    val gbnNumber: String,
    val buddies: List<GoldBeanUser>?
)
