/*
 * Describes the navigation action from the QR scan screen to the assist detail screen, carrying
 * one AssistPageParams value. Each read of arguments builds a new Bundle holding the params under
 * the key "pageParams". Equality and hashing depend only on those params, so two actions with
 * equal params are equal.
 */
package app.home.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.AssistPageParams
import java.io.Serializable

public class ActionQrCodeScanToAssistDetail(
  public val pageParams: AssistPageParams,
) : NavDirections {
  override public val actionId: Int = R.id.actionQrCodeScanFragmentToAlibabaAssistDetailFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class, not on the value, so every instance takes the
      // same branch. Parcelable wins when a class implements both; a class with neither makes
      // every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(AssistPageParams::class.java)) {
        result.putParcelable("pageParams", this.pageParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AssistPageParams::class.java)) {
        result.putSerializable("pageParams", this.pageParams as Serializable)
      } else {
        throw UnsupportedOperationException(AssistPageParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionQrCodeScanToAssistDetail) return false
    if (pageParams != other.pageParams) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = pageParams.hashCode()
    return result
  }

  override public fun toString(): String = "ActionQrCodeScanFragmentToAlibabaAssistDetailFragment(pageParams=$pageParams)"
}
