/*
 * Describes one navigation action that carries an order tab as its only argument, under the key
 * "tab". Equality and the hash code depend on the tab alone, so two instances holding equal tabs
 * compare equal. The arguments bundle is rebuilt on every read.
 */
package app.goods.alibaba

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galtario.ylb.R
import com.galtario.ylb.model.AlibabaOrderTab

import java.io.Serializable

class ActionOrderSuccessToUserOrder(
  tab: AlibabaOrderTab.Shipped
) : NavDirections {
  /**
   * The constructor accepts only the Shipped tab, yet the property is exposed as the base
   * AlibabaOrderTab type.
   */
  val tab: AlibabaOrderTab = tab

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionOrderSuccessToUserOrder) return false
    if (tab != other.tab) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tab.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionAliBabaGoodsOrderSuccessFragmentToUserOrderFragment(tab=$tab)"
  }

  override val actionId: Int = R.id.action_aliBabaGoodsOrderSuccessFragment_to_userOrderFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a tab type that implements both is stored as
    // Parcelable; a type that implements neither makes every read of arguments throw.
    if (Parcelable::class.java.isAssignableFrom(AlibabaOrderTab::class.java)) {
      result.putParcelable("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlibabaOrderTab::class.java)) {
      result.putSerializable("tab", this.tab as Serializable)
    } else {
      throw UnsupportedOperationException(AlibabaOrderTab::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
