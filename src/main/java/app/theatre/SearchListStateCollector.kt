/*
 * Runs a SearchListFlowCollector for the fragment in a coroutine that starts each time the
 * lifecycle reaches STARTED and is cancelled below it.
 */
package app.theatre

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.video.TheatreSearchListFragment

internal class SearchListStateCollector(
  private val `fragment`: TheatreSearchListFragment,
) {
  public suspend operator fun invoke(): Unit {
    val it =
        SearchListFlowCollector(fragment)
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      it()
    }
  }
}
