/*
 * Edits an existing address, or creates a new one when the navigation arguments carry no address.
 * For an existing address, the fields of AddAddressViewModel are filled in and the toolbar's
 * delete item is guarded by ConfirmDeleteDialogFragment; for a new one the menu is cleared.
 * Tapping the region opens ChooseRegionFragment, and the address it returns is written into
 * selectedAddr. Saving runs saveAddress, which checks the fields in order, calls addAddress, and
 * then either shows a toast and closes or reports the error.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAddressEditBinding
import com.galtario.ylb.model.AddAddressResponse
import com.galtario.ylb.model.ChooseRegionParams
import com.galtario.ylb.model.ConfirmResult
import com.galtario.ylb.model.CityLevel
import com.galtario.ylb.vm.user.address.AddAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.delegateOf as toaster

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    val viewModel: AddAddressViewModel by viewModels()
    private val args by lazy { navArgs<EditAddressFragmentArgs>().value }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentAddressEditBinding>(
            layoutInflater, R.layout.fragment_address_edit, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds to the view model's fields, and saveAddress later reads those same
        // fields.
        binding.model = viewModel

        binding.toolbar.also { tb ->
            tb.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            args.address?.also { address ->
                tb.setTitle(R.string.edit_address)
                tb.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.delete_address) {
                        // Registered before the dialog is shown and keyed to the dialog's
                        // requestKey, so its result arrives here while this view lives.
                        childFragmentManager.setFragmentResultListener(
                            "confirm_delete_address", viewLifecycleOwner
                        ) { _, result ->
                            // Only OK posts a ConfirmResult; Cancel posts none and keeps the address.
                            if (BundleCompat.getParcelable(result, "data", ConfirmResult::class.java)?.result == true)
                            // Waits until the view is at least started; then deletes the address
                            // and closes the editor.
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                viewModel.deleteAddress(address)
                                findNavController().navigateUp()
                            }
                        }
                        ConfirmDeleteDialogFragment().show(childFragmentManager, null)
                    }
                    // Returns true for every item, so each click counts as handled.
                    true
                }
            }
            // Only an existing address can be deleted
            if (args.address == null) {
                tb.menu.clear()
            }
        }


        // Runs on every view creation, so each time the view is rebuilt the fields are set back to
        // the argument's values.
        args.address?.also {
            viewModel.also { vm ->
                vm.editReceiverName.value = it.realName
                vm.editTel.value = it.phone
                vm.selectedAddr.value = it
                vm.editDetailRegion.value = it.detail
                vm.editSetAsDefaultAddr.value = it.isDefault
            }
        }

        binding.tvRegion.setOnClickListener {
            // The key and bundle key match ChooseRegionFragment's CHOOSE_REGION_REQUEST and
            // KEY_ADDRESS; a null result clears selectedAddr.
            setFragmentResultListener("choose_region") { _, bundle ->
                viewModel.selectedAddr.value = bundle.getParcelable("address")
            }
            // The current selection is the chooser's starting point, and District is the level
            // where choosing ends.
            findNavController().navigate(
                R.id.action_editAddressFragment_to_chooseRegionFragment,
                bundleOf(
                    "chooseRegionParams" to ChooseRegionParams(viewModel.selectedAddr.value, CityLevel.District)
                )
            )
        }

        binding.setOnSaveClick {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                saveAddress(this@EditAddressFragment, viewModel)
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Checks run in order and stop at the first failure, with one toast per field; for
         * example, name "A" with an empty phone shows you_have_to_input_tel and sends no request.
         */
        suspend fun saveAddress(fragment: EditAddressFragment, viewModel: AddAddressViewModel) {
            viewModel.run {
                if (editReceiverName.value.isNullOrEmpty()) {
                    fragment.toaster().showShortToastResource(R.string.thief_is_not_allow)
                    return
                } else if (editTel.value.isNullOrEmpty()) {
                    fragment.toaster().showShortToastResource(R.string.you_have_to_input_tel)
                    return
                } else if (selectedAddr.value == null) {
                    fragment.toaster().showShortToastResource(R.string.please_select_region)
                    return
                } else if (editDetailRegion.value.isNullOrEmpty()) {
                    fragment.toaster().showShortToastResource(R.string.please_make_sure_detail_region)
                    return
                }

                // The checks above make every non-null assertion hold; editSetAsDefaultAddr counts
                // as true only when it is exactly true, so null means false.
                val result: Result<AddAddressResponse> =
                    viewModel.addAddress(
                        selectedAddr.value!!,
                        editReceiverName.value!!,
                        editTel.value!!,
                        editDetailRegion.value!!,
                        editSetAsDefaultAddr.value == true
                    )
                if (result.isSuccess) {
                    fragment.toaster().showShortToastResource(R.string.address_saved)
                    fragment.findNavController().navigateUp()
                }

                // A Result is either a success or a failure, so only one of the two branches runs;
                // failures are reported tagged "address" with address_save_failed.
                result.exceptionOrNull()?.also {
                    fragment.toaster().handleError(
                        "address",
                        it,
                        R.string.address_save_failed
                    )
                }
            }
        }
    }
}
