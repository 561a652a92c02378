/*
 * Emits the search box's current text as a search through the fragment's search ViewModel, inside
 * a launched coroutine.
 */
package app.home.support

import app.home.state.emitSearch
import com.galtario.ylb.databinding.FragmentHomeMainNewBinding
import com.galtario.ylb.ui.fragment.home.HomeFragment
import util.launch

class HomeSearchLambda(
    val binding: FragmentHomeMainNewBinding,
    val fragment: HomeFragment,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        HomeFragment.PAGE_START
        // The text is read once here, so typing after the click does not change this query.
        val query = binding.searchInput.text.toString()
        val vm = fragment.searchViewModel
        vm.launch { vm.emitSearch(query) }
    }

}
