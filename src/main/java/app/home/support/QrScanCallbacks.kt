/*
 * Gathers the QR scan screen's callbacks into one object: the camera permission result, scanner
 * load errors, the toolbar gallery item and decoded scan results. Scan results and gallery picks
 * are passed back to the fragment, and the gallery picker's result goes to a UiCallback. Failures
 * surface as toasts or through handleError.
 */
package app.home.support

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import com.huawei.hms.hmsscankit.OnErrorCallback
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.ml.scan.HmsScan
import ext.delegateOf
import app.ui.callbacks.UiCallback
import npth.util.CrashUtils
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.home.QrCodeScanFragment

class QrScanCallbacks(private val fragment: QrCodeScanFragment) :
    OnResultCallback, OnErrorCallback, Toolbar.OnMenuItemClickListener,
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(granted: Map<String, Boolean>) {
        // An empty result map counts as granted, so no toast is shown.
        val allGranted = granted.values.all { it }
        if (!allGranted) {
            fragment.delegateOf().showShortToast("请允许应用使用摄像头")
        }
    }

    /**
     * errorCode is ignored, so every scanner error is reported the same way.
     */
    override fun onError(errorCode: Int) {
        fragment.delegateOf().handleError(
            "qrScan",
            IllegalArgumentException("加载扫码功能失败"),
            R.string.toast_scan_load_failed
        )
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.img_gallery) {
            // Returning true marks the gallery item as handled; any other item returns false so
            // other handlers may process it.
            with(CrashUtils) { fragment.getFileChooser() }.chooseImage(
                UiCallback(fragment, 20)::invoke)
            true
        } else {
            false
        }
    }

    /**
     * Results are passed on as they arrive; the fragment decides what to do with an empty array.
     */
    override fun onResult(result: Array<HmsScan>) {
        fragment.handleScanResult(result)
    }
}
