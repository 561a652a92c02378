/*
 * Navigation arguments holding one flag, false when the caller omits it.
 */
package com.galtario.ylb.ui.fragment.user.team

import androidx.navigation.NavArgs

data class LeaderRoutingFragmentArgs(
    val routingEnabled: Boolean = false
) : NavArgs
