/*
 * Reacts to each configFlow agreement state. Once the user has agreed, it initialises the SDK and
 * launches signature verification through launchInScope, and isReady limits this to the first
 * agreed emission. Without agreement it navigates to the privacy warning dialog. collectLatest
 * cancels any handling still in progress when a newer state arrives.
 */
package app.starting

import androidx.navigation.ActionOnlyNavDirections
import app.support.AppStateHolder
import app.starting.state.signatureVerifier
import app.util.launchInScope
import cn.shuzilm.core.Main
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.StartingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.startingFlowCollector(
    fragment: StartingFragment
) = fragment.viewModel.configFlow.collectLatest { agreeState ->
    if (agreeState.isAgree) {

        // Later agreed emissions return here, so the SDK is initialised and verification is
        // started at most once.
        if (fragment.viewModel.isReady) {
            return@collectLatest
        }

        //初始化数字联盟SDK
        Main.init(
            (fragment.thirdSdkService as AppStateHolder).app,
            "SHUZILM_PUBLIC_KEY_PLACEHOLDER"
        )

        val viewModel = fragment.viewModel
        viewModel.isReady = true
        launchInScope(
            viewModel,
            { signatureVerifier(viewModel) }
        )
    } else {
        // Every non-agreed emission triggers this navigation again.
        fragment.navigate(ActionOnlyNavDirections(R.id.action_startingFragment_to_privacyWarnDialog))
    }
}
