/*
 * Collects the view model's videos flow into a StateCollector built with the fragment and 15,
 * suspending until the flow ends or is cancelled.
 */
package app.theatre

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.video.TheatreHistoryFragment

internal class HistoryStateCollector(
  private val `fragment`: TheatreHistoryFragment,
) {
  public suspend operator fun invoke(): Unit {
    val flow = fragment.videoViewModel.videos
    val collector = StateCollector(fragment, 15)
    flow.collect(collector)
  }
}
