package com.galtario.ylb.ui.fragment.base

import app.ad.callback.AdSource
import app.ad.callback.AdSourceProvider
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.lifecycle.FragmentLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.galtario.ylb.R
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.FragmentLazyInitializer

abstract class BaseFragment : Fragment(), AdSourceProvider {
    private val controllerLazy = lazy(FragmentLazyInitializer(this, 25))

    /**
     * The value is created on the first call. The cast throws ClassCastException if it is not an
     * AdSource.
     */
    override fun getSource(): AdSource = controllerLazy.value as AdSource

    /**
     * 默认空实现的挂起钩子。
     */
    open suspend fun onEvent() {}
  
    fun NavDirections.navigateTo() {
        // Every screen's actions are in the activity's graph (nav_main), the tabs' too: the tabs'
        // own host (nav_home) holds only the tabs, so actions resolve through the activity's host.
        requireActivity().findNavController(R.id.host).navigate(this)
    }

    @JvmName("navigateToDirections")
    fun navigateTo(directions: NavDirections) {
        directions.navigateTo()
    }

    /**
     * Tag for this screen's log lines.
     */
    val logTag: String
        get() = javaClass.simpleName

    /**
     * Leaves the screen after a back press that a back callback took over.
     */
    fun confirmBack() {
        findNavController().popBackStack()
    }

    /**
     * Leaves the screen.
     */
    fun goBack() {
        findNavController().navigateUp()
    }

    /**
     * Hides the soft keyboard of the focused view.
     */
    fun closeSoftInput() {
        val view = activity?.currentFocus ?: return
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Starts block in the view's scope; a failure goes to the screen's error handling.
     */
    fun launchWithExceptionHandler(block: suspend CoroutineScope.() -> Unit): Job {
        val handler = CoroutineExceptionHandler { _, e -> FragmentLifecycleOwner.delegateOf(this).handleError(logTag, e) }
        return viewLifecycleOwner.lifecycleScope.launch(handler, block = block)
    }

    /**
     * Runs the retry action of a failed load.
     */
    fun retry(action: () -> Unit) {
        action()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses that override this must call super, or this coroutine never starts.
        viewLifecycleOwner.lifecycleScope.launch { onEvent() }
    }

    companion object {
        /**
         * 在 viewLifecycleOwner 的 lifecycleScope 中启动协程。
         */
        fun Fragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
            // viewLifecycleOwner throws if called before onCreateView or after onDestroyView.
            return viewLifecycleOwner.lifecycleScope.launch(block = block)
        }
    }
}
