package com.galtario.ylb.ui.fragment.user.withdraw

import app.starting.FragmentDelegate
import com.galtario.ylb.R
import com.galtario.ylb.vm.user.withdraw.WithdrawViewModel
import v8.Failed
import v8.Success

/**
 * Loads the gold balance that the withdraw form shows.
 */
internal fun WithdrawFragment.collectWithdrawBalance(viewModel: WithdrawViewModel) {
    viewModel.refresh()
}

/**
 * Shows each finished withdrawal as a toast (a success reloads the balance), then marks the result as seen.
 */
internal suspend fun WithdrawFragment.collectWithdrawResult(viewModel: WithdrawViewModel) {
    viewModel.result.collect { result ->
        when (result) {
            is Success -> {
                FragmentDelegate(this).showShortToastResource(R.string.withdraw_submitted)
                viewModel.refresh()
            }
            is Failed -> FragmentDelegate(this).showShortToast(result.message)
            else -> return@collect
        }
        viewModel.dismissResult()
    }
}
