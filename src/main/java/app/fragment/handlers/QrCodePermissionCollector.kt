/*
 * Handles QR-code dialog events, acting only on SaveQrCodeEvent by asking the hosting activity's
 * permission service for permission first. When it is granted, QrCodeSaveCoroutine runs on the
 * fragment's view lifecycle; when refused, a short toast appears, and other events are ignored.
 */
package app.fragment.handlers

import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import app.event.QrCodeEvent
import app.event.SaveQrCodeEvent
import kotlinx.coroutines.flow.FlowCollector
import app.permission.PermissionServiceOwner
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment.Companion.launchOnViewLifecycle
import npth.util.CrashUtils.wrapDialog

/**
 * 二维码弹窗事件收集器，执行前先检查权限
 * 
 * 用于 QrCodeDialogFragment
 */
class QrCodePermissionCollector(private val fragment: QrCodeDialogFragment) : FlowCollector<QrCodeEvent> {

    override suspend fun emit(value: QrCodeEvent) {
        handlePermissionState(value)
    }

    private suspend fun handlePermissionState(state: QrCodeEvent) {
        when (state) {
            SaveQrCodeEvent -> {
                // The host must be a MainActivity that implements PermissionServiceOwner,
                // otherwise these casts throw ClassCastException.
                val owner = fragment.requireActivity() as PermissionServiceOwner
                val permissionService = (owner as MainActivity).permissionService
                if (permissionService.requestPermission()) {
                    fragment.launchOnViewLifecycle { QrCodeSaveCoroutine(fragment).run(this) }
                } else {
                    // The refusal toast text comes from a string resource id.
                    fragment.wrapDialog().showShortToastResource(2131951698)
                }
            }
            else -> Unit
        }
    }
}
