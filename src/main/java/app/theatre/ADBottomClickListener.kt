package app.theatre

import android.view.View
import com.galtario.ylb.ui.fragment.video.TheatreADBottomDialogFragment

/**
 * Buttons of the "watch an ad" sheet: 0 cancel, 1 continue; either one closes the sheet.
 */
class ADBottomClickListener(private val fragment: TheatreADBottomDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismiss()
    }
}
