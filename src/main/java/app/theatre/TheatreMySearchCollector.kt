/*
 * Each time the search page reaches STARTED, calls SearchFlowCollector with it; dropping below
 * STARTED cancels that block until the next start.
 */
package app.theatre

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment

internal class TheatreMySearchCollector(
  private val fragment: TheatreMySearchFragment,
) {
  suspend operator fun invoke() {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      SearchFlowCollector(fragment)
    }
  }
}
