/*
 * Collects helpers for crash reporting: read-only collection copies, stream reading, compression
 * and closing, reflective system-property lookup, network-record report maps, a lazily derived
 * cipher key and logging that only runs in debug mode. Crash files take two paths.
 * uploadCrashFiles either uploads ANR files directly under size caps, or for other crash types
 * appends each callback file path to an external_files list, which uploadExternalFiles later reads
 * back, caps and uploads. reportException turns a throwable into a CrashReport, adds custom data
 * through putCustomData and dispatches it as ENSURE. findSegment walks a lock-free segment list
 * and installs missing segments with compare-and-set.
 */
package npth.util

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.concurrent.Segment
import app.concurrent.SegmentPointers
import app.core.DispatchHolder
import app.crash.CrashReport
import app.crash.StackTraceUtils
import app.metrics.FileUtils
import app.log.HmsLogConfig
import app.network.NetworkRecord
import app.core.ServiceAction
import app.core.ServiceException
import app.core.ServiceGroup
import app.core.ServiceRegistry
import sysinfo.FragmentLifecycleOwner
import app.starting.DialogNavigator
import app.support.HmsLog
import app.support.ReportCallbacks
import app.ui.data.ApiClient
import app.upload.Delay
import com.apm.insight.CrashType
import com.apm.insight.ApmContext
import com.huawei.hms.framework.common.ExceptionCode
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.framework.common.StringUtils
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.base.BaseFragment
import app.widget.FileChooserHelper
import app.widget.FileChooserOwner
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Deflater
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import monitor.npth.CrashConfig
import monitor.npth.ExternalStorage
import org.json.JSONObject

object CrashUtils {

    @JvmStatic
    fun <T : Any> List<T>.readOnlyListCopy(): List<T> = when (this.size) {
        0 -> emptyList()
        1 -> java.util.Collections.singletonList(this.first())
        else -> java.util.Collections.unmodifiableList(ArrayList(this))
    }

