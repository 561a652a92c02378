/*
 * Presents a sign-in dialog with two grids: a three-column primary list and a two-column secondary
 * list. Each grid is fed by its own GbnSignInSmallAdapter, whose item clicks go to a
 * SignInItemClickListener told apart by index 0 or 1. The layout binds to the sign-in view model,
 * and once the view exists a state collector runs on the view lifecycle. Unlike the transfer
 * screen, each onCreateView inflates a new binding and builds new layout managers.
 */
package com.galtario.ylb.ui.fragment.game.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.DialogGbnSignInBinding
import com.galtario.ylb.ui.adapter.game.GbnSignInSmallAdapter
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.game.GbnSignInViewModel
import countdown.SignInItemClickListener
import countdown.SignInStateCollector
import dagger.hilt.android.AndroidEntryPoint
import app.metrics.PagingTask
import viewext.setOnClick
import gameui.GameClickListener

@AndroidEntryPoint
class GbnSignInDialogFragment : Hilt_GbnSignInDialogFragment() {
    companion object {
        const val defaultFlag: Int = 0
    }

    /**
     * Public read-only alias for the viewModels delegate, so outside callers and the layout see
     * the same instance.
     */
    val viewModel: GbnSignInViewModel
        get() = signInViewModel
    private val signInViewModel: GbnSignInViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private var binding: DialogGbnSignInBinding? = null
    /**
     * Both adapters are lazy fields of the fragment rather than of the view, so the same
     * instances, with whatever items they hold, are reattached when the view is rebuilt.
     */
    val smallAdapter: GbnSignInSmallAdapter by lazy { GbnSignInSmallAdapter() }
    val listAdapter: GbnSignInSmallAdapter by lazy { GbnSignInSmallAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogGbnSignInBinding.inflate(inflater, container, false)
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.primaryList.layoutManager = layoutManager
        smallAdapter.itemListener = SignInItemClickListener(this, 0)
        binding.primaryList.adapter = smallAdapter
        val layoutManager2 = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.secondaryList.also { recyclerView ->
            recyclerView.layoutManager = layoutManager2
            listAdapter.itemListener = SignInItemClickListener(this, 1)
            recyclerView.adapter = listAdapter
        }
        binding.confirm.setOnClick(PagingTask(7, this, binding))
        binding.close.setOnClickListener(GameClickListener(this, 16))

        binding.viewModel = viewModel
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(SignInStateCollector(this, null))
    }
}
