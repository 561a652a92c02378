/*
 * Handles clicks on the notice dialog according to an action code fixed at construction, either
 * dismissing the dialog at once or sending an AgreeState result through AppUtils.sendResult. Its
 * codes differ from GoodsExchangeClickListener's, where 0 dismisses.
 */
package app.fragment.handlers

import android.view.View
import app.ui.dialog2.AppUtils
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.ui.fragment.all.NoticeDialogFragment

class NoticeDialogClickListener(
    private val fragment: NoticeDialogFragment,
    private val action: Int,
) : View.OnClickListener {
    // 0 (confirm) agrees, 2 (close) closes the dialog, anything else (cancel) declines.
    override fun onClick(view: View) {
        when (action) {
            2 -> {
                // Dismissing sends no result, unlike the other two branches.
                fragment.dismissNow()
            }
            0 -> {
                val state = AgreeState(true)
                AppUtils.sendResult(fragment, fragment, state)
            }
            else -> {
                val state = AgreeState(false)
                AppUtils.sendResult(fragment, fragment, state)
            }
        }
    }
}
