package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.databinding.DialogChooseGoodsSpecBinding

/**
 * 选择商品规格: the goods picture and title of the spec being chosen.
 */
class ChooseGoodsSpecFragment : BottomSheetDialogFragment() {

    var binding: DialogChooseGoodsSpecBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogChooseGoodsSpecBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
