/*
 * Makes a dialog fragment non-cancelable and lets confirmResult report a null result through
 * AppUtils.setDialogResult. If the fragment is rebuilt from saved state, it checks that the
 * current destination is this dialog class and then pops the back stack, so a restored dialog
 * closes instead of staying open.
 */
package com.galtario.ylb.ui.fragment.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import fragmentbase.ResultDialog
import app.ui.dialog2.AppUtils

abstract class ResultDialogFragment<T : Parcelable> : NoResultDialogFragment(), ResultDialog {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        if (savedInstanceState == null) return
        // 重建时若当前目的地就是本对话框，则将其出栈
        kotlin.runCatching {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            val destination = currentDestination as? DialogFragmentNavigator.Destination
            val destinationName = destination?.className
            // A mismatch or a missing nav controller throws, and getOrThrow rethrows it out of
            // onCreate.
            check(destinationName != null && destinationName == this::class.java.name) { currentDestination.toString() }
            navController.popBackStack()
        }.getOrThrow()
    }

    /**
     * 空实现（禁止重写）。
     */
    final override fun onResultDismissed() { }

    /**
     * 以空结果调用 setDialogResult（禁止重写）。
     */
    final override fun confirmResult() {
        AppUtils.setDialogResult(this, this, null)
    }
}
