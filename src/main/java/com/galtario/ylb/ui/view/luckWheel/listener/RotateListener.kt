package com.galtario.ylb.ui.view.luckWheel.listener

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Follows a lucky wheel's spin: before it starts, while it turns and where it stops.
 */
interface RotateListener {
    fun rotateEnd(position: Int, des: String)

    fun rotating(valueAnimator: ValueAnimator)

    fun rotateBefore(goImg: ImageView)
}
