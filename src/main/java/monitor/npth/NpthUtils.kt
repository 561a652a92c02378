/*
 * Helpers for an APM component: per-day ProcessTrack files and ANR traces, system property reads,
 * directory deletion and sizing, serializer lookup, and vendor checks from build fields.
 * appendTrackLog writes through getTrackFile, which caches the first day's file and posts a
 * delayed task on the lazily started default thread, while collectAnrTraces scans that day's
 * folder by file name. The cached file and thread are shared object state, guarded by different
 * locks.
 */
package monitor.npth

import android.os.Build
import android.text.TextUtils
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import app.log.LoggerFactory
import app.common.CommonUtils
import ssl.SslSocketFactoryAware
import app.tool.AppDirs
import tasks.DelayedTask
import app.metrics.FileUtils
import util.SystemProperties
import util.ThreadPool
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import javax.net.ssl.SSLSocketFactory
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.json.JSONArray

object NpthUtils {
    // 获取按天的文件夹
    fun trackFileForDay(now: Long): File {
        // Flooring to a multiple of 86,400,000 ms gives UTC midnight and dividing gives days since
        // the epoch: now = 172,800,005 yields folder 2.
        val today = now - now % (1000 * 60 * 60 * 24).toLong()
        val date = today / (1000 * 60 * 60 * 24)
        return File(
            AppDirs.getRootDir(com.apm.insight.ApmContext.context),
            "apminsight/ProcessTrack/$date"
        )
    }

