/*
 * Adapts a DialogFragment to the FragmentDelegate base by passing it to the superclass.
 */
package app.starting

import androidx.fragment.app.DialogFragment

internal class DialogNavigator(
    dialogFragment: DialogFragment
) : FragmentDelegate(dialogFragment)
