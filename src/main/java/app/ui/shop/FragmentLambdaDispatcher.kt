/*
 * Wraps many small fragment callbacks in one zero-argument function object, chosen by an integer
 * kind and run against a target owner passed in untyped. invoke branches on kind. Some kinds run a
 * side effect through runAction and return Unit, and some get a Boolean from computeFlag. The rest
 * read the owner's argument bundle or context to build an args object, adapter, factory or parsed
 * value. Kind and target must match, because each branch casts target to one concrete type and a
 * mismatch throws ClassCastException. Nothing is cached, so each call builds its result again.
 */
package app.ui.shop

import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.model.TeamMember
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaOrderInfoAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaTimeSaleAdapter
import com.galtario.ylb.ui.adapter.goods.alibaba.CheapGoodsOfficialAdapter
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderSuccessFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderSuccessFragmentArgs
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaTimeSaleFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokHotGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokYFGGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokYYGGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TiktokGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TiktokMainFragment
import com.galtario.ylb.ui.fragment.home.HomeFragment
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment
import com.galtario.ylb.ui.fragment.home.LiveFragment
import com.galtario.ylb.ui.fragment.home.UserFragment
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment
import com.galtario.ylb.ui.fragment.user.address.AddressListFragmentArgs
import com.galtario.ylb.ui.fragment.user.address.ChooseRegionFragment
import com.galtario.ylb.ui.fragment.user.address.ChooseRegionFragmentArgs
import com.galtario.ylb.ui.fragment.user.address.EditAddressFragment
import com.galtario.ylb.ui.fragment.user.address.EditAddressFragmentArgs
import com.galtario.ylb.ui.fragment.user.order.OrderDetailsFragment
import com.galtario.ylb.ui.fragment.user.order.UserOrderFragment
import com.galtario.ylb.ui.fragment.user.order.UserOrderFragmentArgs
import com.galtario.ylb.ui.fragment.user.personal.UserPersonalCardPagerFragment
import com.galtario.ylb.ui.fragment.user.team.ApplyTeamLeaderFragment
import com.galtario.ylb.ui.fragment.user.team.ApplyTeamLeaderFragmentArgs
import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment
import com.galtario.ylb.ui.fragment.user.team.SetUserAgentRateFragment
import com.galtario.ylb.ui.fragment.user.welfare.LuckyWheelDialogFragment
import com.galtario.ylb.ui.fragment.user.welfare.LuckyWheelDialogFragmentArgs
import com.galtario.ylb.ui.fragment.user.welfare.RewardAcceptDialogFragment
import com.galtario.ylb.ui.fragment.user.welfare.RewardAcceptDialogFragmentArgs
import com.galtario.ylb.ui.fragment.user.withdraw.ConfirmDialogFragment
import com.galtario.ylb.ui.fragment.user.withdraw.RecordInfoDialogFragment
import com.galtario.ylb.ui.fragment.user.withdraw.WithdrawFragment
import com.galtario.ylb.ui.fragment.user.withdraw.WithdrawFragmentArgs
import com.galtario.ylb.ui.fragment.video.ReturnPreviousEpisodeDialogFragment
import com.galtario.ylb.ui.fragment.video.ReturnPreviousEpisodeDialogFragmentArgs
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragment
import com.galtario.ylb.ui.fragment.video.TheatreMySearchFragmentArgs
import app.common.FileUtils
import navargs.AppConstantsHolder
import app.goods.alibaba.FragmentTags
import app.goods.alibaba.GroupBuyingViewModelFactory
import app.dispatch.BundleArgsChecker
import app.widget.ScrollUtils
import app.fragment.FragmentStackUtil

