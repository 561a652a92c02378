/*
 * Routes taps on the apply-team-leader screen by the action code fixed at construction. Code 0
 * reads the form from the view model and launches its submission in the view model scope. Code 1
 * opens an image chooser whose result goes to ApplyTeamLeaderResultCallback with action 1. Any
 * other code leaves the screen.
 */
package app.team.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import npth.util.CrashUtils.getFileChooser
import app.input.SubmitTeamLeaderCoroutine
import app.input.SubmittingState
import app.input.SuccessState
import app.input.TeamFormState
import com.galtario.ylb.ui.fragment.user.team.ApplyTeamLeaderFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ApplyTeamLeaderClickListener(val fragment: ApplyTeamLeaderFragment, val action: Int) : View.OnClickListener {
    @Override // android.view.View.OnClickListener
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val model = fragment.viewModel
                // Submits the form unless the status already is SuccessState
                if (model.statusState.value != SuccessState.instance) {
                    // The submit state turns to submitting before any field is read.
                    model.submitState.update { SubmittingState.instance }
                    // Every form field must be set, and the member estimate must parse as an
                    // integer. If a field is null, or the estimate is something like "abc", the !!
                    // throws a NullPointerException and no coroutine is launched.
                    val name = model.name.get()!!
                    val phone = model.tel.get()!!
                    val account = model.inviteTel.get()!!
                    val remark = model.idCard.get()!!
                    val count = model.estimateMembers.get()!!.toIntOrNull()!!
                    val step = model.currentStep.get()!!
                    // The click time is captured here and passed to the coroutine along with the
                    // form values and an empty result holder.
                    val currentTimeMillis = System.currentTimeMillis()
                    val result = Ref.ObjectRef<Any?>()
                    model.viewModelScope.launch(
                            block = SubmitTeamLeaderCoroutine(step, model, result, name, phone, account, remark, count, currentTimeMillis))
                }
            }
            1 -> {
                // Picks the studio certificate image
                fragment.getFileChooser().chooseImage(ApplyTeamLeaderResultCallback(fragment, 1))
            }
            else -> {
                // Any action other than 0 or 1, for example a back button, pops this screen.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
