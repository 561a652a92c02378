/*
 * Shows a fixed, non-cancelable loading dialog with the subclass's getMessage text while the
 * subclass's loadData runs, then passes the result to onResultReceived. The load runs in the
 * fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first. onCreate and
 * onCreateDialog are final, so every subclass keeps both the load and this dialog.
 */
package com.galtario.ylb.ui.fragment.base

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.databinding.DialogAllLoadingBinding
import kotlinx.coroutines.launch

abstract class LoadingDialogFragment<T: Any?> : NoResultDialogFragment() {
    /**
     * 创建时启动协程（禁止重写）。
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog loads again: the old instance's coroutine ended with it.
        lifecycleScope.launch { onResultReceived(loadData()) }
    }

    /**
     * 收到加载结果（默认关闭对话框）。
     */
    open fun onResultReceived(result: T) {
        // An override that skips super leaves the dialog showing with no way to cancel it.
        dismiss()
    }

    /**
     * 加载数据（由子类实现）。
     */
    abstract suspend fun loadData(): T

    /**
     * 提供加载提示文案。
     */
    abstract fun getMessage(): String

    /**
     * 创建对话框（禁止重写，强制不可取消）。
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val dialogBinding = DialogAllLoadingBinding.inflate(layoutInflater, null, false).apply {
            loadingContent = this@LoadingDialogFragment.getMessage()
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create().apply { window?.setBackgroundDrawableResource(android.R.color.transparent) }
    }
}
