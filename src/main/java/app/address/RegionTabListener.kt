/*
 * Tab listener for choosing a region level: selecting a tab maps its position to a CityLevel and,
 * when that level differs from the view model's current one, launches SelectLevelCoroutine in the
 * view model's scope.
 */
package app.address

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.galtario.ylb.model.CityLevel
import com.galtario.ylb.ui.fragment.user.address.ChooseRegionFragment
import kotlinx.coroutines.launch
import region.SelectLevelCoroutine

class RegionTabListener(private val fragment: ChooseRegionFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position: Int = tab.getPosition()
        // Tab positions start at 0 and levels are looked up from 1, so the first tab (position 0)
        // asks for CityLevel.valueOf(1).
        val level = CityLevel.Companion.valueOf(
            position + 1
        )
        val model = fragment.viewModel
        Log.d("ChooseRegionViewModel", "onLevelSelected: $level")
        // Only a level other than the current one is loaded
        if (model.state.value.level != level) {
            model.viewModelScope.launch(block = SelectLevelCoroutine(model, level))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
