package com.galtario.ylb.ui.fragment.settings

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import app.lifecycle.FragmentLifecycleOwner as FragmentHost

class ConfirmLogoutDialogFragment : NoResultDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_confirm_logout)
            .setMessage(R.string.message_confirm_logout)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * Runs when OK is tapped (NoResultDialogFragment hands the buttons to NoResultClickListener),
     * so only OK leads to the login screen; Cancel and back just close the dialog.
     */
    override fun onDismissHook() {
        FragmentHost.delegateOf(this).navigate(ActionOnlyNavDirections(R.id.navigate_to_login_screen))
    }
}
