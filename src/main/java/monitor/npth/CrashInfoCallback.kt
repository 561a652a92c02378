package monitor.npth

import com.apm.insight.CrashType
import java.io.File

/**
 * Supplies extra files to attach to a crash report and hears when they were uploaded.
 */
interface CrashInfoCallback {
    fun crashFileList(crashType: CrashType?): List<File>?

    fun onFileUpload(files: List<File>)
}
