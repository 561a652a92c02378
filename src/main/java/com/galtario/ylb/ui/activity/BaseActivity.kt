/*
 * Base for the app's activities. It applies configHelper's configuration when the base context is
 * attached and again on each configuration change, and it locks portrait orientation. It also
 * hides the keyboard when a tap lands outside the focused text field, and shows toast events with
 * quick repeats suppressed. The log source is built lazily on the first getSource call.
 */
package com.galtario.ylb.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ad.callback.AdSourceProvider
import app.ad.callback.LogService
import app.config.ConfigHelper
import app.event.EventVisitor
import app.event.ShowToastAction
import app.util.ContextUtils

abstract class BaseActivity : AppCompatActivity(), EventVisitor,
    AdSourceProvider {
    val logServiceLazy: Lazy<LogService> = lazy {
        LogService(this)
    }

    override fun getSource(): LogService{return logServiceLazy.value}
    val configHelper = ConfigHelper()
    var lastToast: ShowToastAction? = null

    /**
     * applyOverrideConfiguration has to run before the context's resources are first used, so the
     * configuration is updated and applied here rather than in onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        with(configHelper) {
            ContextUtils.logV(tag, "${this@BaseActivity} attachBaseContext called")
            val cfg = newBase.resources.configuration
            updateConfig(newBase, cfg)
            applyOverrideConfiguration(cfg)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val currentFocusView = currentFocus
        if (ev.action == MotionEvent.ACTION_DOWN && currentFocusView is EditText) {
            val location = IntArray(2)
            currentFocusView.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + currentFocusView.width
            val bottom = top + currentFocusView.height

            // Edges count as inside, so only a touch strictly outside the field's window rectangle
            // hides the keyboard and clears focus. The event still goes to super, so the touched
            // view gets it.
            if (ev.x < left || ev.x > right || ev.y < top || ev.y > bottom) {
                if (currentFocusView.windowToken != null) {
                    val imm = currentFocusView.context.getSystemService(InputMethodManager::class.java)
                    imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
                }
                currentFocusView.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }



    override fun handleShowToast(event: ShowToastAction) {
        // 防止短时间内相同消息重复显示
        if (lastToast == null || event.createdAt - lastToast!!.createdAt >= 1000L ||
            event.text != lastToast!!.text) {
            lastToast = event
            Toast.makeText(
                this,
                event.text,
                event.duration
            ).show()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        with(configHelper) {
            ContextUtils.logV(tag, "${this@BaseActivity} onConfigurationChanged called, cfg: $newConfig")
            updateConfig(this@BaseActivity, newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}
