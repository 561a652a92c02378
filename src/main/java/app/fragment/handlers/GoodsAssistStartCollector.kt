/*
 * Runs the fragment's collectGoodsAssistStatus each time the fragment reaches STARTED and cancels
 * it when the fragment stops; collect suspends until the lifecycle is destroyed.
 */
package app.fragment.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment

class GoodsAssistStartCollector(private val fragment: GoodsAssistShareDialogFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectGoodsAssistStatus()
        }
    }
}
