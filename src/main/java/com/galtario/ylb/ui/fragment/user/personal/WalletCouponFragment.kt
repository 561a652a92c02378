package com.galtario.ylb.ui.fragment.user.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.galtario.ylb.databinding.FragmentUserWalletCouponBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment

/**
 * The Class WalletCouponFragment.
 *
 * @constructor Create empty Wallet coupon fragment
 */
class WalletCouponFragment : BaseFragment() {

    /**
     * On create view.
     *
     * @param inflater the inflater
     * @param container the container
     * @param savedInstanceState the savedInstance
     * @return the view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val item = FragmentUserWalletCouponBinding.inflate(layoutInflater, container, false).apply {
            toolbar.setNavigationOnClickListener {
                // The navigation icon removes this fragment in its own transaction on the manager
                // that holds it.
                parentFragmentManager.commit { remove(this@WalletCouponFragment) }
            }
            lifecycleOwner = viewLifecycleOwner
        }
        return item.root
    }
}
