package common

import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The polling job of a goods page shown by [fragment]; cancel() stops it, and does nothing when
 * no job is running.
 */
class GoodsAssistJob(private val fragment: GroupBuyingDetailFragment) {
    private var job: Job? = null

    /**
     * Counts the group's remaining time down by one second a tick while the view lives, replacing
     * a running countdown.
     */
    fun start() {
        job?.cancel()
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val model = fragment.viewModel
            var remain = (model.days.value ?: 0) * 86400 + (model.hours.value ?: 0) * 3600 +
                (model.minutes.value ?: 0) * 60 + (model.seconds.value ?: 0)
            while (remain > 0) {
                delay(1000)
                remain -= 1
                model.days.value = remain / 86400
                model.hours.value = remain % 86400 / 3600
                model.minutes.value = remain % 3600 / 60
                model.seconds.value = remain % 60
            }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
