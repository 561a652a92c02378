package welfare

import android.animation.ValueAnimator
import android.widget.ImageView
import com.galtario.ylb.model.LuckyWheelState
import com.galtario.ylb.ui.fragment.user.welfare.LuckyWheelDialogFragment
import com.galtario.ylb.ui.view.luckWheel.listener.RotateListener

/**
 * Ends a spin of the lucky wheel: the prize it stopped on is the dialog's result.
 */
class WheelRotateListener(private val fragment: LuckyWheelDialogFragment) : RotateListener {
    override fun rotateEnd(position: Int, des: String) {
        fragment.luckWheelViewModel.spinning = false
        fragment.setResultState(LuckyWheelState(des))
    }

    override fun rotating(valueAnimator: ValueAnimator) {}

    override fun rotateBefore(goImg: ImageView) {}
}
