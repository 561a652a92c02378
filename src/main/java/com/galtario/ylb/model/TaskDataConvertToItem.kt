package com.galtario.ylb.model

/**
 * One welfare mission row: its title string resource and whether it is already done.
 */
data class TaskDataConvertToItem(val titleRes: Int, val status: Boolean)
