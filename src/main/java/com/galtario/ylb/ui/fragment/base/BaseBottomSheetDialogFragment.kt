package com.galtario.ylb.ui.fragment.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹窗基类 Fragment
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
