package assist

import android.os.CountDownTimer
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragment
import java.lang.ref.WeakReference

/**
 * Counts the assist's remaining time down by one second a tick until cancelled, holding the page
 * only weakly.
 */
class AssistTimer(fragment: AlibabaAssistDetailFragment) : CountDownTimer(Long.MAX_VALUE, 1000) {
    private val fragmentRef = WeakReference(fragment)

    override fun onTick(millisUntilFinished: Long) {
        val viewModel = fragmentRef.get()?.assistDetailViewModel ?: return
        if (viewModel.remainingSeconds > 0) {
            viewModel.updateCountdown(viewModel.remainingSeconds - 1)
        }
    }

    override fun onFinish() {}
}
