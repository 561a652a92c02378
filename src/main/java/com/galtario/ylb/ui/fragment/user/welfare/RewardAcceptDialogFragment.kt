/*
 * Shows a non-cancelable dialog with the coin amount from its arguments; its accept button reports
 * a true BooleanState as the dialog's result.
 */
package com.galtario.ylb.ui.fragment.user.welfare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.galtario.ylb.databinding.DialogRewardAcceptBinding
import com.galtario.ylb.ui.fragment.base.FullScreenResultDialogFragment
import app.result.BooleanState

class RewardAcceptDialogFragment : FullScreenResultDialogFragment<BooleanState>() {
    private val args: RewardAcceptDialogFragmentArgs by lazy {
        navArgs<RewardAcceptDialogFragmentArgs>().value
    }

    override val pageKey: String = "reward_accept"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DialogRewardAcceptBinding.inflate(inflater, container, false).also { bind ->
            isCancelable = false
            bind.setCoins(args.coins)
            // Lets data binding observe LiveData against the view's lifecycle.
            bind.lifecycleOwner = viewLifecycleOwner
            bind.btnAccept.setOnClickListener {
                // Accept is the only control this fragment wires up, and with isCancelable false,
                // back presses and outside taps do not dismiss the dialog.
                setResultState(BooleanState(true))

            }
        }.root
}