    /**
     * SystemProperties is tried first; getprop runs only when that is empty, and an empty key
     * returns "" without starting a process.
     */
    fun getSysProp(key: String?): String? {
        var value = SystemProperties.get(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        value = ""

        if (TextUtils.isEmpty(key)) {
            return value
        }
        var input: BufferedReader? = null
        try {
            val prop = Runtime.getRuntime().exec("getprop $key")
            input = BufferedReader(InputStreamReader(prop.inputStream), 1024)
            // Only the first output line is kept; readLine gives null when getprop prints nothing,
            // and on any failure the value stays "".
            value = input.readLine()
            prop.destroy()
        } catch (e: Throwable) {
            (LoggerFactory.getLogger() as LoggerFactory).log(null, "getSysPropByExec error", e)
        } finally {
            FileUtils.closeQuietly(input)
        }
        return value
    }

    // 读取anr消息
    fun collectAnrTraces(nowTs: Long): HashMap<String, AnrTrace> {
        val now = nowTs
        val today = now - now % (1000 * 60 * 60 * 24).toLong()
        val date = today / (1000 * 60 * 60 * 24)
        val dir =
            File(AppDirs.getRootDir(com.apm.insight.ApmContext.context), "apminsight/ProcessTrack/$date")
        // A missing day folder makes list() return null, giving an empty map; files that throw
        // IOException are skipped.
        val files = dir.list()
        val entries = HashMap<String, AnrTrace>()
        if (null != files) {
            for (ossName in files) {
                val f = File(dir, ossName)
                val length = f.length()
                // Files over 1 MiB are read from their last 512 KiB only: a 3 MiB file starts at
                // 2.5 MiB.
                val offset = if (length > 1024 * 1024) length - 512 * 1024 else 0L
                try {
                    val arr: JSONArray = FileUtils.readJsonArray(f, offset)
                    var i = arr.length()
                    // Walking from the last index down keeps one entry per file, the last one
                    // starting with anr_trace.
                    while (--i >= 0) {
                        val value = arr.optString(i)
                        if (!TextUtils.isEmpty(value) && value.startsWith("anr_trace")) {
                            // The key reverses getTrackFile's naming, turning every underscore
                            // into a colon and dropping .txt: com.app_push.txt becomes
                            // com.app:push.
                            entries[ossName.replace('_', ':').replace(".txt", "")] = AnrTrace(value)
                            break
                        }
                    }
                } catch (e: IOException) {
                }
            }
        }
        return entries
    }

    // 获取ProcessTrack文件
    @Synchronized
    fun getTrackFile(): File? {
        // A null process name returns null without caching, so a later call retries; the day
        // folder is fixed at the first success and kept after midnight, and the delayed task is
        // posted 15 seconds later once per cached file.
        if (trackFile == null) {
            val app = com.apm.insight.ApmContext.context
            val pn = CommonUtils.getProcessName() ?: return null
            val now = System.currentTimeMillis()
            val today = now - now % (1000 * 60 * 60 * 24).toLong()
            val date = today / (1000 * 60 * 60 * 24)
            trackFile = File(
                AppDirs.getRootDir(
                    com.apm.insight.ApmContext.context
                ), "apminsight/ProcessTrack/" + date + "/" + pn.replace(
                    ':',
                    '_'
                ) + ".txt"
            )
            getDefaultThread().postDelayed(
                DelayedTask(5),
                15 * 1000L
            )
        }
        return trackFile
    }

    fun getDefaultThread(): NpthThread {
        // Double-checked locking on the class object: the volatile field lets later calls skip the
        // lock, and starting the thread inside it means only one NpthThread is started.
        if (defaultThread == null) {
            synchronized(NpthUtils::class.java) {
                if (defaultThread == null) {
                    defaultThread = NpthThread("default_npth_thread")
                    defaultThread!!.thread.start()
                }
            }
            val handler = defaultThread!!.thread
        }
        return defaultThread!!
    }

    /**
     * Returns an error message, or null for a valid code: 999 and 5000 fail the range check, 1005
     * and 2000 hit the reserved bands [1004,1007) and [1015,3000), 1010 and 3000 pass.
     */
    fun validateCustomCode(code: Int): String? {
        if (code < 1000 || 5000 <= code) {
            return "Code must be in range [1000,5000): $code"
        }
        return if (1004 <= code && code < 1007 || 1015 <= code && code < 3000) {
            """
                    Code $code is reserved and may not be used.
                    """.trimIndent()
        } else null
    }

    // 迭代删除
    fun deleteRecursively(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // Children go first and the first failure returns false, leaving the rest and the
        // directory in place; an unlistable directory also returns false.
        if (file.isDirectory) {
            val names = file.list() ?: return false
            for (fileName in names) {
                val childFile = File(file, fileName)
                if (!deleteRecursively(childFile)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    // 计算文件夹大小
    fun computeDirSize(dir: File?): Long {
        if (dir == null) {
            return 0
        }

        var dirSize = 0L
        try {
            // listFiles is null for a plain file or unreadable directory, so such input counts as
            // 0; an exception returns the size summed so far.
            val files = dir.listFiles() ?: return 0

            for (file in files) {
                dirSize = if (file.isDirectory) {
                    dirSize + computeDirSize(file)
                } else {
                    dirSize + file.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dirSize
    }

    /**
     * Hash = ((nameHash·31 + paramsHash)·31 + namesHash)·31 + kindsHash, where the element hashes
     * fold each element descriptor's serial name and kind and stay 1 when there are no elements.
     */
    fun SerialDescriptor.typeHashCode(typeParams: Array<SerialDescriptor>): Int {
        var result = serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        var namesHash = 1
        repeat(elementsCount) {
            namesHash = 31 * namesHash + getElementDescriptor(it).serialName.hashCode()
        }
        var kindsHash = 1
        repeat(elementsCount) {
            kindsHash = 31 * kindsHash + getElementDescriptor(it).kind.hashCode()
        }
        result = 31 * result + namesHash
        result = 31 * result + kindsHash
        return result
    }

    /**
     * First tries the class's generated serializer built from its arguments, then the contextual
     * one; arguments must not be star projections, whose null type fails the !! check.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    fun SerializersModule.findTypeSerializer(
        type: KType,
        isOpenJson: Boolean
    ): KSerializer<out Any?>? {
        val kc = type.classifier as KClass<Any>
        val isMarkedNullable = type.isMarkedNullable
        val api = type.arguments.map {
            it.type!!
        }
        // 先查缓存
        val serializer: KSerializer<out Any?>? = if (api.isEmpty()) {
            if (!isMarkedNullable) kc.serializerOrNull() else kc.serializerOrNull()?.nullable
        } else {
            runCatching { serializer(kc, api.map { serializer(it) }, isMarkedNullable) }.getOrNull()
        }
        if (serializer != null) {
            return serializer
        }
        var variantSerializer: KSerializer<out Any?>? = null
        if (api.isEmpty()) {
            variantSerializer = getContextual(kc, emptyList())
        } else {
            // Without isOpenJson an argument with no serializer makes the method return null; with
            // it, serializer(it) throws out instead.
            val serializers = api.map { if (isOpenJson) serializer(it) else serializerOrNull(it) ?: return null }
                ?: return null
            // This pass builds a non-nullable serializer, falling back to the contextual one;
            // nullability is added at the return.
            variantSerializer = runCatching { serializer(kc, serializers, false) }.getOrNull()
            if (variantSerializer == null) {
                variantSerializer = getContextual(kc, serializers)
            }
        }
        return if (isMarkedNullable) variantSerializer?.let { (it as KSerializer<Any>).nullable } else variantSerializer
    }

    /**
     * Set inside getDefaultThread's lock; volatile so the unlocked first check sees the published
     * instance.
     */
    @Volatile
    @JvmField
    var defaultThread: NpthThread? = null

    @JvmField
    var trackFile: File? = null

    val threadPool: ThreadPool = ThreadPool(3)

    // 求浮点型hashMap的value总和
    fun sumValues(hashMap: HashMap<String, Float>): Float {
        var vs = 0f
        for (v in hashMap.values) {
            if (v != null) {
                vs += v
            }
        }
        return vs
    }

    /**
     * Stores and returns the running total: {a=3} with (a, 4) stores 7, a missing key stores value
     * itself; a null map returns -1 and the sum wraps on Long overflow.
     */
    fun accumulateLong(toMap: HashMap<String, Long>?, key: String, value: Long): Long {
        if (toMap == null) {
            return -1
        }
        var newValue = value
        val oldValue = toMap[key]
        if (oldValue != null) {
            newValue += oldValue
        }
        toMap[key] = newValue
        return newValue
    }

    /**
     * Each line is "tag msg millis", a null tag or message printing as null; nothing is written
     * without a track file, and any Throwable is swallowed.
     */
    fun appendTrackLog(tag: String?, msg: String?) {
        try {
            val trackFile = getTrackFile()
            if (trackFile != null) {
                FileUtils.writeText(
                    "$tag $msg ${System.currentTimeMillis()}\n",
                    trackFile, true
                )
            }
        } catch (ignored: Throwable) {
        }
    }

    fun isOppoDevice(): Boolean {
        val Manufacturer = Build.MANUFACTURER
        return !TextUtils.isEmpty(Manufacturer) && (Manufacturer.lowercase(Locale.getDefault()).contains("oppo")
                || Manufacturer.lowercase(Locale.getDefault()).contains("realme"))
    }

    /**
     * && binds tighter than ||, so this is true when DISPLAY contains Flyme case-sensitively or
     * USER is exactly flyme.
     */
    fun isFlymeDevice(): Boolean {
        val display = Build.DISPLAY
        return !TextUtils.isEmpty(display) && display.contains("Flyme")
                || "flyme" == Build.USER
    }

    fun isHonorDevice(): Boolean {
        val brand = Build.BRAND
        if (TextUtils.isEmpty(brand) || !brand.lowercase(Locale.getDefault()).startsWith("honor")) {
            val manufacturer: String = Build.MANUFACTURER
            return !TextUtils.isEmpty(manufacturer) && manufacturer.lowercase(Locale.getDefault())
                .startsWith("honor")
        }
        return true
    }

    /**
     * Only whether the class loads decides the result; any Throwable gives false.
     */
    fun isMiuiDevice(): Boolean {
        return try {
            Class.forName("miui.os.Build").name.isNotEmpty()
        } catch (ignored: Throwable) {
            false
        }
    }

    // 默认实现为空
    fun SslSocketFactoryAware.applySslSocketFactory(
        sslSocketFactory: SSLSocketFactory,
    ) {
    }

    // 默认实现为空
    fun SslSocketFactoryAware.applySslSocketFactoryCompat(
        sslSocketFactory: SSLSocketFactory,
    ) {
    }
}
