package com.galtario.ylb.ui.fragment.user.personal

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.starting.CallbackDispatcher
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentUserPersonalPagerBinding
import com.galtario.ylb.model.AppFunction
import com.galtario.ylb.ui.adapter.PageUserFunctionAdapter
import com.galtario.ylb.vm.user.UserCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import pages.CardPage
import pages.CouponPage
import pages.PagerItem

/**
 * The Class UserPersonalCardPagerFragment.
 */
@AndroidEntryPoint
class UserPersonalCardPagerFragment : Hilt_UserPersonalCardPagerFragment() {

    /**
     * The Class StateAdapter.
     *
     * @constructor Create empty State adapter
     */
    class StateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * The pages.
         */
        private val pages: List<PagerItem> = listOf(
            CardPage, CouponPage
        )

        /**
         * Get item count.
         *
         * @return the Int
         */
        override fun getItemCount(): Int = pages.size

        /**
         * Create the page fragment.
         *
         * @param position the position
         * @return the Fragment
         */
        override fun createFragment(position: Int): Fragment {
            // Each page is a new instance of this same fragment. Its position goes in the
            // arguments, so the fragment manager restores it on recreation.
            return UserPersonalCardPagerFragment().apply {
                // 保存数据.
                arguments = Bundle().apply {
                    // This key must match the one read in pagesPosition.
                    putInt("pages_position", position)
                }
            }
        }
    }

    companion object {
        /** The grid's functions, by title: the ones CallbackDispatcher handles, and the hidden band. */
        val FUNCTIONS = listOf(
            R.string.title_my_dollar, R.string.title_mine_address, R.string.title_hosting, R.string.title_my_follow,
            R.string.title_support, R.string.title_my_collect, R.string.title_memories, R.string.project_access,
            R.string.milestone_record, R.string.title_authorized, R.string.activity_notification,
            R.string.transaction_history, R.string.string_my_band,
        )
    }

    /**
     * The view model.
     */
    val viewModel: UserCardViewModel by viewModels()

    /**
     * The position of this page in the pager.
     */
    private val pagesPosition by lazy {
        // This is read once, on first access. requireArguments throws if the fragment was not
        // created through StateAdapter.
        requireArguments().getInt("pages_position")
    }

    /**
     * The functionAdapter.
     */
    private val functionAdapter by lazy {
        // There is one adapter per fragment instance, kept across view recreation.
        PageUserFunctionAdapter()
    }

    /**
     * On create view.
     *
     * inflater参数的作用：因为要实现碎片的功能，需要将碎片的布局加载到活动的布局里，
     * LayoutInflater.from(context).inflate()是经常用到的一个加载布局的方法。
     *
     * @param inflater the inflater
     * @param container the container
     * @param savedInstanceState the savedInstance
     * @return the view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentUserPersonalPagerBinding.inflate(inflater, container, false).apply {
            // Each click gives haptic feedback, then the dispatcher acts on the function's title.
            functionAdapter.onItemClick = { function ->
                root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                CallbackDispatcher(9, this@UserPersonalCardPagerFragment, null).invoke(function)
            }
            recyclerView.adapter = functionAdapter
            functionAdapter.submitList(FUNCTIONS.map(::AppFunction))
            recyclerView.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                // The grid has four functions per row.
                layoutManager = GridLayoutManager(requireContext(), 4)
            }
            // This lets the layout's data bindings observe LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    /**
     * Observes the card data.
     */
    override suspend fun onEvent() {
        super.onEvent()

        // The adapter gets no per-item changes, so any card state or avatar update redraws every
        // item.
        viewModel.cardStateView.observe(viewLifecycleOwner) {
            functionAdapter.notifyDataSetChanged()
        }

        viewModel.cardAvatar.observe(viewLifecycleOwner) {
            functionAdapter.notifyDataSetChanged()
        }
    }

}
