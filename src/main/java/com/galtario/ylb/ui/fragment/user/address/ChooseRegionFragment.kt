/*
 * Lets the user pick a region level by level and returns the chosen address to the screen that
 * opened it. onViewCreated seeds the view model with the end level and the starting address from
 * the navigation arguments and starts loading cities; tabs switch the level, list taps go to
 * viewModel.selectCity, and the letter bar scrolls the list. onEvent collects the view model's
 * state: once a state carries an address, that address is returned under CHOOSE_REGION_REQUEST and
 * the screen closes; otherwise the state goes to StateCollector while a binding exists. The
 * binding is cached, so a recreated view reuses the inflated layout together with its listeners.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flow.StateCollector
import com.google.android.material.tabs.TabLayout
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAddressChooseRegionBinding
import com.galtario.ylb.model.Address
import com.galtario.ylb.ui.adapter.CityAdapter
import com.galtario.ylb.vm.user.address.ChooseRegionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseRegionFragment : Hilt_ChooseRegionFragment() {
    val viewModel: ChooseRegionViewModel by viewModels()
    private val params by lazy { navArgs<ChooseRegionFragmentArgs>().value.chooseRegionParams }

    var binding: FragmentAddressChooseRegionBinding? = null

    /**
     * Collects for as long as the calling coroutine runs; every state that carries an address
     * triggers returnAddress.
     */
    override suspend fun onEvent() {
        viewModel.state.collect { cityState ->
            val chosenAddress = cityState.address
            if (chosenAddress != null) {
                returnAddress(chosenAddress)
            } else {
                binding?.let {
                    StateCollector(this@ChooseRegionFragment, 10).emit(cityState)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The listeners set below stay on the cached layout, so returning early keeps them.
        binding?.let {
            return it.root
        }

        // Inflated with a null parent, so layout params from any container are not applied to the
        // root.
        val binding = DataBindingUtil.inflate<FragmentAddressChooseRegionBinding>(
            inflater, R.layout.fragment_address_choose_region, null, false
        )
        this.binding = binding

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index is passed on; the view model maps it to the city level.
                viewModel.setSelectedCityLevel(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val citiesLayout = binding.citiesLayout
        val lbm = LinearLayoutManager(context)
        val adapter = CityAdapter()
        // Taps are forwarded directly to the view model through a method reference.
        adapter.clickHandler = viewModel::selectCity
        citiesLayout.rvCities.adapter = adapter
        citiesLayout.rvCities.layoutManager = lbm
        citiesLayout.rvCities.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Remember where the list of the current level was left
                    val position = lbm.findFirstCompletelyVisibleItemPosition()
                    // Keyed by the current level, so each level keeps its own scroll position; the
                    // position is -1 when no item is fully visible.
                    viewModel.indexCache.put(viewModel.state.value.level, position)
                }
            }
        })
        citiesLayout.svLetters.setOnTouchLetterChangeListener { s ->
            viewModel.setCityListCurrentLetter(s)
            // getPositionForLetter gives -1 when no entry matches, and then no scroll happens;
            // otherwise the match is placed at the top with zero offset.
            adapter.getPositionForLetter(s).takeIf { it != -1 }?.let {
                (citiesLayout.rvCities.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cities are loaded only on a fresh start; after a restore from saved state the screen
        // closes and returns no result.
        if (savedInstanceState == null) {
            val model = viewModel
            val address = params.address
            val endCityLevel = params.endCityLevel
            Log.d("ChooseRegionViewModel", "init: address: $address")
            model.currentLevel = endCityLevel
            // Launched in the view model's scope, so the load keeps going if this fragment's view
            // is destroyed.
            model.viewModelScope.launch {
                model.loadCities(address)
            }
        } else {
            findNavController().navigateUp()
        }
    }

    fun returnAddress(address: Address?) {
        // A null address is allowed and reaches the listener as null.
        setFragmentResult(CHOOSE_REGION_REQUEST, bundleOf(KEY_ADDRESS to address))
        findNavController().navigateUp()
    }

    companion object {
        const val CHOOSE_REGION_REQUEST = "choose_region"
        const val KEY_ADDRESS = "address"

        /**
         * Passes the address that the region chooser returns to [fragment] on to [callback].
         */
        fun listenRegionResult(fragment: Fragment, callback: (Address?) -> Unit) {
            // Uses the same request key and bundle key as returnAddress, so the caller receives
            // exactly what was posted.
            fragment.setFragmentResultListener(CHOOSE_REGION_REQUEST) { _, bundle ->
                callback(bundle.getParcelable(KEY_ADDRESS))
            }
        }
    }
}
