/*
 * Shows a transfer screen for a GoldBeanUser: it reads the navigation argument, puts the user into
 * the view model's transferState, and starts a fetch by user code when the params yield no user.
 * It also wires the toolbar and submit buttons. Once the view exists, it starts a collector bound
 * to the view lifecycle. The binding is kept in a field, so later view creations reuse it instead
 * of inflating again.
 */
package com.galtario.ylb.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galtario.ylb.databinding.FragmentTransferGbnBinding
import com.galtario.ylb.model.GoldBeanUser
import com.galtario.ylb.model.TransferGbnParams
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.game.TransferGbnViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.listener.DispatchClickListener
import state.FetchGoldBeanUserTask
import state.GoldBeanState
import transfer.TransferEventsCollector
import app.util.ContextUtils
import gameui.GameClickListener

@AndroidEntryPoint
class TransferGbnFragment : Hilt_TransferGbnFragment() {
    companion object {
        const val defaultFlag: Int = 0
    }

    val viewModel: TransferGbnViewModel by viewModels()
    /**
     * Parsed on first access from the fragment's arguments; requireArguments throws if the
     * fragment has no arguments, so this must not be read before they are set.
     */
    private val args: TransferGbnFragmentArgs by lazy { TransferGbnFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Outlives each view: when set, onCreateView returns its root again, so the layout and its
     * listeners are built once per fragment instance.
     */
    var binding: FragmentTransferGbnBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuse path: only the lifecycle owner is switched to the current view lifecycle, and the
        // return leaves onCreateView before the user is seeded or fetched again.
        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            return root
        }
        val binding = FragmentTransferGbnBinding.inflate(inflater, container, false)
        val vm = viewModel
        val params: TransferGbnParams = args.user
        // Use the user carried in the params, otherwise load it by its user code
        val user: GoldBeanUser? = params.convertToGoldBeanUser()
        if (user != null) {
            // Seeding the state directly means no fetch task is launched for this user.
            vm.transferState.value = GoldBeanState(user)
        } else {
            val userCode = params.userCode
            // Reached only when conversion yields null; the task gets the view model and user
            // code, and nothing here waits for its result.
            ContextUtils.launch(vm, FetchGoldBeanUserTask(vm, userCode, null))
        }
        binding.toolbar.setNavigationOnClickListener(GameClickListener(this, 15))
        binding.submit.setOnClickListener(DispatchClickListener(3, binding, this))
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a reused binding still gets a collector tied to the new
        // view lifecycle.
        launchOnViewLifecycle(TransferEventsCollector(this, null))
    }
}
