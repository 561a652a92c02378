package com.galtario.ylb.model

/** One entry of the user page's function grid, named by its title string resource. */
data class AppFunction(val title: Int)
