/*
 * Full-screen dialog typed by AgreeState. It shows a caller-supplied text followed by a fixed
 * notice about returning to the previous viewing record. Its clicks go to an ActionClickListener
 * built with this fragment.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.handlers.ActionClickListener
import com.galtario.ylb.databinding.DialogTheatreReturnPreviousEpisodeBinding
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.ui.fragment.base.FullScreenResultDialogFragment

class ReturnPreviousEpisodeDialogFragment :
    FullScreenResultDialogFragment<AgreeState>() {

    override val pageKey: String = "return_previous_episode"

    /**
     * Parsed on first access, after the arguments are attached. fromBundle throws if contextStr is
     * missing or null.
     */
    private val argsLazy = lazy {
        ReturnPreviousEpisodeDialogFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogTheatreReturnPreviousEpisodeBinding.inflate(inflater, container, false).run {
            // With isCancelable false, back press and outside taps don't dismiss the dialog.
            isCancelable = false
            lifecycleOwner = viewLifecycleOwner
            val content = argsLazy.value
                .contextStr + "，即将返回上一次观看记录"
            tvMessage.text = content
            clickListener = ActionClickListener(this@ReturnPreviousEpisodeDialogFragment, 17)
            root
        }
    }
}
