/*
 * Describes navigation from the theatre detail screen to the return-previous-episode dialog,
 * carrying one string argument under the key "contextStr". Equality and hashing depend only on
 * that string.
 */
package app.theatre

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

public class TheatreDetailToReturnPreviousEpisodeDirections(
  public val contextStr: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_theatreDetailFragment_to_returnPreviousEpisodeDialogFragment

  /**
   * A new Bundle is built on every read, so changes made by a caller do not carry over to the next
   * read.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("contextStr", this.contextStr)
      return result
    }

  public override fun toString(): String = "ActionTheatreDetailFragmentToReturnPreviousEpisodeDialogFragment(contextStr=" +
      "$contextStr" + ")"

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TheatreDetailToReturnPreviousEpisodeDirections) {
      return false
    }
    if (this.contextStr != other.contextStr) {
      return false
    }
    return true
  }

  /**
   * Hashes contextStr alone, matching equals, so directions with equal strings are equal and have
   * the same hash.
   */
  public override fun hashCode(): Int {
    var result = contextStr.hashCode()
    return result
  }
}
