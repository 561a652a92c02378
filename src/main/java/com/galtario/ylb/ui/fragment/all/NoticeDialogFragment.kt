package com.galtario.ylb.ui.fragment.all

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtario.ylb.databinding.DialogHomeNoticeBinding
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.ui.fragment.base.FullScreenResultDialogFragment
import app.fragment.handlers.NoticeDialogClickListener
import app.ui.dialog2.AppUtils.setDialogResult

class NoticeDialogFragment: FullScreenResultDialogFragment<AgreeState>() {

    /**
     * This key identifies this dialog's result to whoever listens for it.
     */
    private val tag = "notice_dialog"

    private val args by lazy {
        NoticeDialogFragmentArgs.fromBundle(arguments ?: Bundle.EMPTY)
    }

    override val pageKey: String get() = tag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogHomeNoticeBinding.inflate(inflater, container, false).apply {
        setCancelable(true)
        lifecycleOwner = viewLifecycleOwner
        notice = args.notice.precis
        // The integer picks which action a listener performs: 1 agrees (confirm), 2 declines
        // (cancel), 0 only closes.
        confirm.setOnClickListener(NoticeDialogClickListener(this@NoticeDialogFragment, 1))
        cancelListener = NoticeDialogClickListener(this@NoticeDialogFragment, 2)
        closeListener = NoticeDialogClickListener(this@NoticeDialogFragment, 0)
    }.root

    /**
     * Dismissing by back press or an outside tap counts as not agreeing, so a result is always
     * returned.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setDialogResult(this, this, AgreeState(false))
    }
}
