package com.galtario.ylb.ui.fragment.auth

import androidx.navigation.NavArgs

/**
 * Arguments of the bind screen; BindWechatLambda reads goToHome with this class's loader.
 */
class BindWechatFragmentArgs(
    val goToHome: Boolean = true
) : NavArgs
