/*
 * Runs a TheatreCollectionFlowCollector for the fragment in a coroutine that starts each time the
 * lifecycle reaches STARTED and is cancelled when it falls below STARTED.
 */
package app.theatre

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.video.TheatreCollectionFragment

internal class CollectionStateCollector(
  private val `fragment`: TheatreCollectionFragment,
) {
  public suspend operator fun invoke(): Unit {
    val it =
        TheatreCollectionFlowCollector(fragment)
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      it()
    }
  }
}
