/*
 * Non-cancelable bottom sheet that fills a hint string resource with the number 3. Its cancel and
 * continue buttons each get an ADBottomClickListener built with this fragment and the index 0 or
 * 1.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.DialogTagProvider
import app.theatre.ADBottomClickListener
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogTheatreAdBinding
import com.galtario.ylb.ui.fragment.base.BaseBottomSheetDialogFragment

/**
 * 短剧
 */
class TheatreADBottomDialogFragment :
    BaseBottomSheetDialogFragment(), DialogTagProvider {

    override val dialogTag = "theatre_open_ad"

    /**
     * Empty override: nothing happens here when the overlay is dismissed.
     */
    override fun onOverlayDismissed() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogTheatreAdBinding.inflate(inflater, container, false).run {
        // Back press and outside taps don't close the sheet.
        isCancelable = false
        lifecycleOwner = viewLifecycleOwner
        val hint = resources.getString(R.string.theatre_unlock_size)
        // The resource text is a format pattern whose placeholder receives 3.
        tvHint.text = String.format(hint, 3)
        btCancel.setOnClickListener(ADBottomClickListener(this@TheatreADBottomDialogFragment, 0))
        btContinue.setOnClickListener(ADBottomClickListener(this@TheatreADBottomDialogFragment, 1))
        root
    }
}
