/*
 * Builds the home user screen from a data binding that is kept in a field and reused when the view
 * is recreated. The first onCreateView inflates the layout, wires the card click handlers to
 * listeners that carry numeric codes, binds the UserViewModel and requests a banner ad. Later
 * calls only reattach the lifecycle owner and a new pager adapter. onDestroyView drops that
 * adapter so the reuse path can set a fresh one. onViewCreated loads user info only while none is
 * held, and always starts collecting user state.
 */
package com.galtario.ylb.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentHomeUserBinding
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.ui.fragment.user.personal.UserPersonalCardPagerFragment
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.home.support.UserFragmentClickListener
import app.home.support.UserRefreshListener
import homeui.UserInfoLoadCoroutine
import homeui.UserStateCollectCoroutine
import ads.BannerAdHelper
import app.ui.shop.FragmentLambdaDispatcher
import app.view.debouncedSetOnClickListener

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment() {
    /**
     * Not cleared in onDestroyView, so it outlives the view and onCreateView returns its root
     * again instead of inflating.
     */
    var binding: FragmentHomeUserBinding? = null

    val userViewModelLazy = viewModels<UserViewModel>()
    val adViewModelLazy = viewModels<AdViewModel>()
    val bannerAdHelperLazy: Lazy<BannerAdHelper> = lazy { BannerAdHelper() }
    private val shared by bannerAdHelperLazy

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new adapter is made on each call because onDestroyView clears the previous one from
        // the pager.
        val stateAdapter = UserPersonalCardPagerFragment.StateAdapter(this)
        // Reuse the binding kept from an earlier view
        binding?.run {
            // Each view gets a new viewLifecycleOwner, so the kept binding must be pointed at it
            // before its root is reused.
            lifecycleOwner = viewLifecycleOwner
            personalCard.viewPager.isUserInputEnabled = false
            personalCard.viewPager.adapter = stateAdapter

            // Returning here skips the listener wiring and the ad request, which were set on the
            // binding when it was first inflated.
            return root
        }

        return FragmentHomeUserBinding.inflate(inflater, container, false).apply {
            this@UserFragment.binding = this
            profileCard.nameView.isSelected = true

            refreshLayout.setOnRefreshListener(UserRefreshListener(this@UserFragment))

            profileCard.run {
                profileClickListener = UserFragmentClickListener(this@UserFragment, 1)
                showMyQrCode.debouncedSetOnClickListener(FragmentLambdaDispatcher(this@UserFragment, 13))
                nicknameClickListener = UserFragmentClickListener(this@UserFragment, 2)
                profileClickListener = UserFragmentClickListener(this@UserFragment, 3)
                // The card's top-right button opens the settings.
                setFollowClickListener { navigateTo(ActionOnlyNavDirections(R.id.settingsFragment)) }
            }
            clickListener = UserFragmentClickListener(this@UserFragment, 4)
            profileCard.myMembers.setOnClickListener(UserFragmentClickListener(this@UserFragment, 5))

            orderCard.run {
                statusClickListener = UserFragmentClickListener(this@UserFragment, 6)
                detailClickListener = UserFragmentClickListener(this@UserFragment, 7)
                secondaryClickListener = UserFragmentClickListener(this@UserFragment, 8)
                tertiaryClickListener = UserFragmentClickListener(this@UserFragment, 9)
                actionClickListener = UserFragmentClickListener(this@UserFragment, 0)
            }

            // binding was assigned at the top of this block, so this runs on the new binding; with
            // user input off, the pager ignores swipes.
            binding?.run {
                personalCard.viewPager.isUserInputEnabled = false
                personalCard.viewPager.adapter = stateAdapter
            }

            viewModel = userViewModelLazy.value
            val adType = AdLoadType.BannerAd
            val position = PageCode.PersonalCenter
            val rewardType = RewardType.NoneReward
            // Requested only when the layout is freshly inflated, never on the reuse path.
            adViewModelLazy.value.requestRewardAd(adType, position, rewardType)

            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding survives, so only its pager adapter is dropped here; onCreateView attaches a
        // new one.
        binding?.personalCard?.viewPager?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetch user information if not already loaded
        if (userViewModelLazy.value.userInfo.value == null) {
            // Skipped when userInfo already has a value, so a recreated view shows the held data
            // without loading it again.
            launchOnViewLifecycle(UserInfoLoadCoroutine(this))
        }

        // Runs on every view creation, including when the kept binding is reused.
        launchOnViewLifecycle(UserStateCollectCoroutine(this))
    }
}
