package app.income

import android.widget.PopupMenu
import app.ui.dialog2.AppUtils
import com.galtario.ylb.ui.fragment.user.income.IncomeListFragment

/**
 * The income type menu closed: the open-menu arrow is taken off the type button again.
 */
class IncomeMenuDismissListener(private val fragment: IncomeListFragment) : PopupMenu.OnDismissListener {
	override fun onDismiss(menu: PopupMenu) {
		AppUtils.setEndDrawable(fragment.binding.detailType, null)
	}
}
