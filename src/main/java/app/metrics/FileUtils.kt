package app.metrics

import java.io.File

object FileUtils {
    /**
     * The whole content of [file] as UTF-8 text.
     */
    @JvmStatic
    fun readText(file: File): String = file.readText()
}
