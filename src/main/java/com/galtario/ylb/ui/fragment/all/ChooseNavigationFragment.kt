/*
 * Shows a bottom-sheet dialog that lists navigation apps in a four-column grid for the place given
 * in the navigation arguments. The list comes from NavigationViewModel's LiveData, observed from
 * onCreate and pushed into one adapter that is kept for the fragment's lifetime. onCreateDialog
 * later builds the sheet and attaches that adapter, along with a NavigationAppClickHandler that
 * receives the binding and this fragment and can read the destination through getAddress.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.handlers.NavigationAppClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogAllChooseAppBinding
import com.galtario.ylb.ui.adapter.ResolvedAppAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择地图导航
 */
@AndroidEntryPoint
class ChooseNavigationFragment : Hilt_ChooseNavigationFragment() {

    private val args by lazy { ChooseNavigationFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: NavigationViewModel by viewModels()
    val adapter = ResolvedAppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observes against the fragment itself rather than a view lifecycle, because the
        // sheet is built in onCreateDialog and no fragment view exists.
        viewModel.liveData.observe(this) {
            adapter.submitList(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogAllChooseAppBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvIntroduce.run {
            text = "推荐使用百度地图，高德地图"
            visibility = View.VISIBLE
        }
        binding.setTitleText(getString(R.string.navigate))
        binding.rvResolvedApp.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // Inside run, a bare adapter is the RecyclerView's own property, so the qualified name
            // is needed to pick the fragment's field.
            adapter = this@ChooseNavigationFragment.adapter
        }
        binding.let { b ->
            adapter.clickListener = NavigationAppClickHandler(b, this)
        }
        return dialog
    }

    /**
     * The place to navigate to.
     */
    fun getAddress() = args.chooseNavigationParams
}
