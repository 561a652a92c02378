/*
 * Switches a loading-button binding between three states. Idle and done show their given texts
 * with the button enabled, and only done shows the done icon. Loading shows the progress bar,
 * disables the button against repeat presses and falls back to the loading string resource for its
 * text.
 */
package app.widget

import android.view.View
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ViewAllLoadingButtonBinding

class LoadingButtonController(
    private val binding: ViewAllLoadingButtonBinding,
    private val idleText: String,
    private val doneText: String
) {
    private val loadingText: String? = null

    fun showLoading() {
        binding.progressBar.show()
        binding.doneIcon.visibility = View.GONE
        binding.textView.text = loadingText ?: binding.root.context.getString(R.string.loading)
        binding.root.isEnabled = false
    }

    fun showDone() {
        binding.progressBar.hide()
        binding.doneIcon.visibility = View.VISIBLE
        binding.textView.text = doneText
        binding.root.isEnabled = true
    }

    fun showIdle() {
        binding.progressBar.hide()
        binding.doneIcon.visibility = View.GONE
        binding.textView.text = idleText
        binding.root.isEnabled = true
    }
}
