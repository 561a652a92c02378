package app.tool

import kotlinx.coroutines.flow.MutableSharedFlow

object AppDirs {

    /**
     * A shared flow with the default settings: no replay and no extra buffer.
     */
    fun <T> createSharedFlowWithDefaults(): MutableSharedFlow<T> = MutableSharedFlow()
}
