package goods

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.nav.GoodsAssistDetailDirections
import app.starting.FragmentDelegate
import com.galtario.ylb.model.AssistPageParams
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import ext.delegateOf

/**
 * The ranking page's callbacks: kind 0 (the row) opens the goods detail, kind 1 (the tag) the
 * goods' assist detail, kind 2 (a long press) copies the goods' assist share link; kind 3 takes
 * new ranking data and reloads the list.
 */
class RankingAdapterCallback(
    private val fragment: AlibabaGoodsRankingFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> (item as AssistGoods).let {
                FragmentDelegate.openGoodsDetail(fragment.delegateOf(), it.id, it.businessInfo.businessId)
            }
            1 -> fragment.navigateTo(GoodsAssistDetailDirections(AssistPageParams((item as AssistGoods).assistSn)))
            2 -> {
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("assistShareUrl", (item as AssistGoods).assistShareUrl))
            }
            else -> fragment.adapter.refresh()
        }
    }
}
