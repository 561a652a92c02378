package listeners

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.galtario.ylb.databinding.FragmentAlibabaGoodsAssistanceBinding
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment

/**
 * Load-state listener of a paged list; kind 4 is the assistance page, which shows its no-data
 * text once a refresh ends with an empty list.
 */
class LoadStateDispatcher(
    private val kind: Int,
    private val fragment: Any,
    private val binding: Any
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        when (kind) {
            4 -> {
                val page = fragment as AlibabaGoodsAssistancePageFragment
                val views = binding as FragmentAlibabaGoodsAssistanceBinding
                val isListEmpty = loadState.refresh is LoadState.NotLoading && page.adapter.itemCount == 0
                views.noData.visibility = if (isListEmpty) View.VISIBLE else View.GONE
            }
        }
    }
}
