/*
 * Requests the ranking of the pk given by pkId.
 */
package com.galtario.ylb.model.alibaba

data class AssistPkRankRequest(
    val pkId: Long
)
