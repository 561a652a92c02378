package goods

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment

/**
 * The ranking page's clicks: kinds 0 and 1 (the bound back action and the back icon) go back,
 * kind 2 (switch ranking) reloads the list.
 */
class RankingClickListener(
    private val fragment: AlibabaGoodsRankingFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.findNavController().navigateUp()
            else -> fragment.adapter.refresh()
        }
    }
}
