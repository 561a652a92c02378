package ui.listener

import android.view.View
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodsAssistAdapter

// mode picks which of the adapter's two assist callbacks is invoked
class AssistClickListener(
    val adapter: AlibabaGoodsAssistAdapter,
    val assist: AssistGoods,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Mode 0 fires the item callback and any other value fires the button callback; an
            // unset callback makes the click do nothing.
            0 -> adapter.itemClickListener?.invoke(assist)
            else -> adapter.clickListener?.invoke(assist)
        }
    }
}