    @JvmStatic
    fun <K : Any, V : Any> Map<K, V>.readOnlyMapCopy() : Map<K, V> = when (this.size) {
        0 -> emptyMap()
        1 -> this.entries.first().let {
            Collections.singletonMap<K, V>(it.key, it.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }

    @Volatile
    @JvmField
    var cipherKeyCache: ByteArray? = null

    @JvmStatic
    val cipherKey: ByteArray?
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class
        )
        get() {
            if (cipherKeyCache == null) {
                synchronized(CrashUtils::class.java) {
                    if (cipherKeyCache == null) {
                        val mainKey = FragmentLifecycleOwner.encryptedKey
                        val legacyKey = ByteArray(16)
                        // Takes the first 16 bytes of encryptedKey; a shorter array makes
                        // arraycopy throw.
                        System.arraycopy(mainKey, 0, legacyKey, 0, 16)
                        val fallbackCipher = AesCipher()
                        // The same 16-byte array is passed as both arguments of init.
                        fallbackCipher.init(legacyKey, legacyKey)
                        // Placeholder for the 32 bytes of encrypted key material
                        val invertedKey = ByteArray(32)
                        // If decrypt returns null the cache stays empty and the next read derives
                        // again.
                        cipherKeyCache = fallbackCipher.decrypt(invertedKey)
                    }
                }
            }
            return cipherKeyCache
        }

    @JvmStatic
    fun findOperation(group: String?, oper: String?): ServiceAction? {
        // The returned instance is discarded; the call only has to run before groups is read.
        ServiceRegistry.getInstance()
        val serviceGroup = ServiceRegistry.groups[group] as ServiceGroup?
        if (serviceGroup != null) {
            if ("alltype" == oper) {
                val action = serviceGroup.getAction("oper")
                return action ?: serviceGroup.getAction("maint")
            }
            return serviceGroup.getAction(oper)
        }
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readStreamToString(inputStream: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        try {
            val buffer = ByteArray(1024)
            var read = inputStream.read(buffer)
            while (read != -1) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            return outputStream.toString("UTF-8")
        } finally {
            closeQuietly(outputStream)
        }
    }

    @JvmStatic
    fun compressBytes(data: ByteArray): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val deflater = Deflater()
        deflater.setInput(data)
        deflater.finish()
        val buffer = ByteArray(1024)
        while (!deflater.finished()) {
            outputStream.write(buffer, 0, deflater.deflate(buffer))
        }
        val compressed = outputStream.toByteArray()
        // Frees the deflater's native resources; the compressed bytes were already taken.
        deflater.end()
        try {
            outputStream.close()
        } catch (e: IOException) {
            HmsLog.warn("hmsSdk", "closeStream(): Exception: close OutputStream error!")
        }
        return compressed
    }

    @JvmStatic
    fun BaseFragment.getFileChooser(): FileChooserHelper {
        val activity: FragmentActivity = requireActivity()
        return (activity as FileChooserOwner as MainActivity).fileChooser
    }

    @JvmStatic
    fun xorBuffers(sourceBuffer: ByteBuffer, firstBuffer: ByteBuffer, secondBuffer: ByteBuffer, length: Int) {
        if (length < 0 || firstBuffer.remaining() < length || secondBuffer.remaining() < length
            || sourceBuffer.remaining() < length
        ) {
            throw IllegalArgumentException(
                "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
            )
        }
        for (i in 0 until length) {
            sourceBuffer.put((firstBuffer.get().toInt() xor secondBuffer.get().toInt()).toByte())
        }
    }

    @JvmStatic
    fun closeSecurely(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                FragmentLifecycleOwner.logError("IOUtil", "closeSecure IOException")
            }
        }
    }

    @JvmStatic
    internal fun DialogFragment.wrapDialog(): DialogNavigator {
        return DialogNavigator(this)
    }

    // Call form CrashUtils.wrapDialog(fragment) for callers outside the object's receiver scope.
    @JvmStatic
    @JvmName("wrapDialogOf")
    internal fun wrapDialog(dialogFragment: DialogFragment): DialogNavigator = dialogFragment.wrapDialog()

    @JvmStatic
    fun putCustomData(data: Map<String, Any?>?, report: CrashReport) {
        try {
            val json = JSONObject()
            if (data != null) {
                for (key in data.keys) {
                    json.put(key, data[key])
                }
                report.put("custom", json)
            }
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                HmsLog.warn("hmsSdk", "closeQuietly(): Exception when closing the closeable!")
            }
        }
    }

    const val ERROR_CODE_KEY = "error_code"

    @JvmField
    var defaultText: String = ""
    @JvmField
    var lastErrorCode: Int = -1
    @JvmField
    val zeroState: Int = 0
    @JvmField
    var lastTag: String = ""
    @JvmField
    var lastId: Int = -1
    /**
     * These ApiClient constants are sentinels compared by identity; findSegment returns
     * CLOSED_SYMBOL when it reads it as a segment's next pointer.
     */
    @JvmField
    val NULL_SYMBOL: ApiClient = ApiClient("NULL", 24)
    @JvmField
    val UNINITIALIZED_SYMBOL: ApiClient = ApiClient("UNINITIALIZED", 24)
    @JvmField
    val DONE_SYMBOL: ApiClient = ApiClient("DONE", 24)
    @JvmField
    val CLOSED_SYMBOL: ApiClient = ApiClient("CLOSED", 24)
    @JvmField
    val emptyRef = AtomicReference<Any?>(null)
    @JvmField
    val REMOVED_TASK_SYMBOL: ApiClient = ApiClient("REMOVED_TASK", 24)
    @JvmField
    val CLOSED_EMPTY_SYMBOL: ApiClient = ApiClient("CLOSED_EMPTY", 24)

    const val ERROR_CLASS_KEY = "exception_name"
    /**
     * 1048576 bytes is 1 MiB per ANR file; the total cap below is 20 MiB.
     */
    private const val MAX_SINGLE_FILE_SIZE = 1048576L
    private const val MAX_TOTAL_UPLOAD_SIZE = 20971520L

    @JvmStatic
    fun uploadCrashFiles(logDir: File, crashType: CrashType?, strategy: String?) {
        try {
            if (!ExternalStorage.isAvailable()) return

            // ANR never uses the external list, so an existing external_files only stops non-ANR
            // calls.
            val externalFile = if (crashType === CrashType.ANR) null else File(logDir, EXTERNAL_DIR)
            if (externalFile != null && externalFile.exists()) return

            logDir.mkdirs()
            val uploadList = ArrayList<File>()
            val callbacks = CrashConfig.instance.crashInfoCallbacks

            for (callback in callbacks) {
                val files = callback.crashFileList(crashType) ?: continue
                // Reset for each callback, so the 20 MiB cap applies to each callback's list
                // separately while uploadList grows across all of them.
                var totalUploadSize = 0L
                for (file in files) {
                    if (file.exists() && !file.isDirectory) {
                        if (crashType === CrashType.ANR) {
                            // Skip files exceeding individual limit
                            val fileSize = file.length()
                            if (fileSize <= MAX_SINGLE_FILE_SIZE) {
                                val newTotal = fileSize + totalUploadSize
                                // A file that would pass the cap is skipped but the loop goes on,
                                // so later smaller files can still fit. For example, after twenty
                                // 1 MiB files (20 MiB) any further nonempty file is rejected.
                                if (newTotal <= MAX_TOTAL_UPLOAD_SIZE) {
                                    uploadList.add(file)
                                    totalUploadSize = newTotal
                                }
                            }
                        } else if (externalFile != null) {
                            // Appends one absolute path per line.
                            FileUtils.writeText(file.absolutePath + "\n", externalFile, true)
                        }
                    }
                }
            }

            // Phase 2: Upload execution
            if (crashType === CrashType.ANR && uploadList.isNotEmpty()) {
                val array = uploadList.toTypedArray()
                val uploadUrl = ApmContext.config.getFileUploadUrl()
                Delay.uploadFiles(uploadUrl, strategy, *array)
                // Every callback receives the full combined list, not only its own files.
                for (callback in callbacks) {
                    callback?.onFileUpload(uploadList)
                }
            }
        } catch (e: Throwable) {
            // Exceptions are suppressed
        }
    }

    const val EXTERNAL_DIR = "external_files"

    @JvmStatic
    fun uploadExternalFiles(logDir: File, crashType: String?) {
        // Phase 1: Early exit conditions
        if (!ExternalStorage.isAvailable()) return
        val externalFile = File(logDir, EXTERNAL_DIR)
        if (!externalFile.exists()) return

        try {
            // Phase 2: File metadata collection
            val paths = FileUtils.readJsonArray(externalFile.absolutePath) ?: return

            val uploadList = ArrayList<File>()
            var totalSize = 0L

            // Phase 3: Iteration and state accumulation
            for (i in 0 until paths.length()) {
                val filePath = paths.optString(i)
                if (TextUtils.isEmpty(filePath)) continue

                val file = File(filePath)
                if (file.exists()) {
                    // Unlike the ANR path there is no per-file limit here, only the running total;
                    // missing files are skipped.
                    val newTotal = file.length() + totalSize
                    if (newTotal <= MAX_TOTAL_UPLOAD_SIZE) {
                        uploadList.add(file)
                        totalSize = newTotal
                    }
                }
            }

            // Phase 4: Upload dispatch
            val uploadBatch = uploadList.toTypedArray()
            val uploadUrl = ApmContext.config.getFileUploadUrl()
            Delay.uploadFiles(uploadUrl, crashType, *uploadBatch)
            for (cb in CrashConfig.instance.crashInfoCallbacks) {
                cb?.onFileUpload(uploadList)
            }
        } catch (e: Exception) {
            // Phase 5: Exceptions are suppressed
        }
    }

    const val DEBUG_LOG_TAG = "npth"

    @JvmStatic
    fun logInfo(message: String?) {
        if (ApmContext.config.isDebugMode()) {
            Log.i(DEBUG_LOG_TAG, message.toString())
        }
    }

    private const val RESOLVE_FN = "invokeStaticFun(): Static function call Exception "

    @JvmStatic
    @Throws(ServiceException::class)
    fun invokeStatic(cls: Class<*>, params: Array<Any?>, paramsType: Array<Class<*>>): Any? {
        if (paramsType.size != params.size) {
            throw ServiceException(
                "paramsType len:" + paramsType.size + " should equal params.len:" + params.size
            )
        }
        try {
            val method = cls.getMethod("get", *paramsType)
            // Kept as the message when the call throws InvocationTargetException, since that catch
            // does not change it.
            var message = "invokeStaticFun(): Invocation Target Exception!"
            try {
                return method.invoke(null, *params)
            } catch (e: IllegalAccessException) {
                message = "invokeStaticFun(): method invoke Exception!"
            } catch (e: IllegalArgumentException) {
                message = "invokeStaticFun(): Illegal Argument!"
            } catch (e: InvocationTargetException) {
            }
            HmsLog.warn("hmsSdk", message)
            return null
        } catch (e: NoSuchMethodException) {
            HmsLog.warn("hmsSdk", "invokeStaticFun(): cls.getMethod(),No Such Method !")
        }
        return null
    }

    // Reads a system property through the static get(key, default) of the given class
    @JvmStatic
    fun getSystemProperty(className: String, key: String): String {
        val paramsType = arrayOf<Class<*>>(String::class.java, String::class.java)
        // Arguments are the key and an empty default.
        val params = arrayOfNulls<Any>(2)
        params[0] = key
        val defaultValue = ""
        params[1] = ""
        var message = RESOLVE_FN
        var result: Any? = null
        try {
            result = invokeStatic(Class.forName(className), params, paramsType)
        } catch (e: ClassNotFoundException) {
            message = "invokeStaticFun() Not found class!"
            HmsLog.warn("hmsSdk", message)
        } catch (e: ServiceException) {
            HmsLog.warn("hmsSdk", message)
        }
        // A non-null result is cast to String; any other type would throw ClassCastException here.
        // A failed lookup returns the empty default.
        return if (result != null) result as String else defaultValue
    }

    @JvmStatic
    fun getEmuiVersion(): String {
        val version: String
        if (TextUtils.isEmpty("ro.build.version.emui")) {
            version = ""
        } else {
            // Tries android.os.SystemProperties first and asks the second class only when that
            // result is empty; if both fail the result is "".
            val value = getSystemProperty("android.os.SystemProperties", "ro.build.version.emui")
            version = if (TextUtils.isEmpty(value)) {
                getSystemProperty("com.huawei.android.os.SystemPropertiesEx", "ro.build.version.emui")
            } else {
                value
            }
        }
        return version
    }

    @JvmStatic
    fun buildReportData(record: NetworkRecord): LinkedHashMap<String, String> {
        val pack = LinkedHashMapPack()
        val exception = record.exception
        if (exception != null) {
            pack.put(ERROR_CODE_KEY, ExceptionCode.getErrorCodeFromException(exception))
            pack.put(ERROR_CLASS_KEY, exception.javaClass.simpleName)
            pack.put(ERROR_MSG_KEY, StringUtils.anonymizeMessage(exception.message))
        } else {
            pack.put(ERROR_CODE_KEY, record.errorCode)
            pack.put(ERROR_CLASS_KEY, record.exceptionName)
        }
        try {
            // A malformed URL is logged and the report simply lacks a domain.
            pack.put("domain", URL(record.url).host)
        } catch (e: MalformedURLException) {
            Logger.w("HaReportHelper", "report host MalformedURLException", e)
        }
        pack.put("req_start_time", record.requestStartTime)
        pack.put("req_end_time", record.requestEndTime)
        pack.put("req_total_time", record.totalTime)
        return pack.getAll()
    }

    @JvmStatic
    fun logInfoPair(tag: String?, message: String?) {
        if (ApmContext.config.isDebugMode()) {
            Log.i(DEBUG_LOG_TAG, "$tag $message")
        }
    }

    @JvmStatic
    fun logError(e: Throwable?) {
        if (ApmContext.config.isDebugMode()) {
            Log.e(DEBUG_LOG_TAG, "NPTH Catch Error", e)
        }
    }

    @JvmStatic
    fun saveInfoToFile(file: File, info: String) {
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            outputStream.write(info.toByteArray(Charsets.UTF_8))
            outputStream.flush()
        } catch (e: FileNotFoundException) {
            HmsLog.warn("hmsSdk", "saveInfoToFile(): No files need to be read")
        } catch (e: IOException) {
            HmsLog.warn("hmsSdk", "saveInfoToFile(): io exc from write info to file!")
        } finally {
            closeQuietly(outputStream)
        }
    }

    const val ERROR_MSG_KEY = "message"

    @JvmStatic
    fun closeConnection(conn: HttpURLConnection) {
        try {
            conn.inputStream.close()
        } catch (e: Exception) {
            HmsLog.warn(
                "hmsSdk",
                "closeQuietly(): Exception when connHttp.getInputStream()!,There may be no network, or no INTERNET permission"
            )
        }
        conn.disconnect()
        val logConfig = HmsLog.logConfig
        // Writes the level-3 line only when logging is enabled and the configured level is 3 or
        // lower.
        if (logConfig.enabled && 3 >= logConfig.level) {
            HmsLogConfig.log(3, "hmsSdk", " connHttp disconnect")
        }
    }

    @JvmStatic
    fun logDebug(message: String?) {
        if (ApmContext.config.isDebugMode()) {
            Log.d(DEBUG_LOG_TAG, message.toString())
        }
    }

    @JvmStatic
    fun logWarning(e: Throwable?) {
        if (ApmContext.config.isDebugMode()) {
            Log.w(DEBUG_LOG_TAG, "NPTH Catch Error", e)
        }
    }

    // Walks forward from the given segment, creating missing ones, until a segment that is not removed
    // and has at least the requested id is found; returns CLOSED_SYMBOL once the list is closed.
    @JvmStatic
    fun findSegment(linkedNodeList: Segment, num: Long, createSegment: (Long, Segment) -> Any): Any {
        var segment = linkedNodeList
        // Keeps moving while the current segment is before the requested id or has been removed.
        while (segment.id < num || segment.isRemoved()) {
            val next = SegmentPointers.nextUpdater.get(segment)
            if (next === CLOSED_SYMBOL) {
                return CLOSED_SYMBOL
            }
            var nextSegment = next as Segment?
            if (nextSegment == null) {
                // Builds the next segment with the id after the current one; if another thread
                // links one first, this instance is discarded.
                val created = createSegment.invoke(segment.id + 1L, segment) as Segment
                var installed = false
                while (true) {
                    val updater = SegmentPointers.nextUpdater
                    // On success the new segment is linked. If the CAS fails and next is now set,
                    // the outer loop goes around again and follows the other thread's segment; if
                    // next is still null, the CAS is retried.
                    if (updater.compareAndSet(segment, null, created)) {
                        installed = true
                        break
                    }
                    if (updater.get(segment) != null) {
                        break
                    }
                }
                if (!installed) {
                    continue
                }
                // If the current segment was marked removed, remove() is called on it again now
                // that it has a successor.
                if (segment.isRemoved()) {
                    segment.remove()
                }
                nextSegment = created
            }
            segment = nextSegment
        }
        return segment
    }

    @JvmStatic
    fun reportException(
        context: Any?,
        throwable: Throwable?,
        tag: String?,
        showDialog: Boolean,
        extraData: Map<String, Any?>?,
        custom: String?,
        detail: String?
    ) {
        if (throwable == null) {
            return
        }
        try {
            val stackTrace = throwable.stackTrace
            // An empty stack trace makes stackTrace[0] throw; the outer catch then logs it through
            // logWarning, which only prints in debug mode.
            val element = stackTrace[0] ?: return
            val stackText = Log.getStackTraceString(throwable)
            if (TextUtils.isEmpty(stackText)) {
                return
            }
            val report = CrashReport.create(
                element, stackText, tag, Thread.currentThread().name, showDialog, custom, detail
            )
            if (context != null) {
                report.put("exception_line_num", StackTraceUtils.getLineNumber(context, throwable, stackTrace))
            }
            putCustomData(extraData, report)
            DispatchHolder.getInstance().dispatch(CrashType.ENSURE, report)
            ReportCallbacks.notifyReport(context, report)
            logDebug("[reportException] $tag")
        } catch (e: Throwable) {
            logWarning(e)
        }
    }

    @JvmStatic
    fun requiresBody(method: String): Boolean {
        return method != "GET" && method != "HEAD"
    }

}
