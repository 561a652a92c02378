/*
 * Shows the point mall page, inflating a new binding each time the view is created, sending the
 * toolbar's navigation click to the shared action listener and binding the layout to the view
 * lifecycle.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtario.ylb.databinding.FragmentUserPointMallBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment
import app.ui.handlers.ActionClickListener

class PointMallFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUserPointMallBinding.inflate(layoutInflater, container, false)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