// The kind selects which fragment lambda this instance stands for; target is that lambda's owner.
class FragmentLambdaDispatcher(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    /**
     * Returns Any? so one class can serve lambdas with any result type, and callers must cast the
     * value to the type their kind produces. Kinds 0 to 28 are matched explicitly, and every other
     * value falls to the last branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Side-effect kinds 0, 10 and 13 all go through runAction and then return Unit, so
            // invoke still yields a value.
            0 -> {
                runAction()
                return Unit
            }

            1 -> {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so this kind needs a bundle.
                val requiredArg = (target as AliBabaGoodsOrderSuccessFragment).requireArguments()
                // The class loader is set before any key is read, so the bundle unparcels with the
                // args class's loader.
                requiredArg.setClassLoader(AliBabaGoodsOrderSuccessFragmentArgs::class.java.classLoader)
                // orderSn is required: a missing key and a key mapped to null both throw
                // IllegalArgumentException, so the args object is only ever built from a non-null
                // string.
                val str = if (requiredArg.containsKey("orderSn")) {
                    requiredArg.getString("orderSn") ?: throw java.lang.IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
                }
                return AliBabaGoodsOrderSuccessFragmentArgs(str)
            }

            2 -> {
                val args = (target as AlibabaAssistRecordFragment).requireArguments()
                return FragmentTags.parseAssistRecord(args)
            }

            3 -> {
                val requireContext = (target as AlibabaCheapGoodsFragment).requireContext()
                return CheapGoodsOfficialAdapter(requireContext)
            }

            4 -> {
                val requireContext2 = (target as AlibabaTimeSaleFragment).requireContext()
                return AlibabaTimeSaleAdapter(requireContext2)
            }

            5 -> {
                // The factory gets whatever viewModel the fragment holds at the moment this runs.
                return GroupBuyingViewModelFactory((target as GroupBuyingFragment).viewModel)
            }

            // Kinds 6 to 9, 12, 20 and 21 return the Boolean from computeFlag, which branches on
            // kind a second time.
            6, 7, 8, 9 -> return computeFlag()

            10 -> {
                runAction()
                return Unit
            }

            // Returns null when the bundle has no categories entry, but requireArguments still
            // throws if there is no bundle at all.
            11 -> return (target as HomeOthersFragment).requireArguments().getParcelable<Categories>("categories")

            12 -> return computeFlag()

            13 -> {
                runAction()
                return Unit
            }

            14 -> return AddressListFragmentArgs.fromBundle((target as AddressListFragment).requireArguments())

            // Only the chooseRegionParams field of the parsed args is returned, not the args
            // object itself.
            15 -> return ChooseRegionFragmentArgs.fromBundle((target as ChooseRegionFragment).requireArguments()).chooseRegionParams

            16 -> {
                // A fragment without arguments is not an error here, unlike most kinds: an empty
                // bundle is parsed instead, and fromBundle decides what each absent key means.
                val editAddressParams = EditAddressFragmentArgs.fromBundle((target as EditAddressFragment).arguments ?: bundleOf())
                return editAddressParams
            }

            17 -> {
                val alibabaOrderInfoAdapter = AlibabaOrderInfoAdapter((target as OrderDetailsFragment).requireContext())
                return alibabaOrderInfoAdapter
            }

            18 -> {
                val args2 = (target as UserOrderFragment).requireArguments()
                return UserOrderFragmentArgs.fromBundle(args2).tab
            }

            19 -> {
                val userPersonalCardPagerFragmentArgs = (target as UserPersonalCardPagerFragment).arguments
                // Gives null when the fragment has no arguments. A bundle that lacks
                // pages_position gives 0, because Bundle.getInt defaults to 0.
                val valueOf = if (userPersonalCardPagerFragmentArgs != null) userPersonalCardPagerFragmentArgs.getInt("pages_position") else null
                return valueOf
            }

            20, 21 -> return computeFlag()

            22 -> {
                val editAddressParams2 = (target as SetUserAgentRateFragment).arguments
                // Null either when there are no arguments or when the bundle holds no user entry.
                return if (editAddressParams2 != null) editAddressParams2.getParcelable<TeamMember>("user") else null
            }

            23 -> {
                val args3 = (target as LuckyWheelDialogFragment).requireArguments()
                return LuckyWheelDialogFragmentArgs.fromBundle(args3).luckWheelParams
            }

            24 -> {
                val requiredArg2 = (target as RewardAcceptDialogFragment).requireArguments()
                requiredArg2.setClassLoader(RewardAcceptDialogFragmentArgs::class.java.classLoader)
                // coins follows the same rule as orderSn above: it must be present and non-null.
                val str2 = if (requiredArg2.containsKey("coins")) {
                    requiredArg2.getString("coins") ?: throw java.lang.IllegalArgumentException("Argument \"coins\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
                }
                return RewardAcceptDialogFragmentArgs(str2)
            }

            25 -> {
                val args4 = (target as ConfirmDialogFragment).requireArguments()
                return FileUtils.parseConfirmDialog(args4)
            }

            26 -> {
                val args5 = (target as RecordInfoDialogFragment).requireArguments()
                return FileUtils.parseRecordInfo(args5)
            }

            27 -> {
                // Missing arguments fall back to an empty bundle instead of throwing.
                val userPersonalCardPagerFragmentArgs2 = (target as WithdrawFragment).arguments ?: bundleOf()
                userPersonalCardPagerFragmentArgs2.setClassLoader(WithdrawFragmentArgs::class.java.classLoader)
                // coin_key is optional: an absent key yields "gold", while a key that is present
                // but null still throws. Example: an empty bundle gives
                // WithdrawFragmentArgs("gold").
                val str3 = if (userPersonalCardPagerFragmentArgs2.containsKey("coin_key")) {
                    userPersonalCardPagerFragmentArgs2.getString("coin_key") ?: throw java.lang.IllegalArgumentException("Argument \"coin_key\" is marked as non-null but was passed a null value.")
                } else {
                    "gold"
                }
                return WithdrawFragmentArgs(str3)
            }

            28 -> {
                val requiredArg3 = (target as ReturnPreviousEpisodeDialogFragment).requireArguments()
                requiredArg3.setClassLoader(ReturnPreviousEpisodeDialogFragmentArgs::class.java.classLoader)
                val str4 = if (requiredArg3.containsKey("contextStr")) {
                    requiredArg3.getString("contextStr") ?: throw java.lang.IllegalArgumentException("Argument \"contextStr\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"contextStr\" is missing and does not have an android:defaultValue")
                }
                return ReturnPreviousEpisodeDialogFragmentArgs(str4)
            }

            else -> {
                // Kind 29 reaches this catch-all branch, and any other unmatched kind fails this
                // cast. searchData must be present and non-null, like orderSn.
                val requiredArg4 = (target as TheatreMySearchFragment).requireArguments()
                requiredArg4.setClassLoader(TheatreMySearchFragmentArgs::class.java.classLoader)
                val str5 = if (requiredArg4.containsKey("searchData")) {
                    requiredArg4.getString("searchData") ?: throw java.lang.IllegalArgumentException("Argument \"searchData\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"searchData\" is missing and does not have an android:defaultValue")
                }
                return TheatreMySearchFragmentArgs(str5)
            }
        }
    }

    /**
     * Returns the Boolean for kinds 6 to 9, 12, 20 and 21. Any other kind falls to the last branch
     * and casts target to that branch's fragment type.
     */
    fun computeFlag(): Boolean {
        when (this.kind) {
            6 -> {
                val fragment = target as TikTokHotGoodsFragment
                val binding = fragment.binding
                var z = false
                // Without a binding nothing is touched and false is returned.
                if (binding != null) {
                    // The result of expandAppBar is discarded here: true is returned once the bar
                    // is expanded and the scroll is requested.
                    ScrollUtils.expandAppBar(binding.appBar)
                    // Among the child fragments of the goods type, first picks the one whose
                    // lifecycle is RESUMED. If none is resumed it throws NoSuchElementException
                    // instead of returning false.
                    val childFragments = fragment.childFragmentManager.fragments.filterIsInstance<TiktokGoodsFragment>()
                    val first = childFragments.first { it.lifecycle.currentState == Lifecycle.State.RESUMED }
                    first.tryScrollToTop()
                    z = true
                }
                return z
            }

            7 -> return FragmentStackUtil.hasResumedChild((target as TikTokYFGGoodsFragment).childFragmentManager)

            8 -> return FragmentStackUtil.hasResumedChild((target as TikTokYYGGoodsFragment).childFragmentManager)

            9 -> {
                val fragment = target as TiktokMainFragment
                val resumedChild = FragmentStackUtil.hasResumedChild(fragment.childFragmentManager)
                // Kotlin's or is not short-circuit, so the app bar is expanded even when a resumed
                // child has already made the result true.
                return resumedChild or ScrollUtils.expandAppBar(fragment.binding?.appBar)
            }

            12 -> return ScrollUtils.scrollToTop((target as LiveFragment).binding?.recyclerView)

            20 -> {
                val arguments = (target as ApplyTeamLeaderFragment).arguments
                // The flag is read only when arguments exist and the checker confirms the key for
                // this args class, otherwise the result is false.
                return if (arguments != null
                    && BundleArgsChecker.hasArgument(arguments, "bundle", ApplyTeamLeaderFragmentArgs::class.java, "studioApplyDisabled")
                ) arguments.getBoolean("studioApplyDisabled") else false
            }

            else -> {
                // Kind 21 lands here. The result is false when there are no arguments, otherwise
                // the routingEnabled field of the parsed bundle.
                val arguments = (target as LeaderRoutingFragment).arguments
                return if (arguments != null) AppConstantsHolder.parseLeaderRouting(arguments).routingEnabled else false
            }
        }
    }

    /**
     * Runs the side effect for kinds 0, 10 and 13. Kind 13 reaches the else branch.
     */
    fun runAction() {
        when (kind) {
            0 -> (target as PopupWindow).dismiss()
            // An action-only direction carries no arguments, so the destination gets none from
            // here.
            10 -> (target as HomeFragment).navigateTo(ActionOnlyNavDirections(2131296381))
            else -> (target as UserFragment).navigateTo(ActionOnlyNavDirections(2131296388))
        }
    }
}
