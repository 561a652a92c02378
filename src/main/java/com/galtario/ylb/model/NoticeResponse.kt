package com.galtario.ylb.model

/**
 * notice is null when there is nothing to show.
 */
data class NoticeResponse(val notice: Notice?)
