/*
 * One listener serves two buttons on the order-success fragment, and the action code fixed at
 * construction picks what a click does.
 */
package app.goods.alibaba

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.model.AlibabaOrderTab
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderSuccessFragment

class AliBabaOrderSuccessClickListener(
    private val fragment: AliBabaGoodsOrderSuccessFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 pops back; every other action value, negatives included, navigates to the user
        // order screen with the Shipped tab selected.
        if (action == 0) {
            // 返回上一页
            fragment.findNavController().navigateUp()
        } else {
            // 跳转到已发货订单页面
            fragment.findNavController().navigate(
                ActionOrderSuccessToUserOrder(
                    AlibabaOrderTab.Shipped
                )
            )
        }
    }
}
