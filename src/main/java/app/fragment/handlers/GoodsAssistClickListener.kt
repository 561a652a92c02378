/*
 * Handles a click on one of the share dialog's buttons, picked by the kind index given at
 * construction. Kinds 0 to 3 each write a different ShareEvent into the view model's shareEvent
 * state. They do so only while the view model's state value is AssistShareReady; before that the
 * click does nothing. Any other kind closes the dialog.
 */
package app.fragment.handlers

import android.view.View
import app.fragment.events.ShareEvent
import app.goods.AssistShareReady
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment

// Publishes the chosen share action once the poster is ready; the last kind closes the dialog.
class GoodsAssistClickListener(
    val fragment: GoodsAssistShareDialogFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val model = fragment.viewModel
                // A click that comes before the ready state is dropped, not queued.
                if (model.state.value is AssistShareReady) {
                    val actionState = model.shareEvent
                    // Read-and-compareAndSet loop: it retries only if another writer changed the
                    // value between the read and the set, so the new event always replaces the old
                    // one.
                    while (true) {
                        val value = actionState.value
                        val expected = value
                        if (actionState.compareAndSet(expected, ShareEvent.WeChatImage)) {
                            return
                        }
                    }
                }
            }
            1 -> {
                val model = fragment.viewModel
                if (model.state.value is AssistShareReady) {
                    val actionState = model.shareEvent
                    while (true) {
                        val value = actionState.value
                        val expected = value
                        if (actionState.compareAndSet(expected, ShareEvent.WeChatLink)) {
                            return
                        }
                    }
                }
            }
            2 -> {
                val model = fragment.viewModel
                if (model.state.value is AssistShareReady) {
                    val actionState = model.shareEvent
                    while (true) {
                        val value = actionState.value
                        val expected = value
                        if (actionState.compareAndSet(expected, ShareEvent.SaveImage)) {
                            return
                        }
                    }
                }
            }
            3 -> {
                val model = fragment.viewModel
                if (model.state.value is AssistShareReady) {
                    val actionState = model.shareEvent
                    while (true) {
                        val value = actionState.value
                        val expected = value
                        if (actionState.compareAndSet(expected, ShareEvent.WeChatText)) {
                            return
                        }
                    }
                }
            }
            else -> {
                // Kind is not range-checked, so every value outside 0 to 3 ends here.
                fragment.dismiss()
            }
        }
    }
}
