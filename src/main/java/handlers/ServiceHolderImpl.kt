package handlers

import android.os.CountDownTimer
import com.galtario.ylb.ui.fragment.all.LoadingDialogFragment
import java.lang.ref.WeakReference

/**
 * Animates the loading text while the dialog is shown: every half second it gets one more trailing
 * dot, up to three, then starts again without any. Runs until cancelled.
 */
class ServiceHolderImpl(
    fragment: LoadingDialogFragment
) : CountDownTimer(Long.MAX_VALUE, 500) {
    // Held weakly so pending ticks never keep the dialog alive.
    private val fragmentRef = WeakReference(fragment)

    private var dots = 0

    override fun onTick(millisUntilFinished: Long) {
        val fragment = fragmentRef.get() ?: return
        val binding = fragment.binding ?: return
        dots = (dots + 1) % 4
        binding.loadingContent = fragment.argsLazy.value.loadingContent + ".".repeat(dots)
    }

    override fun onFinish() {}
}
