/*
 * An assist run with its status, share link and progress; remainSecond is private but mutable,
 * read and changed only through the two methods below, so one instance can be updated in place.
 */
package com.galtario.ylb.model.alibaba

/**
 * 助力活动; assistStatus 0 running, 1 and 3 completed, 2 overtime.
 */
data class AssistActivity(
    val assistSn: String,
    val assistStatus: Int,
    val assistShareUrl: String,
    val progressPercent: Float,
    private var remainSecond: Long
) {
    fun getRemainSecond(): Long = remainSecond

    fun setRemainSecond(remainSecond: Long) {
        this.remainSecond = remainSecond
    }
}
