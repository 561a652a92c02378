package app.fragment.handlers

import android.os.CountDownTimer
import java.lang.ref.WeakReference
import util.launch

// Ticks every 2 seconds until cancelled, holding the listener only weakly
class WeakRefreshCountDownTimer(
    countDownListener: com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment
) : CountDownTimer(Long.MAX_VALUE, 2000) {
    /**
     * Held weakly so pending ticks never keep the fragment alive; once collected, ticks do
     * nothing.
     */
    private val listenerRef =
        WeakReference<com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment>(countDownListener)

    /** Each tick polls the running download's status (DownloadStatusPoller); it starts no new download. */
    override fun onTick(millisUntilFinished: Long) {
        listenerRef.get()?.viewModel?.run { launch { DownloadStatusPoller(this@run).poll() } }
    }

    /**
     * With a Long.MAX_VALUE duration this is effectively never reached.
     */
    override fun onFinish() {}
}
