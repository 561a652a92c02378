package com.galtario.ylb.vm.user.welfare

sealed class LuckWheelEvent {
    /** The server's spin stopped on wheel slot [index]. */
    data class Rotate(val index: Int) : LuckWheelEvent()

    /** The server refused the spin; [error] says why. */
    data class Refused(val error: Throwable) : LuckWheelEvent()
}
