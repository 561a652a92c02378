/*
 * Shows a video home view behind a loading cover that is dropped once the DPSdk has started. When
 * the binding is first built, the fragment makes sure the shared DpSdkHolder exists, adds a
 * TaskCallback wrapping sdkListener to its callbacks list, and hides the cover at once if the SDK
 * already reports a successful start. onDestroy builds a second wrapper around the same listener
 * and tries to remove it from that list.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bytedance.sdk.dp.DPSdk
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentHomeVideoBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.video.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import sdk.DpSdkHolder
import sdk.TaskCallback

@AndroidEntryPoint
class VideoFragment : BaseFragment() {

    private val viewModel: VideoViewModel by viewModels()

    private var binding: FragmentHomeVideoBinding? = null
    private var dataLoaded: Boolean = false
    /**
     * On success the cover is hidden at once and hideLoadingView is posted 100 ms later, which
     * posts its own 100 ms delay, so viewLoading goes about 200 ms after the signal; a false
     * result changes nothing.
     */
    private val sdkListener: (Boolean) -> Unit = { isSuccess ->
        if(isSuccess) {
            binding?.contentLayout?.visibility = android.view.View.GONE
            view?.postDelayed({ hideLoadingView() }, 100)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return (binding ?: DataBindingUtil.inflate<FragmentHomeVideoBinding>(
            inflater, R.layout.fragment_home_video, container, false
        ).also {
            binding = it
            it.viewModel = viewModel
            // Lazily create the shared holder
            if (DpSdkHolder.instance == null) {
                synchronized(DpSdkHolder::class.java) {
                    if (DpSdkHolder.instance == null) {
                        DpSdkHolder.instance = DpSdkHolder()
                    }
                }
            }
            val holder = DpSdkHolder.instance
            val callback = TaskCallback(sdkListener)
            val callbacks = holder.callbacks
            // A new wrapper is made on each first build, so this duplicate check depends on how
            // TaskCallback defines equality.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
            if (DPSdk.isStartSuccess() && !dataLoaded) {
                hideLoadingView()
                dataLoaded = true
            }
        }).apply {
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (DpSdkHolder.instance == null) {
            synchronized(DpSdkHolder::class.java) {
                if (DpSdkHolder.instance == null) {
                    DpSdkHolder.instance = DpSdkHolder()
                }
            }
        }
        val holder = DpSdkHolder.instance
        // Removal likewise matches this fresh wrapper against the registered one through
        // TaskCallback's equality.
        val callback = TaskCallback(sdkListener)
        try {
            holder.callbacks.remove(callback)
        } catch (e: Throwable) {
            // Unregistering is best effort
        }
    }

    private fun hideLoadingView() {
        binding?.contentLayout?.visibility = View.GONE
        // contentLayout hides at once. viewLoading is hidden 100 ms later, and only if the
        // view still exists.
        view?.postDelayed({
            binding?.viewLoading?.visibility = View.GONE
        }, 100)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        const val defaultPosition = 0
    }
}
