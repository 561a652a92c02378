/*
 * Base class for placeholder pages. It inflates a shared stub layout without keeping the binding.
 * Each time a view is created, it sets the activity title from titleResId.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAllStubBinding

/**
 * A page that shows only its title; subclasses name it through [titleResId].
 */
abstract class StubFragment : Fragment() {

    abstract val titleResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentAllStubBinding>(inflater, R.layout.fragment_all_stub, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // titleResId must name a string resource; an unknown id makes setTitle throw.
        requireActivity().setTitle(titleResId)
    }
}
