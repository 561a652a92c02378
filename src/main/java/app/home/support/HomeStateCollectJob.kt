/*
 * Collects the home view model's notice states, passing each one to a HomeNoticeCollector bound to
 * this fragment.
 */
package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeStateCollectJob(private val fragment: HomeFragment) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.homeViewModel.noticeState.collect(HomeNoticeCollector(fragment))
    }
}
