package app.home.support

import app.home.state.SearchEmitter
import com.galtario.ylb.databinding.FragmentHomeMainNewBinding
import com.galtario.ylb.ui.fragment.home.HomeFragment
import scopes.launchInScope

class HomeSearchLambda(
    val binding: FragmentHomeMainNewBinding,
    val fragment: HomeFragment,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        HomeFragment.PAGE_START
        val query = binding.searchInput.text.toString()
        val vm = fragment.searchViewModel.value
        // Searches with whatever text the input holds when invoked; an empty field is passed
        // through unchanged.
        vm.launchInScope(SearchEmitter(vm, query, null))
    }

}
