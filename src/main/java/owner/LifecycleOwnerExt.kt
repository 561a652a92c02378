package owner

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * The fragment as the owner that messages over its view are shown for.
 */
fun Fragment.toLifecycleOwner(): LifecycleOwner = this
