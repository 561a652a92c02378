/*
 * Routes each click to one screen-specific action, chosen by the integer type fixed when the
 * listener is built. One listener class serves many fragments and dialogs. viewModel holds the
 * owning screen, and each branch casts it to the class that branch expects, so the caller must
 * pair the type with the matching screen. Most branches navigate up or dismiss. Three hand a
 * result state back through AppUtils.sendResult, and two may show a toast instead of acting.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.bytedance.sdk.djx.DJXSdk
import com.galtario.ylb.R
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.model.LuckyWheelState
import com.galtario.ylb.ui.fragment.settings.AboutFragment
import com.galtario.ylb.ui.fragment.settings.SettingsFragment
import com.galtario.ylb.ui.fragment.user.address.ChooseRegionFragment
import com.galtario.ylb.ui.fragment.user.income.UserIncomeFragment
import com.galtario.ylb.ui.fragment.user.order.UserOrderFragment
import com.galtario.ylb.ui.fragment.user.personal.ShareQrCodeDialogFragment
import com.galtario.ylb.ui.fragment.user.personal.WalletCouponFragment
import com.galtario.ylb.ui.fragment.user.team.InvestmentTeamSecondFragment
import com.galtario.ylb.ui.fragment.user.team.PointMallFragment
import com.galtario.ylb.ui.fragment.user.team.ReviewLeaderFragment
import com.galtario.ylb.ui.fragment.user.team.SetUserAgentRateFragment
import com.galtario.ylb.ui.fragment.user.welfare.LuckyWheelDialogFragment
import com.galtario.ylb.ui.fragment.user.welfare.RewardAcceptDialogFragment
import com.galtario.ylb.ui.fragment.user.welfare.WelfareFragment
import com.galtario.ylb.ui.fragment.user.withdraw.GoldBeanExchangeFragment
import com.galtario.ylb.ui.fragment.user.withdraw.RecordInfoDialogFragment
import com.galtario.ylb.ui.fragment.user.withdraw.WithdrawRecordListFragment
import com.galtario.ylb.ui.fragment.video.ReturnPreviousEpisodeDialogFragment
import com.galtario.ylb.ui.fragment.video.TheatreCollectionFragment
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.video.TheatreHistoryFragment
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment
import com.galtario.ylb.ui.fragment.video.TheatreSearchFragment
import com.galtario.ylb.ui.view.luckWheel.view.WheelSurfView
import app.lifecycle.FragmentLifecycleOwner
import app.result.BooleanState
import app.reward.model.ActionKey
import app.ui.dialog2.AppUtils
import app.welfare.RouteAction

/**
 * viewModel is typed Any so one class can hold any of the screens below. A wrong pairing, such as
 * type 3 with an AboutFragment, fails with ClassCastException only when the view is clicked, not
 * at construction.
 */
public class ActionClickListener(val viewModel: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0 to 22 each map to one screen class, and any other value falls to the else
        // branch, which expects a WheelSurfView.
        when (type) {
            0 -> {
                (viewModel as AboutFragment).findNavController().navigateUp()
            }

            // Goes through the activity's back dispatcher rather than the nav controller, so
            // enabled back callbacks get the event before the default back handling.
            1 -> {
                (viewModel as SettingsFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Hands null to the region picker's own return handler, so no address is returned.
            2 -> {
                (viewModel as ChooseRegionFragment).returnAddress(null)
            }

            3 -> {
                (viewModel as UserIncomeFragment).findNavController().navigateUp()
            }

            4 -> {
                (viewModel as UserOrderFragment).findNavController().navigateUp()
            }

            // Forwards the SHARE key to the dialog's view model rather than sharing in the
            // listener itself.
            5 -> {
                (viewModel as ShareQrCodeDialogFragment).viewModel.onAction(ActionKey.SHARE)
            }

            6 -> {
                (viewModel as WalletCouponFragment).findNavController().navigateUp()
            }

            7 -> {
                (viewModel as InvestmentTeamSecondFragment).findNavController().navigateUp()
            }

            8 -> {
                (viewModel as PointMallFragment).findNavController().navigateUp()
            }

            9 -> {
                (viewModel as ReviewLeaderFragment).findNavController().navigateUp()
            }

            // Dialog screens such as this one close with dismiss instead of navigating up.
            10 -> {
                (viewModel as SetUserAgentRateFragment).dismiss()
            }

            11 -> {
                val fragment = viewModel as LuckyWheelDialogFragment
                // Wraps the wheel data currently held by the wheel view model in a
                // LuckyWheelState. The dialog is passed as both of the first two arguments of
                // sendResult.
                AppUtils.sendResult(fragment, fragment, LuckyWheelState(fragment.luckWheelViewModel.wheelData))
            }

            12 -> {
                val fragment = viewModel as RewardAcceptDialogFragment
                // Only BooleanState(true) is ever sent from this listener, never false.
                AppUtils.sendResult(fragment, fragment, BooleanState(true))
            }

            13 -> {
                val fragment = viewModel as WelfareFragment
                // The safe cast gives null when the task state is null or is not a RouteAction,
                // and that null selects the fallback toast below.
                val routeAction = fragment.welfareViewModel.taskState.value as? RouteAction
                if (routeAction != null) {
                    FragmentLifecycleOwner.delegateOf(fragment).showShortToast(routeAction.message)
                } else {
                    // Fixed string resource id, shown whenever there is no RouteAction message to
                    // show.
                    FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(2131951705)
                }
            }

            14 -> {
                (viewModel as GoldBeanExchangeFragment).findNavController().navigateUp()
            }

            15 -> {
                (viewModel as RecordInfoDialogFragment).dismiss()
            }

            16 -> {
                (viewModel as WithdrawRecordListFragment).findNavController().navigateUp()
            }

            17 -> {
                val fragment = viewModel as ReturnPreviousEpisodeDialogFragment
                // Follows the same pattern as code 12, sending AgreeState(true) with the dialog as
                // both arguments.
                AppUtils.sendResult(fragment, fragment, AgreeState(true))
            }

            18 -> {
                (viewModel as TheatreCollectionFragment).findNavController().navigateUp()
            }

            19 -> {
                (viewModel as TheatreDetailFragment).findNavController().navigateUp()
            }

            20 -> {
                (viewModel as TheatreHistoryFragment).findNavController().navigateUp()
            }

            21 -> {
                (viewModel as TheatreMySearchFragment).findNavController().navigateUp()
            }

            22 -> {
                val fragment = viewModel as TheatreSearchFragment
                // Navigation happens only after the DJX SDK reports a successful start. Otherwise
                // a short toast with the initialization-failed string is shown and the screen
                // stays where it is.
                if (DJXSdk.isStartSuccess()) {
                    // Uses an action-only direction built from a raw id, so no arguments travel
                    // with the navigation.
                    fragment.navigateTo(ActionOnlyNavDirections(2131296382))
                } else {
                    val toaster = FragmentLifecycleOwner.delegateOf(fragment)
                    val string = fragment.getString(R.string.theatre_initialization_failed)
                    toaster.showShortToast(string)
                }
            }

            else -> {
                // Only requires the clicked view to be an ImageView while a listener is set
                if ((viewModel as WheelSurfView).listener != null) {
                    view as ImageView
                }
            }
        }
    }
}
