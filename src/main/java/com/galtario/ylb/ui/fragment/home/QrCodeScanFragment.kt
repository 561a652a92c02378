/*
 * Hosts an HMS RemoteView that scans for QR codes inside a square centred on the screen and
 * navigates to the deep link read from the first result. onCreate registers the camera permission
 * request, and onViewCreated builds the RemoteView, adds it to the layout and requests the
 * permission if it is missing. Every lifecycle callback from onStart to onDestroyView is forwarded
 * to the current RemoteView. In handleScanResult, scanHandled limits each view to one navigation.
 */
package com.galtario.ylb.ui.fragment.home

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.home.support.QrScanCallbacks
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.galtario.ylb.databinding.FragmentQrcodeScanBinding
import com.galtario.ylb.model.DeepLink
import com.galtario.ylb.ui.fragment.base.BaseFragment
import util.PermissionUtils

class QrCodeScanFragment : BaseFragment() {

	companion object {
		const val INITIAL_STATE = 0x00000000
	}

	private var binding: FragmentQrcodeScanBinding? = null
	private var remoteView: RemoteView? = null

	/**
	 * Side of the scan box in dp; onViewCreated converts it to pixels with the screen density.
	 */
	private val scanBoxSize = 240
	private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
	/**
	 * One-shot guard: after the first navigation, later scan results for the same view are ignored.
	 */
	private var scanHandled = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate because activity result launchers must be registered before the
		// fragment reaches STARTED.
		permissionLauncher = registerForActivityResult(
			ActivityResultContracts.RequestMultiplePermissions(),
			QrScanCallbacks(this)
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentQrcodeScanBinding.inflate(inflater, container, false).apply {
			toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
			toolbar.setOnMenuItemClickListener(QrScanCallbacks(this@QrCodeScanFragment))
			lifecycleOwner = viewLifecycleOwner
		}
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Reset for each new view, so returning to the scanner allows one more navigation.
		scanHandled = false
		val builder = RemoteView.Builder()
		val density = resources.displayMetrics.density
		val width = resources.displayMetrics.widthPixels
		val height = resources.displayMetrics.heightPixels
		// Example: density 3 on a 1080×2340 screen gives a 720 px box with left 180, right 900,
		// top 810, bottom 1530; integer halving means an odd size such as 721 yields a 720 px wide
		// box.
		val scanBoxPx = (scanBoxSize * density).toInt()
		val rect = Rect()
		rect.left = width / 2 - scanBoxPx / 2
		rect.right = width / 2 + scanBoxPx / 2
		rect.top = height / 2 - scanBoxPx / 2
		rect.bottom = height / 2 + scanBoxPx / 2

		remoteView = builder.setBoundingBox(rect).setContext(requireActivity()).setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build().apply {
			setOnResultCallback(QrScanCallbacks(this@QrCodeScanFragment))
			setOnErrorCallback(QrScanCallbacks(this@QrCodeScanFragment))
			// Passes the saved state on, so the scanner's own lifecycle starts here before onStart
			// and onResume forward the rest.
			onCreate(savedInstanceState)
		}

		val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
		binding?.scanLayout?.addView(remoteView, params)
		// Only asks when the camera permission is missing; the launcher's result goes to
		// QrScanCallbacks.
		if (!PermissionUtils.hasPermission(requireContext(), Manifest.permission.CAMERA)) {
			permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// A new RemoteView is built in each onViewCreated, so the old one is destroyed along with
		// its view.
		remoteView?.onDestroy()
	}

	override fun onPause() {
		super.onPause()
		remoteView?.onPause()
	}

	override fun onResume() {
		super.onResume()
		remoteView?.onResume()
	}

	/**
	 * Before the first onViewCreated the field is null and these safe calls do nothing.
	 */
	override fun onStart() {
		super.onStart()
		remoteView?.onStart()
	}

	override fun onStop() {
		super.onStop()
		remoteView?.onStop()
	}

	/**
	 * Uses only the first scan result; an empty array or a value that yields no navigation target
	 * does nothing and leaves the guard unset, so a later valid code can still navigate.
	 */
	fun handleScanResult(result: Array<HmsScan>) {
		result.firstOrNull()?.let { firstResult ->
			DeepLink.getNavigateOrNull(firstResult.originalValue)?.let { directions ->
				if (!scanHandled) {
					scanHandled = true
					navigateTo(directions)
				}}}
	}
}
