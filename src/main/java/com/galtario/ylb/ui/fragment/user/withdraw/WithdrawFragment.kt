/*
 * Withdrawal screen: the toolbar opens a menu sheet, links lead to the record and exchange
 * screens, the amount field feeds a callback on every edit, and the withdraw button starts a
 * withdrawal only after a confirm dialog returns a state. The binding is kept across view
 * recreations, so listeners are set only in the inflate branch. onViewCreated starts balance and
 * result collection in the view lifecycle scope.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentWithdrawBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.user.withdraw.WithdrawViewModel
import app.common.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import helper.WithdrawHelper
import kotlinx.coroutines.launch
import androidx.core.widget.doAfterTextChanged
import app.starting.FragmentDelegate
import app.team.ui.TaskCallbackLambda
import app.withdraw.nav.ActionWithdrawToConfirmDialog
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate
import java.math.BigDecimal

@AndroidEntryPoint
class WithdrawFragment : Hilt_WithdrawFragment() {

    private val args by lazy { WithdrawFragmentArgs.fromBundle(requireArguments()) }

    private var binding: FragmentWithdrawBinding? = null

    private val viewModel: WithdrawViewModel by viewModels()

    private var helper: WithdrawHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A kept binding only needs the new view lifecycle owner; its listeners are already in
        // place.
        return binding?.apply {
            lifecycleOwner = viewLifecycleOwner
        }?.root ?: FragmentWithdrawBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner

            binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            binding.toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_withdraw_menu) {
                    // Shown with the child fragment manager and tagged with the class's simple
                    // name.
                    MenuDialogFragment().show(childFragmentManager, MenuDialogFragment::class.simpleName)
                    // Returning true consumes the click; other menu items fall through.
                    true
                } else {
                    false
                }
            }
            binding.setOnRecordClick {
                findNavController().navigate(R.id.action_withdrawFragment_to_withdrawRecordFragment)
            }
            binding.setOnExchangeClick {
                findNavController().navigate(R.id.action_withdrawFragment_to_withdrawExchangeFragment)
            }


            binding.etAmount.doAfterTextChanged {
                // A new callback object is built on every edit and given the parsed amount; text
                // that is not a number, such as "1.2.3", counts as zero.
                TaskCallbackLambda(binding, 2).invoke(it.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO)
            }
            binding.withdrawButton.setOnClickListener {
                // The withdrawal goes out only when the confirm dialog hands its state back.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Suspends until the dialog closes; because the coroutine runs in the view
                    // lifecycle scope, destroying the view while the dialog is open cancels it
                    // before startWithdraw.
                    FragmentDelegate(this@WithdrawFragment).showDialogAndAwait<ConfirmWithdrawUiSate>(
                        ActionWithdrawToConfirmDialog(viewModel.confirmState()), ConfirmDialogFragment::class.java
                    ) ?: return@launch
                    viewModel.startWithdraw()
                }
            }

            // Pull-to-refresh reloads through the view model.
            binding.swipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }

            with(CommonUtils) { binding.withdrawNumberTip.bindInfoText(null) }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Balance and result are collected in separate coroutines so each runs on its own; both
        // are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectWithdrawBalance(
                viewModel = viewModel
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectWithdrawResult(
                viewModel = viewModel
            )
        }

    }


}
