/*
 * Zero-argument supplier that returns the host activity's default CreationExtras when it is
 * invoked.
 */
package app.starting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FragmentActivityExtrasLambda(
    val fragment: Fragment,
    val index: Int
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is detached at invocation time.
     */
    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras
}
