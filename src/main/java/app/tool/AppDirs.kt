package app.tool

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

object AppDirs {

    /**
     * A shared flow with the default settings: no replay and no extra buffer.
     */
    fun <T> createSharedFlowWithDefaults(): MutableSharedFlow<T> = MutableSharedFlow()

    /**
     * The app's private files folder, under which the monitor keeps its own folders.
     */
    @JvmStatic
    fun getRootDir(context: Context): File = context.filesDir
}
