package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.GoodsZone

/** Opens the user's assist records of [zone], by date. */
data class AssistRecordDirections(val zone: GoodsZone) : NavDirections {
    override val actionId: Int = R.id.action_assist_record

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("zone", zone) }
}
