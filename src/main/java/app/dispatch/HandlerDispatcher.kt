package app.dispatch

import android.os.Handler

/** A dispatcher that runs its work on [handler]. */
interface HandlerDispatcher {
    val handler: Handler
}
