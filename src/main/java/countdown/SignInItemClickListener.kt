package countdown

import com.galtario.ylb.model.Gain
import com.galtario.ylb.ui.fragment.game.dialog.GbnSignInDialogFragment

/**
 * A tap on a day of either list of the sign-in pop-up ([kind] 0 the upper, 1 the lower list)
 * claims that day.
 */
class SignInItemClickListener(private val fragment: GbnSignInDialogFragment, private val kind: Int) : (Gain) -> Unit {
    override fun invoke(gain: Gain) {
        fragment.viewModel.claimGain(gain)
    }
}
