/*
 * Carries the team screen's two boolean navigation arguments and rebuilds them from a Bundle,
 * failing fast when either key is absent.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import androidx.navigation.NavArgs

data class TeamFragmentArgs(
    val progress: Boolean,
    val leader: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents.
            bundle.setClassLoader(TeamFragmentArgs::class.java.classLoader)
            // A missing key throws instead of defaulting, because getBoolean alone would quietly
            // return false.
            val progress = if (bundle.containsKey("progress")) {
                bundle.getBoolean("progress")
            } else {
                throw IllegalArgumentException("Required argument \"progress\" is missing and does not have an android:defaultValue")
            }
            val leader = if (bundle.containsKey("leader")) {
                bundle.getBoolean("leader")
            } else {
                throw IllegalArgumentException("Required argument \"leader\" is missing and does not have an android:defaultValue")
            }
            return TeamFragmentArgs(progress,leader)
        }
    }
}
