package com.galtario.ylb.model

/**
 * type is the task (Opera.type), hour the time slot it is done for.
 */
data class TaskRequest(val type: Int, val hour: String)
