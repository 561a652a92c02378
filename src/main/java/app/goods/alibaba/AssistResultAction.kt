/*
 * Directions to the assist result dialog: a fixed action id, with the result passed in the
 * arguments bundle.
 */
package app.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.alibaba.AssistResult

/**
 * Opens the assist result dialog with assistResult.
 */
data class AssistResultAction(
    val assistResult: AssistResult
) : NavDirections {
    override val actionId: Int = R.id.action_goods_assist_result

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh bundle with the result put as a Serializable
            // under "assistResult".
            val result = Bundle()
            result.putSerializable("assistResult", assistResult)
            return result
        }
}
