package app.oaid

import android.os.IBinder

/**
 * Turns the binder of a bound vendor id service into its interface and asks it for the id.
 */
interface BinderHandler {
    fun asInterface(binder: IBinder?): Any?

    fun fetchOuid(service: Any?): Any?
}
