/*
 * Builds the region chooser's arguments from a navigation bundle. Unlike the other argument
 * classes here, chooseRegionParams has no default: a missing or null parcelable throws
 * IllegalArgumentException.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.ChooseRegionParams

data class ChooseRegionFragmentArgs(val chooseRegionParams: ChooseRegionParams):NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):ChooseRegionFragmentArgs{
            // Set before reading so the bundle can rebuild ChooseRegionParams with the app's
            // classes.
            bundle.setClassLoader(ChooseRegionFragmentArgs::class.java.classLoader)
            val chooseRegionParams = bundle.getParcelable<ChooseRegionParams>("chooseRegionParams")
                ?: throw IllegalArgumentException("Argument \"chooseRegionParams\" is missing or null.")
            return ChooseRegionFragmentArgs(chooseRegionParams)
        }
    }
}
