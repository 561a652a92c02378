package ext

import androidx.fragment.app.Fragment
import app.starting.FragmentDelegate

/**
 * The FragmentDelegate through which this fragment asks its host to navigate, toast or show
 * loading.
 */
fun Fragment.delegateOf(): FragmentDelegate = FragmentDelegate(this)
