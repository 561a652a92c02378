/*
 * Registers itself on all five form fields as it is built; each change rechecks the whole set and
 * passes the result into the view model's submit state.
 */
package app.input

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import kotlinx.coroutines.flow.update

/**
 * Watches the application form fields and allows submitting once every one of them is filled.
 */
class ApplyPropertyCallback(private val viewModel: ApplyTeamLeaderViewModel) : Observable.OnPropertyChangedCallback() {

    val fields: List<ObservableField<String>> = listOf(
        viewModel.name, viewModel.tel, viewModel.inviteTel, viewModel.idCard, viewModel.estimateMembers
    )

    init {
        fields.forEach { it.addOnPropertyChangedCallback(this) }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A field holding only spaces counts as unfilled.
        val filled = fields.all { !it.get().isNullOrBlank() }
        // Only an InputtingState is replaced; any other state stays as it is.
        viewModel.submitState.update { current -> if (current is InputtingState) InputtingState(filled) else current }
    }
}
