package app.income

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.user.income.IncomeListFragment
import com.galtario.ylb.vm.user.IncomeDetailsViewModel

/**
 * The income type menu of the income list: the picked type (all 0, income 1, expense 2) becomes
 * the list's filter and its title the button's text.
 */
class IncomeMenuClickListener(private val fragment: IncomeListFragment) : PopupMenu.OnMenuItemClickListener {
	override fun onMenuItemClick(item: MenuItem): Boolean {
		val type = when (item.itemId) {
			R.id.category_income -> 1
			R.id.category_expend -> 2
			else -> 0
		}
		ViewModelProvider(fragment)[IncomeDetailsViewModel::class.java].setIncomeType(type)
		fragment.binding.detailType.text = item.title
		return true
	}
}
