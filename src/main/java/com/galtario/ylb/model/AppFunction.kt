package com.galtario.ylb.model

/**
 * One entry of the personal function grid; [title] is the string resource of its label.
 */
data class AppFunction(val title: Int)
