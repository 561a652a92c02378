/*
 * Bottom sheet dialog for editing a team member's agent rate. The member is read lazily; if there
 * is none, the fragment dismisses itself in onCreate, and onCreateDialog returns a bare sheet.
 * Otherwise the rate field gets a decimal watcher, is prefilled from the member's current rate,
 * and the confirm button gets the member and the binding.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.databinding.DialogTeamSetRateBinding
import com.galtario.ylb.model.TeamMember
import dagger.hilt.android.AndroidEntryPoint
import app.ui.shop.FragmentLambdaDispatcher
import java.math.BigDecimal
import app.ui.handlers.ActionClickListener
import app.ui.callbacks.UiCallback
import app.team.ui.ConfirmClickListener
import app.team.ui.RateWatcher

@AndroidEntryPoint
class SetUserAgentRateFragment : Hilt_SetUserAgentRateFragment() {
    internal val viewModel: TeamUserDetailViewModel by viewModels()
    private val user: TeamMember? by lazy { FragmentLambdaDispatcher(this, 22).invoke() as TeamMember? }

    /**
     * 费率输入监听
     */
    private var rateWatcher: RateWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing this early still lets onCreateDialog run, which is why that method also
        // checks for a missing member.
        if (user == null) {
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogTeamSetRateBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.member = user
        val member = user ?: return dialog
        binding.menuBinding.root.setOnClickListener(ActionClickListener(this, 10))
        val rateEt = binding.rateEt
        // A watcher left from an earlier onCreateDialog call is removed first, so the field only
        // ever holds the newest one.
        rateWatcher?.also {
            rateEt.removeTextChangedListener(it)
        }
        // The value 100 is built through its string form "100.0" and passed to the watcher.
        rateWatcher = RateWatcher.addDecimalWatcher(rateEt, BigDecimal(100f.toString()), UiCallback(binding, 29))
        // For "12.5" this gives "12.5"; for "abc" toFloatOrNull returns null, the !! throws,
        // runCatching catches it and the field shows "0.00".
        val rate = runCatching { member.agentRate.toFloatOrNull()?.toString()!! }.getOrNull() ?: "0.00"
        rateEt.setText(rate)
        // Puts the cursor after the prefilled text.
        rateEt.setSelection(rate.length)
        binding.btnConfirm.setOnClickListener(ConfirmClickListener(2, this, member, binding))
        return dialog
    }
}
