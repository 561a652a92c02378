package pricing

import amount.formatAmount
import android.widget.TextView
import com.galtario.ylb.model.tiktok.MonetaryUnit

/**
 * Shows the price of the goods in its own unit: the cash price for Cny, otherwise the price in
 * gold, red packets or gold beans.
 */
fun TextView.setGoodsPrice(priceType: MonetaryUnit, price: String, goldPrice: String, rpkPrice: String, gbnPrice: String) {
    text = formatAmount(
        when (priceType) {
            MonetaryUnit.Cny -> price
            MonetaryUnit.Gold -> goldPrice
            MonetaryUnit.Rpk -> rpkPrice
            MonetaryUnit.Gbn -> gbnPrice
        }
    )
}
