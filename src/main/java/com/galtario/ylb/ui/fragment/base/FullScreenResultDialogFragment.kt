package com.galtario.ylb.ui.fragment.base

import android.os.Parcelable
import android.view.ViewGroup
import app.ui.dialog2.AppUtils

/**
 * A ResultDialogFragment whose window fills the screen, keyed by the page's pageKey.
 */
abstract class FullScreenResultDialogFragment<T : Parcelable> : ResultDialogFragment<T>() {
    abstract val pageKey: String

    override val requestKey: String
        get() = pageKey

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Reports state as this dialog's result and closes it.
     */
    fun setResultState(state: T) {
        AppUtils.sendResult(this, this, state)
    }
}
