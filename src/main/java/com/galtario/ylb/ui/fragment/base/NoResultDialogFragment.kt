/*
 * Gives an AlertDialog-based dialog fragment one NoResultClickListener per button, tagged 0 for
 * positive, 1 for negative and 2 for neutral. They are set in onStart, after the dialog is shown,
 * and replace the dialog's own button handling, so a press no longer dismisses the dialog by
 * itself. A dialog that isn't an AlertDialog gets no listeners.
 */
package com.galtario.ylb.ui.fragment.base

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import fragmentbase.NoResultClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class NoResultDialogFragment : DialogFragment() {
    /**
     * 为对话框的三个按钮设置点击监听（禁止重写）。
     */
    final override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.let { alertDialog ->
            with(alertDialog) {
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(NoResultClickListener(this@NoResultDialogFragment, 0))
                getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(NoResultClickListener(this@NoResultDialogFragment, 1))
                getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(NoResultClickListener(this@NoResultDialogFragment, 2))
            }
        }
    }

    /**
     * 子类可选重写的钩子。
     */
    open fun onDismissHook() {}

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * 在 viewLifecycleOwner.lifecycleScope 中启动协程。
         */
        fun DialogFragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
            return viewLifecycleOwner.lifecycleScope.launch(block = block)
        }
    }
}
