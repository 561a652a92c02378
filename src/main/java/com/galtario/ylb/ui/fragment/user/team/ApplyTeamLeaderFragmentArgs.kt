/*
 * Holds the team leader screen's single navigation argument and rebuilds it from a Bundle.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dispatch.BundleArgsChecker

data class ApplyTeamLeaderFragmentArgs(
    val studioApplyDisabled: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyTeamLeaderFragmentArgs {
            // When BundleArgsChecker reports no studioApplyDisabled entry, the default false is
            // used, matching the constructor default.
            val studioApplyDisabled: Boolean =
                if (BundleArgsChecker.hasArgument(
                        bundle,
                        "bundle",
                        ApplyTeamLeaderFragmentArgs::class.java,
                        "studioApplyDisabled"
                    )
                ) {
                    // getBoolean also gives false for a missing key.
                    bundle.getBoolean("studioApplyDisabled")
                } else {
                    false
                }
            return ApplyTeamLeaderFragmentArgs(studioApplyDisabled)
        }
    }

}
