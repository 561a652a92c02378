package app.theatre

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.video.TheatreSearchListFragment

/**
 * Hands each drama list state of the page to [StateCollector] case 17.
 */
internal class SearchListFlowCollector(
  private val fragment: TheatreSearchListFragment,
) {
  suspend operator fun invoke() {
    fragment.viewModel.types.collect(StateCollector(fragment, 17))
  }
}
