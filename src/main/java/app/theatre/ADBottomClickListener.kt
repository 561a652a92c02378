package app.theatre

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galtario.ylb.ui.fragment.video.TheatreADBottomDialogFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Buttons of the "watch an ad" sheet: 0 cancel, 1 continue; either one closes the sheet and hands the choice to
 * the page that opened it.
 */
class ADBottomClickListener(private val fragment: TheatreADBottomDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.parentFragmentManager.setFragmentResult(fragment.dialogTag, bundleOf("continue" to (kind == 1)))
        fragment.dismiss()
    }
}

/** Opens the sheet over [host] and waits for its buttons: true when the user chose to watch the ad. */
suspend fun askToWatchAd(host: Fragment): Boolean = suspendCancellableCoroutine { continuation ->
    val sheet = TheatreADBottomDialogFragment()
    host.childFragmentManager.setFragmentResultListener(sheet.dialogTag, host) { _, result ->
        continuation.resume(result.getBoolean("continue"))
    }
    sheet.show(host.childFragmentManager, sheet.dialogTag)
}
