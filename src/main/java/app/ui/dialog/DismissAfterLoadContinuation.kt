package app.ui.dialog

import androidx.lifecycle.withStarted
import com.galtario.ylb.model.Links
import com.galtario.ylb.ui.fragment.goods.pdd.OpenPDDDialogFragment

/**
 * Opens the given links, then dismisses the dialog as soon as its lifecycle is at least STARTED.
 */
public suspend fun OpenPDDDialogFragment.dismissAfterLoad(links: Links): Unit {
  this.openPDD(links)
  // If destroyed before STARTED, withStarted throws LifecycleDestroyedException and dismiss never
  // runs.
  this.lifecycle.withStarted {
    this@dismissAfterLoad.dismiss()
  }
}
