/*
 * Typed navigation arguments for the navigation chooser that hold the destination parameters;
 * fromBundle leaves parsing to AppConstantsHolder.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.ChooseNavigationParams
import navargs.AppConstantsHolder

/**
 * 选择地图导航
 */

data class ChooseNavigationFragmentArgs(
    val chooseNavigationParams: ChooseNavigationParams
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers use fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseNavigationFragmentArgs {
            return AppConstantsHolder.chooseNavigationArgsFromBundle(bundle)
        }
    }
}
