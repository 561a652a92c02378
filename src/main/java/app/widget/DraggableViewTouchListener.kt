/*
 * Lets a view be dragged with a finger within the screen and, on release, slides it horizontally
 * to the nearer side edge. onTouch passes every event to a GestureDetector that calls back into
 * this same object. onDown reads the screen size and status-bar insets and records the pointer.
 * onScroll moves the view by the pointer's movement, clamped to those bounds, and a tap becomes
 * performClick. The size and inset fields are refreshed on each down, and the settle animator is
 * built once, reused on every release and cancelled when a new touch starts.
 */
package app.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class DraggableViewTouchListener(private val view: View) : GestureDetector.SimpleOnGestureListener(),
    View.OnTouchListener {
    /**
     * Passing this object as the listener routes the gestures the detector finds back to the
     * overrides below.
     */
    private val gestureDetector: GestureDetector = GestureDetector(view.context, this)
    private var downRawX = 0f
    private var downRawY = 0f

    private var screenWidth: Float = 0f
    private var screenHeight: Float = 0f

    private var statusBarTop: Float = 0f
    private var statusBarBottom: Float = 0f
    private var settleAnimator: ValueAnimator? = null

    override fun onDown(ev: MotionEvent): Boolean {
        // 初始化屏幕尺寸
        screenWidth = view.context.resources.displayMetrics.run { widthPixels }.toFloat()
        screenHeight = view.context.resources.displayMetrics.run { heightPixels }.toFloat()

        // Walk the context wrappers up to the hosting activity
        var context: Context = view.context
        var windowInsets: WindowInsetsCompat? = null
        // Stops at the first Activity in the wrapper chain; if the chain ends without one,
        // windowInsets stays null and both status-bar bounds fall back to 0.
        while (context is ContextWrapper) {
            if (context is Activity) {
                windowInsets = ViewCompat.getRootWindowInsets(context.window.decorView)
                break
            }
            context = context.baseContext
        }
        val insets: Insets? = windowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
        // 获取状态栏高度
        insets?.let {
            statusBarTop = it.top.toFloat() // 状态栏高度
            statusBarBottom = it.bottom.toFloat()
        } ?: run {
            statusBarTop = 0f
            statusBarBottom = 0f
        }
        // Stopping a settle that is still running keeps the animator from pulling the view away
        // from the new drag.
        settleAnimator?.cancel()
        downRawX = ev.rawX
        downRawY = ev.rawY
        // onTouch returns the detector's result, so true here claims the down event and keeps the
        // rest of the gesture coming to this listener.
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val moveRawX = e2.rawX
        val moveRawY = e2.rawY
        // The offset is measured from the previous event, not the first down, because downRawX/Y
        // are moved forward at the end; with view.x 100 and the pointer 30 px further on, newX is
        // 130.
        val offsetX = moveRawX - downRawX
        val offsetY = moveRawY - downRawY

        var newX = view.x + offsetX
        var newY = view.y + offsetY

        // 是否超出完整边界
        val startMargin =
            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0).toFloat()
        val minX = startMargin
        val minY = statusBarTop
        val maxX = screenWidth - view.width -
                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        val maxY = screenHeight - view.height - statusBarBottom

        // With screenWidth 1080, width 200 and marginEnd 16, maxX is 864, so newX 900 becomes 864;
        // the min checks run first, so when the view is wider than the space the max bound wins.
        if (newX < minX) newX = minX
        if (newY < minY) newY = minY
        if (newX > maxX) newX = maxX
        if (newY > maxY) newY = maxY

        view.x = newX
        view.y = newY

        downRawX = moveRawX
        downRawY = moveRawY
        return true
    }

    /**
     * A tap with no scroll becomes the view's own click, so its click listener still fires even
     * though this listener consumes the touches.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 处理点击事件
        return view.performClick()
    }

    /**
     * The release is handled here before every event, that up included, goes to the detector, so
     * the snap starts even when the detector reads the up as a tap.
     */
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // The side comes from where the finger lifted, not where the view sits: with
            // screenWidth 1080, rawX 541 snaps right and 540 snaps left.
            val targetX = if (ev.rawX.toInt() > screenWidth / 2) {
                // 吸附右边
                screenWidth - view.width -
                        ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                    .toFloat()
            } else {
                // 吸附左边
                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                    .toFloat()
            }
            // Built lazily once; later releases only reset its start and end values, so a single
            // update listener drives view.x.
            if (settleAnimator == null) {
                settleAnimator = ValueAnimator.ofFloat(view.x, targetX)
                    .apply {
                        interpolator = LinearInterpolator()
                        duration = 300
                        addUpdateListener {
                            val value = animatedValue as Float
                            view.x = value
                        }
                    }
            }
            settleAnimator?.setFloatValues(view.x, targetX)
            settleAnimator?.start()
        }
        return gestureDetector.onTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_OFFSET = View.VISIBLE
    }
}
