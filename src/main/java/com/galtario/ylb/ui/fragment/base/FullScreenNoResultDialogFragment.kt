package com.galtario.ylb.ui.fragment.base

import android.view.ViewGroup

/**
 * A NoResultDialogFragment whose window fills the screen; its layout draws its own background.
 */
abstract class FullScreenNoResultDialogFragment : NoResultDialogFragment() {
    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
