/*
 * Shows the user's saved addresses in a list and either opens an address for editing or, when the
 * navigation arguments ask for a result, hands the tapped address back to the previous screen. The
 * binding is created once and cached in a field, so each later onCreateView only reattaches the
 * view lifecycle owner and reruns bindViews, which reloads the addresses, rewires the adapter and
 * observes the list again. Results go through the fragment result API under CHOOSE_ADDRESS_REQUEST
 * with the address under KEY_ORDER_DETAIL, and each is followed by navigateUp.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.starting.CallbackDispatcher
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAddressListBinding
import com.galtario.ylb.model.Address
import com.galtario.ylb.ui.adapter.AddressAdapter
import com.galtario.ylb.vm.user.address.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.delegateOf
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class AddressListFragment : Hilt_AddressListFragment() {
    internal val viewModel: AddressViewModel by viewModels()
    val args by lazy { navArgs<AddressListFragmentArgs>().value }
    val adapter by lazy { AddressAdapter() }
    /**
     * Kept after the view is destroyed; it is non-null after the first onCreateView, and that is
     * how the reuse branch above is chosen.
     */
    private var binding: FragmentAddressListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept across view recreation and only rebound
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            bindViews(it)
            return it.root
        }

        val binding = DataBindingUtil.inflate<FragmentAddressListBinding>(
            layoutInflater,
            R.layout.fragment_address_list,
            container,
            false
        )
        this.binding = binding
        bindViews(binding)

        // These listeners are set only on the first inflation; the cached binding keeps them, so
        // the reuse branch does not set them again.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnAddClick {
            // A null "address" argument makes EditAddressFragmentArgs carry a null address, which
            // opens the editor for a new address.
            findNavController().navigate(
                R.id.action_addressListFragment_to_editAddressFragment,
                bundleOf("address" to null)
            )
        }
        return binding.root
    }

    private fun bindViews(binding: FragmentAddressListBinding) {
        // Runs on every bindViews call, so each return to this screen reloads the list.
        lifecycleScope.launch {
            viewModel.loadAddresses()
        }
        binding.rvAddress.itemAnimator = null
        binding.rvAddress.adapter = adapter
        // Reassigned on each bindViews call; args is read when an item is clicked, not when the
        // handler is set.
        adapter.clickHandler = { address ->
            if (args.needReturnResult) {
                returnAddress(address)
            } else {
                findNavController().navigate(
                    R.id.action_addressListFragment_to_editAddressFragment,
                    bundleOf("address" to address)
                )
            }
        }

        // Tied to the view lifecycle owner, so the observer of a destroyed view is removed and
        // does not pile up with the new one.
        viewModel.addresses.observe(viewLifecycleOwner, {
            CallbackDispatcher(8, binding, this).invoke(it)
        })
    }

    fun returnAddress(address: Address) {
        setFragmentResult(CHOOSE_ADDRESS_REQUEST, bundleOf(KEY_ORDER_DETAIL to address))
        findNavController().navigateUp()
    }

    /**
     * Hands the listed address with [id] back to the caller; a null id hands back no address.
     */
    fun setAddressById(id: Long?) {
        // Searches only the list loaded so far; if nothing is loaded yet or no id matches, a null
        // address is sent back.
        val address = viewModel.addresses.value?.firstOrNull { it.id == id }
        setFragmentResult(CHOOSE_ADDRESS_REQUEST, bundleOf(KEY_ORDER_DETAIL to address))
        findNavController().navigateUp()
    }

    /**
     * Makes [address] the default one and reloads the list; a failure is reported.
     */
    suspend fun setDefaultAddress(address: Address) {
        // On success the list is reloaded so the new default shows; a failure goes to handleError
        // tagged "setDefaultAddress".
        viewModel.setDefaultAddress(address)
            .onSuccess { viewModel.loadAddresses() }
            .onFailure { delegateOf().handleError("setDefaultAddress", it) }
    }

    companion object {
        const val CHOOSE_ADDRESS_REQUEST = "address_list"
        const val KEY_ORDER_DETAIL = "order_detail"
    }
}
