/*
 * Builds a Material alert dialog with a fixed title, an empty message and one negative button,
 * whose null listener just lets the click close the dialog.
 */
package com.galtario.ylb.ui.fragment.user.personal

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment

/**
 * Tutorial dialog fragment
 *
 * @constructor 创建[TutorialDialogFragment]
 */
class TutorialDialogFragment : NoResultDialogFragment() {

    /**
     * 创建对话框
     *
     * @param savedInstanceState 缓存
     * @return 对话框
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new dialog is built on each call, and requireContext() throws if the fragment is not
        // attached to a context.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle("养机技巧")
            .setMessage("")
            .setNegativeButton(R.string.al_dialog_negative, null)
            .create()
    }
}
