/*
 * Bottom-sheet dialog that shows the outcome of a goods assistance attempt, chosen from the
 * AssistResult in the navigation arguments. Completed and Overtime each set a fixed title and
 * message from string resources. Success sets its own title and builds a styled message that
 * carries the coin amount. Any other result leaves the layout's default texts. The close button
 * pops the dialog through navigateUp, and back or outside touches can also dismiss it.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogAssistanceResultBinding
import com.galtario.ylb.model.alibaba.AssistResult
import dagger.hilt.android.AndroidEntryPoint
import span.SpanBuilderFactory

/**
 * 阿里巴巴商品详情(助力成功 or 结束)
 */
@AndroidEntryPoint
class GoodsAssistResultDialogFragment : Hilt_GoodsAssistResultDialogFragment() {
    private val args by lazy { GoodsAssistResultDialogFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAssistanceResultBinding.inflate(inflater, container, false)
        setCancelable(true)
        binding.lifecycleOwner = viewLifecycleOwner
        // navigateUp removes this dialog destination from the back stack.
        binding.closeListener = View.OnClickListener { findNavController().navigateUp() }
        val assistResult = args.assistResult
        val result = binding.result
        val title = binding.tvResultTitle
        // Completed and Overtime are compared by equality, while Success is matched by type
        // because it carries the amount.
        if (assistResult == AssistResult.Completed) {
            title.text = getString(R.string.assistance_already_over)
            result.text = getString(R.string.assistance_already_over_text)
        } else if (assistResult == AssistResult.Overtime) {
            title.text = getString(R.string.assistance_add_overtime)
            result.text = getString(R.string.assistance_add_overtime_text)
        } else if (assistResult is AssistResult.Success) {
            title.text = getString(R.string.assistance_add_success)
            val amount = assistResult.assistCoinAmount
            val yellow = "#FFD500".toColorInt()
            val white = "#E8E8E8".toColorInt()
            result.run {
                // The message has three segments in one font: the lead phrase in the colour named
                // white, then the coin word and the amount, both in yellow, joined with no
                // separators.
                val builder = SpanBuilderFactory.create(context)
                builder.append(
                    R.font.font_all_pingfang_cu,
                    white,
                    "帮好友领商品，助力"
                )
                builder.append(
                    R.font.font_all_pingfang_cu,
                    yellow,
                    "金币"
                )
                builder.append(
                    R.font.font_all_pingfang_cu,
                    yellow,
                    amount
                )
                text = builder.build()
            }
        }
        return binding.root
    }
}
