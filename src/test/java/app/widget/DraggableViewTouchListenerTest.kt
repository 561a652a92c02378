/*
 * Checks the drag listener by calling its touch and scroll callbacks directly on a 100 by 100 view
 * placed in a 1080 by 1920 frame, with a start margin of 16 and an end margin of 24. A drag moves
 * the view within those margins, and a release snaps it to the nearer side.
 */
package app.widget

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DraggableViewTouchListenerTest {
    private fun event(action: Int, x: Float, y: Float): MotionEvent =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    @Test
    fun dragMovesTheViewWithinItsMarginsAndReleaseSnapsToTheNearerSide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val fab = View(activity)
        root.addView(fab, FrameLayout.LayoutParams(100, 100).apply { marginStart = 16; marginEnd = 24 })
        activity.setContentView(root)
        root.layout(0, 0, 1080, 1920)
        fab.layout(0, 0, 100, 100)
        val listener = DraggableViewTouchListener(fab)
        val screenWidth = activity.resources.displayMetrics.widthPixels.toFloat()

        listener.onTouch(fab, event(MotionEvent.ACTION_DOWN, 100f, 300f))
        // The scroll distances are the opposite of the finger's movement: -50 and -40 move the
        // view from 0,0 to 50,40.
        listener.onScroll(null, event(MotionEvent.ACTION_MOVE, 150f, 340f), -50f, -40f)
        assertEquals(50f, fab.x)
        assertEquals(40f, fab.y)
        // dragging far left stops at the start margin
        listener.onScroll(null, event(MotionEvent.ACTION_MOVE, -500f, 340f), 650f, 0f)
        assertEquals(16f, fab.x)

        // released on the right half: slides to the right edge less the end margin
        listener.onTouch(fab, event(MotionEvent.ACTION_UP, screenWidth - 10f, 340f))
        // The snap to the side is not immediate, so the main looper is run for a second before the
        // position is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Right edge is the screen width minus the view's 100 px width minus the 24 px end margin.
        assertEquals(screenWidth - 100 - 24, fab.x)
    }
}
