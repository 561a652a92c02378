/*
 * Reply holding the AssistInfo of the newly started assist.
 */
package com.galtario.ylb.model.alibaba

data class AssistCreateResponse(
    val assist: AssistInfo
)
