/*
 * Spec picker shown as a child of AliBabaGoodsDetailFragment. It reads the goods detail from the
 * parent's view model, shows the title, and adds one TextView to specList for each spec. Tapping a
 * row passes that spec's specKey to selectSpec and closes the sheet.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.databinding.DialogChooseGoodsSpecBinding

/**
 * 选择商品规格: the goods picture and title, and a row for each of its specs.
 */
class ChooseGoodsSpecFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: DialogChooseGoodsSpecBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogChooseGoodsSpecBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The specs of the goods shown on the detail page that opened this sheet; a tap selects one.
        val viewModel = (requireParentFragment() as AliBabaGoodsDetailFragment).viewModel
        // With no detail loaded yet, the sheet closes at once instead of showing an empty list.
        val detail = viewModel.goodsDetail.value ?: return dismiss()
        val bn = binding ?: return
        bn.goodsTitle.text = detail.title
        detail.specItem.forEach { spec ->
            bn.specList.addView(TextView(requireContext()).apply {
                // Each row is formatted from the goods_spec_row string, with the spec's title and
                // its stock as arguments.
                text = getString(R.string.goods_spec_row, spec.specTitle, spec.stock)
                // The padding is 24 raw pixels above and below, not dp, so the row spacing changes
                // with screen density.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    viewModel.selectSpec(spec.specKey)
                    dismiss()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not held while the fragment itself lives on.
        binding = null
    }
}
