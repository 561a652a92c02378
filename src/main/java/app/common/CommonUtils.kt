/*
 * Gathers app-wide helpers in one object: readers that rebuild fragment argument classes from a
 * Bundle, SharedPreferences wrappers whose file names all come from getPrefsName, URL building,
 * IPv6 and host parsing, AES key derivation and decryption, JSON path lookups, and process-name
 * lookup. URL building runs buildUris, then appendParamsToUrl, then fillCommonParams, then
 * removeRedundantParams, so device and app parameters are merged into each URI and then cut down
 * to a whitelist. normalizeHost depends on parseIpv6 and decodeIpv4Suffix, and deriveAesKey
 * depends on shiftBytes and xorBytes. Mutable fields on the object cache the process name, process
 * tag and track file for the life of the process. fillCommonParams also keeps resolution, dpi and
 * network type in static fields of CrashUtils and NetworkUtils.
 */
package app.common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.companion.CompanionHolder
import app.config.ConfigValue
import app.cache.NewUserModeCache
import app.context.ContextProvider
import app.core.ServiceHolder
import app.core.ServiceRegistry
import npth.util.CrashUtils
import app.dispatch.BundleArgsChecker
import app.error.UnreachableStateException
import app.event.EventVisitor
import app.header.HeaderParam
import app.lifecycle.Reflector
import app.fragment.handlers.appendTwo
import app.listener.ListenerHost
import app.listener.ListenerImpl
import app.log.LoggerFactory
import app.log.Logger2
import app.metrics.FileUtils
import app.metrics.MetricItem
import app.model.ListItem
import app.network2.NetworkUtils
import app.param.ParamScope
import app.atomic.AtomicRef
import app.request.QueryParamWhitelist
import app.tool.AppDirs
import app.ui.dialog2.AppUtils
import app.user.UserCard
import app.uri.UriRequest
import okhttp3.internal.EMPTY_BYTE_ARRAY
import okhttp3.internal.parseHexDigit
import app.util.ContextUtils
import app.util.reportError
import com.apm.applog.AppLog
import com.apm.insight.ApmContext
import com.huawei.hms.framework.common.Logger
import com.galtario.ylb.R
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.model.AlibabaOrderDetailParams
import com.galtario.ylb.model.DatePickerParams
import com.galtario.ylb.model.GoodsPageParams
import com.galtario.ylb.model.Notice
import com.galtario.ylb.model.TransferGbnParams
import com.galtario.ylb.model.alibaba.AssistResult
import com.galtario.ylb.model.alibaba.WechatShare
import com.galtario.ylb.ui.fragment.all.DatePickerFragmentArgs
import com.galtario.ylb.ui.fragment.all.GoodsAssistResultDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.NoticeDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.PrivacyFragmentArgs
import com.galtario.ylb.ui.fragment.game.TransferGbnFragmentArgs
import com.galtario.ylb.ui.fragment.goods.GoodsPageFragmentArgs
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragmentArgs
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderFragmentArgs
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.net.IDN
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * 通用工具类合集
 */
object CommonUtils {
    /**
     * True when json is null or has no keys. It is also true when its "logcat" entry is missing,
     * is not an array, or is an empty array. Only a non-empty "logcat" array makes it false.
     */
    fun isLogcatEmpty(json: JSONObject?): Boolean {
        return json == null || json.length() == 0 || isEmptyArray(json.optJSONArray("logcat"))
    }

    fun isEmptyArray(array: JSONArray?): Boolean {
        return array == null || array.length() == 0
    }

    fun describeInterface(ni: NetworkInterface?): String {
        val sb = java.lang.StringBuilder()
        sb.append(ni!!.name).append("#")
        if (ni.displayName != ni.name) {
            sb.append(ni.displayName).append("#")
        }
        for (ia in ni.interfaceAddresses) {
            if (ia.getAddress() is Inet4Address) {
                sb.append(ia.getAddress().getHostAddress()).append("#")

                // Infix shl binds looser than minus, so this is -1 shl (32 - prefixLength). For
                // prefix 24 that is -1 shl 8, i.e. 0xFFFFFF00.
                val prefix = (-0x1 shl 32 - ia.networkPrefixLength)
                val mask = IntArray(4)
                // Fills mask from the low byte into the last slot first. For 0xFFFFFF00, i=0 puts
                // 0 in mask[3], and i=1..3 put 255 in mask[2..0], giving 255.255.255.0.
                for (i in 0..3) {
                    mask[3 - i] = (prefix shr i * 8) and 0xFF
                }

                var netMask = mask[0].toString()
                for (i in 1..3) {
                    netMask += "." + mask[i]
                }
                sb.append(netMask).append("#")
            }
        }

        sb.append(if (ni.isUp) 1 else 0)
        return sb.toString()
    }
    /**
     * A shared zero-length array, so callers can return "no items" without allocating.
     */
    val EMPTY_ITEMS = emptyArray<ListItem>()

    /**
     * Cache shared by getProcessName and getProcessTag; both treat an empty string as not found.
     */
    @JvmField
    var processName: String? = null

    var cachedValue: String? = null

    /**
     * Cache for getTrackInfoFile; once set, it is returned as is.
     */
    @JvmField
    var trackInfoFile: File? = null
    fun getTrackInfoFile(): File? {
        if (trackInfoFile == null) {
            val timeMills = System.currentTimeMillis()
            // Whole days since the epoch in UTC. Subtracting the remainder and dividing by
            // 86400000 floors the time, so 1700000000000 ms gives day 19675.
            val dayStamp = (timeMills - timeMills % 86400000L) / 86400000L
            val relativePath: String = "apminsight/TrackInfo/" + dayStamp + "/" + ApmContext.getTrackFileName()
            // Built once per process, so later calls keep the first call's day directory even
            // after the date changes. readTrackInfo uses the same path scheme for any given time.
            trackInfoFile = File(AppDirs.getRootDir(ApmContext.context), relativePath)
        }
        return trackInfoFile
    }


    /**
     * Logs at error level with the component appended to a fixed tag, so each component gets its
     * own logcat tag and method becomes the message.
     */
    fun logSecurityError(component: String?, method: String?) {
        Log.e("SecurityComp10200303: " + component, method)
    }

    // 长度13~128，且只包含十六进制字符和'-'
    fun isHexIdentifier(value: String?): Boolean {
        // A null value gets length 0 and so fails the range check. Inside the range, each
        // character must be 0-9, a-f, A-F or '-'. A 36-character UUID passes, while a 12-character
        // string fails on length before any character is checked.
        val length = value?.length ?: 0
        if (length in 13..128) {
            for (i in 0..<length) {
                val c = value!![i]
                if ((c < '0' || c > '9') && (c < 'a' || c > 'f') && (c < 'A' || c > 'F') && c != '-') {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Missing key gives IllegalArgumentException, and a GoodsPageParams type that is neither
     * Parcelable nor Serializable gives UnsupportedOperationException. A stored null gives
     * IllegalArgumentException. Both branches read the value by plain key lookup, and a value of
     * another type fails the cast with ClassCastException. The other ...ArgsFromBundle readers
     * below repeat this sequence for their own key and type.
     */
    fun goodsPageArgsFromBundle(bundle: Bundle): GoodsPageFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", GoodsPageFragmentArgs::class.java, "goodsPageParams")
                .not()
        ) {
            throw IllegalArgumentException("Required argument \"goodsPageParams\" is missing and does not have an android:defaultValue")
        }
        val goodsPageParams: GoodsPageParams?
        if (Parcelable::class.java.isAssignableFrom(GoodsPageParams::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(GoodsPageParams::class.java)
                    .not()
            ) throw UnsupportedOperationException(
                GoodsPageParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            goodsPageParams = bundle["goodsPageParams"] as GoodsPageParams?
        } else {
            goodsPageParams = bundle["goodsPageParams"] as GoodsPageParams?
        }
        if (goodsPageParams == null) {
            throw IllegalArgumentException("Argument \"goodsPageParams\" is marked as non-null but was passed a null value.")
        } else return GoodsPageFragmentArgs(goodsPageParams)
    }

    /**
     * Same sequence as goodsPageArgsFromBundle, for the key "aliBabaGoodsDetail" and
     * AliBabaGoodsDetailParams.
     */
    fun aliBabaGoodsDetailArgsFromBundle(bundle: Bundle): AliBabaGoodsDetailFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", AliBabaGoodsDetailFragmentArgs::class.java, "aliBabaGoodsDetail")
                .not()
        ) {
            throw IllegalArgumentException("Required argument \"aliBabaGoodsDetail\" is missing and does not have an android:defaultValue")
        }
        val detailParams: AliBabaGoodsDetailParams?
        if (Parcelable::class.java.isAssignableFrom(AliBabaGoodsDetailParams::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(AliBabaGoodsDetailParams::class.java)
                    .not()
            ) throw UnsupportedOperationException(
                AliBabaGoodsDetailParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            detailParams = bundle["aliBabaGoodsDetail"] as AliBabaGoodsDetailParams?
        } else {
            detailParams = bundle["aliBabaGoodsDetail"] as AliBabaGoodsDetailParams?
        }
        if (detailParams == null) {
            throw IllegalArgumentException("Argument \"aliBabaGoodsDetail\" is marked as non-null but was passed a null value.")
        } else return AliBabaGoodsDetailFragmentArgs(detailParams)
    }

    /**
     * Same sequence, for the key "orderDetailsParams". That key differs from the args class name,
     * so it must match exactly what the sender puts into the Bundle.
     */
    fun aliBabaGoodsOrderArgsFromBundle(bundle: Bundle): AliBabaGoodsOrderFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", AliBabaGoodsOrderFragmentArgs::class.java, "orderDetailsParams")
                .not()
        ) {
            throw IllegalArgumentException("Required argument \"orderDetailsParams\" is missing and does not have an android:defaultValue")
        }
        val orderParams: AlibabaOrderDetailParams?
        if (Parcelable::class.java.isAssignableFrom(AlibabaOrderDetailParams::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(AlibabaOrderDetailParams::class.java)
                    .not()
            ) throw UnsupportedOperationException(
                AlibabaOrderDetailParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            orderParams = bundle["orderDetailsParams"] as AlibabaOrderDetailParams?
        } else {
            orderParams = bundle["orderDetailsParams"] as AlibabaOrderDetailParams?
        }
        if (orderParams == null) {
            throw IllegalArgumentException("Argument \"orderDetailsParams\" is marked as non-null but was passed a null value.")
        } else return AliBabaGoodsOrderFragmentArgs(orderParams)
    }

    /**
     * Returns a new object, so the caller's json is left alone. On the copy, an "oaid" entry that
     * is an object with a non-empty "id" is replaced by that id string; any other "oaid" stays as
     * it was. Null input gives null.
     */
    fun withOaid(json: JSONObject?): JSONObject? {
        if (json == null) {
            return null
        }
        val newJson: JSONObject = JSONObject()
        // Only the top-level keys are copied, so nested objects and arrays are the same instances
        // as in json.
        copyJson(newJson, json)
        try {
            val oaidObject = newJson.optJSONObject("oaid")
            val holder: ServiceHolder = ServiceRegistry.holder
            val id: String? = if (oaidObject != null) oaidObject.optString("id", null) else null
            if (!TextUtils.isEmpty(id)) {
                newJson.put("oaid", id)
            }
        } catch (e: Exception) {
            // The error is reported and the copy is still returned, possibly without the oaid
            // change.
            e.reportError()
        }

        return newJson
    }

    /**
     * Writes category, name and value under fixed keys, then lets the item add its own fields,
     * which may overwrite them. A failure is logged, and whatever was written before it is
     * returned, so the result may be partial but is never null.
     */
    fun toMetricsJson(item: MetricItem): JSONObject {
        val json = JSONObject()
        try {
            json.put("metrics_category", item.category())
            json.put("metrics_name", item.name())
            json.put("metrics_value", item.value())
            item.fillJson(json)
        } catch (e: Throwable) {
            val logger: Logger2 = LoggerFactory.getLogger()
            (logger as LoggerFactory).log(null, "JSON handle failed", e)
        }
        return json
    }

    val companion: CompanionHolder = CompanionHolder(null)

    /**
     * Same sequence as goodsPageArgsFromBundle, for the key "user", whose value is
     * TransferGbnParams.
     */
    fun transferArgsFromBundle(bundle: Bundle): TransferGbnFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", TransferGbnFragmentArgs::class.java, "user")
                .not()
        ) {
            throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
        }
        val transferGbnParams: TransferGbnParams?
        if (Parcelable::class.java.isAssignableFrom(TransferGbnParams::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(TransferGbnParams::class.java)
                    .not()
            ) throw UnsupportedOperationException(
                TransferGbnParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            transferGbnParams = bundle["user"] as TransferGbnParams?
        } else {
            transferGbnParams = bundle["user"] as TransferGbnParams?
        }
        if (transferGbnParams == null) {
            throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        } else return TransferGbnFragmentArgs(transferGbnParams)
    }

    /**
     * Same sequence, for the key "notice" and Notice.
     */
    fun noticeArgsFromBundle(bundle: Bundle): NoticeDialogFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", NoticeDialogFragmentArgs::class.java, "notice").not()) {
            throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
        }
        val notice: Notice?
        if (Parcelable::class.java.isAssignableFrom(Notice::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(Notice::class.java)
                    .not()
            ) throw UnsupportedOperationException(
                Notice::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            notice = bundle["notice"] as Notice?
        } else {
            notice = bundle["notice"] as Notice?
        }
        if (notice == null) {
            throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.")
        } else return NoticeDialogFragmentArgs(notice)
    }
    var defaultConfig: ConfigValue =
        AtomicRef(29, 0)

    /**
     * Same sequence, for the key "assistResult" and AssistResult.
     */
    fun assistArgsFromBundle(bundle: Bundle): GoodsAssistResultDialogFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", GoodsAssistResultDialogFragmentArgs::class.java, "assistResult")
                .not()
        ) {
            throw IllegalArgumentException("Required argument \"assistResult\" is missing and does not have an android:defaultValue")
        }
        val assistResult: AssistResult?
        if (Parcelable::class.java.isAssignableFrom(AssistResult::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(AssistResult::class.java).not()) {
                throw UnsupportedOperationException(AssistResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            assistResult = bundle["assistResult"] as AssistResult?
        } else {
            assistResult = bundle["assistResult"] as AssistResult?
        }
        if (assistResult == null) {
            throw IllegalArgumentException("Argument \"assistResult\" is marked as non-null but was passed a null value.")
        } else {
            return GoodsAssistResultDialogFragmentArgs(assistResult)
        }
    }

    /**
     * Unlike the other readers, both arguments are optional: an absent "title" or "url" becomes
     * "". A key that is present with a null value still throws IllegalArgumentException. "title"
     * is checked through BundleArgsChecker, while "url" is checked through containsKey.
     */
    fun privacyArgsFromBundle(bundle: Bundle): PrivacyFragmentArgs {
        var arg1: String?
        var arg2: String?
        if (BundleArgsChecker.hasArgument(bundle, "bundle", PrivacyFragmentArgs::class.java, "title")) arg1 =
            bundle.getString("title") else arg1 = ""
        if (arg1 == null) {
            throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        } else {
            if (bundle.containsKey("url")) arg2 =
                bundle.getString("url") else arg2 = ""
            if (arg2 == null) {
                throw java.lang.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else return PrivacyFragmentArgs(
                arg1,
                arg2
            )
        }
    }

    /**
     * Fills the receiver's text with R.string.zan_monitor_info_format, passing name, value1 and
     * value2, the last two through ContextUtils.toDisplayText. A null info falls back to
     * UserCard.DEFAULT_CARD, so the view always gets text.
     */
    fun TextView.bindInfoText(info: UserCard?) {
        var safeInfo = info
        val formatted: String?

        if (safeInfo == null) {
            safeInfo = UserCard.DEFAULT_CARD
        }

        val title = safeInfo.name
        val mobile = ContextUtils.toDisplayText(safeInfo.value1)
        val qq = ContextUtils.toDisplayText(safeInfo.value2)

        formatted = context.getString(R.string.zan_monitor_info_format, title, mobile, qq)

        text = formatted
    }


    fun datePickerArgsFromBundle(bundle: Bundle): DatePickerFragmentArgs {
        if (BundleArgsChecker.hasArgument(
                bundle,
                "bundle",
                DatePickerFragmentArgs::class.java,
                "dataPickerParams"
            ).not()
        ) {
            throw IllegalArgumentException("Required argument \"dataPickerParams\" is missing and does not have an android:defaultValue")
        }
        val datePickerParams: DatePickerParams?
        if (Parcelable::class.java.isAssignableFrom(DatePickerParams::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(DatePickerParams::class.java)
                    .not()
            ) throw UnsupportedOperationException(
                DatePickerParams::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
            datePickerParams = bundle["dataPickerParams"] as DatePickerParams?
        } else {
            datePickerParams = bundle["dataPickerParams"] as DatePickerParams?
        }
        if (datePickerParams == null) {
            throw IllegalArgumentException("Argument \"dataPickerParams\" is marked as non-null but was passed a null value.")
        } else return DatePickerFragmentArgs(datePickerParams)
    }

    fun shareArgsFromBundle(bundle: Bundle): GoodsAssistShareDialogFragmentArgs {
        if (BundleArgsChecker.hasArgument(bundle, "bundle", GoodsAssistShareDialogFragmentArgs::class.java, "wechatShare")
                .not()
        ) {
            throw IllegalArgumentException("Required argument \"wechatShare\" is missing and does not have an android:defaultValue")
        }
        val wechatShare: WechatShare?
        if (Parcelable::class.java.isAssignableFrom(WechatShare::class.java).not()) {
            if (Serializable::class.java.isAssignableFrom(WechatShare::class.java).not()) {
                throw UnsupportedOperationException(WechatShare::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            wechatShare = bundle["wechatShare"] as WechatShare?
        } else {
            wechatShare = bundle["wechatShare"] as WechatShare?
        }
        if (wechatShare == null) {
            throw IllegalArgumentException("Argument \"wechatShare\" is marked as non-null but was passed a null value.")
        } else {
            return GoodsAssistShareDialogFragmentArgs(wechatShare)
        }
    }

    /**
     * Compares the view's current text, so call it after the text is set. Status 1 is bold with
     * the waiting colour only when the text is "工作室申请", and status 2 only when it is "团长申请". Other
     * text with those statuses is reset to normal weight and colour. A null or any other status
     * leaves the view unchanged.
     */
    fun TextView.applyStatusStyle(status: Int?) {
        if (status != null) {
            when (status) {
                1 -> if (this.text == "工作室申请") {
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(AppUtils.getColorCompat(R.color.color_active_status_waiting_me, context))
                } else {
                    setTypeface(null, Typeface.NORMAL)
                    setTextColor(AppUtils.getColorCompat(R.color.color_active_status_normal, context))
                }

                2 -> if (this.text == "团长申请") {
                    setTextColor(AppUtils.getColorCompat(R.color.color_active_status_waiting_me, context))
                    setTypeface(null, Typeface.BOLD)
                } else {
                    setTypeface(null, Typeface.NORMAL)
                    setTextColor(AppUtils.getColorCompat(R.color.color_active_status_normal, context))
                }
            }
        }
    }


    /**
     * Tries three sources in order and stops at the first non-empty name, caching it in
     * processName. The sources are Application.getProcessName on API 28 and up, then
     * ActivityThread.currentProcessName through Reflector, then /proc/<pid>/cmdline. An error in
     * one step is printed and the next source is tried.
     */
    fun getProcessName(): String? {
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        var name: String? = null

        if (Build.VERSION.SDK_INT >= 28) {
            try {
                name = Application.getProcessName()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        processName = name
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        // This local shadows the processName field, so the field is written through
        // this.processName below.
        var processName: String? = null
        try {
            val clazz: Class<*>
            try {
                clazz = Class.forName("android.app.ActivityThread")
            } catch (e: Exception) {
                // Wrapped so that the outer catch handles a missing class like any other
                // reflection failure.
                throw UnreachableStateException(e)
            }
            processName = Reflector(clazz).call("currentProcessName").value as String?
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        this.processName = processName
        if (!TextUtils.isEmpty(this.processName)) {
            return this.processName
        }

        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream(
                        "/proc/" + Process.myPid() + "/cmdline"
                    ), "iso-8859-1"
                )
            )
            var c: Int
            val processName = StringBuilder()
            // cmdline holds the name followed by a NUL byte. read() gives 0 at the NUL and -1 at
            // end of file, so the loop stops at either and the name excludes the terminator.
            while ((reader.read().also { c = it }) > 0) {
                processName.append(c.toChar())
            }
            this.processName = processName.toString()
        } catch (throwable: Throwable) {
            // Don't care exception
            this.processName = null
        }
        // Runs whether reading succeeded or not; closeQuietly accepts a null reader.
        closeQuietly(reader)

        return this.processName
    }


    // 读取本地的sp的long值
    fun getLongPref(
        context: Context?,
        spKey: String?
    ): Long {
        // Returns -1 when context is null, when spKey is empty, and when the key is absent, so
        // these cases can't be told apart from a stored -1. The file name comes from getPrefsName
        // with "Privacy_MY".
        if (context == null || TextUtils.isEmpty("Privacy_MY") || TextUtils.isEmpty(
                spKey
            )
        ) {
            ContextUtils.logWarning(
                "hmsSdk",
                "context is null or spName empty or spkey is empty"
            )
            return -1
        }
        var value: Long = -1
        val sp =
            context.getSharedPreferences(getPrefsName(context, "Privacy_MY"), Context.MODE_PRIVATE)
        if (sp != null) {
            value = sp.getLong(spKey, -1)
        }
        return value
    }

    // 保存long值到本地的sp
    fun saveLong(
        context: Context?,
        spKey: String?,
        spValue: Long
    ) {
        // Writes to the same file that getLongPref reads. commit writes synchronously, so the
        // value is stored when this returns; bad input only logs a warning.
        if (context == null || TextUtils.isEmpty("Privacy_MY") || TextUtils.isEmpty(
                spKey
            )
        ) {
            ContextUtils.logWarning(
                "hmsSdk",
                "context is null or spName empty or spkey is empty"
            )
            return
        }
        val p =
            context.getSharedPreferences(getPrefsName(context, "Privacy_MY"), Context.MODE_PRIVATE)
        if (p != null) {
            val edit = p.edit()
            edit.putLong(spKey, spValue)
            edit.commit()
        }

    }


    /**
     * Parses input[pos, limit) as an IPv6 literal into 16 bytes, or returns null when it isn't
     * one. b is the next byte index to write, and compress is the byte index where "::" sits.
     * groupOffset is where the last hex group began, kept in case an IPv4 tail follows.
     */
    fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        var pos= pos
        val address: ByteArray = ByteArray(16)
        var b: Int = 0
        var compress: Int = -1
        var groupOffset: Int = -1

        while (pos < limit) {
            if (b == address.size) {
                return null // Too many groups.
            }

            // Read a delimiter.
            if (pos + 2 <= limit && input.startsWith("::", pos)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) {
                    return null // Multiple "::" delimiters.
                }
                pos += 2
                // b moves past one zero group before compress is recorded, so "::" always stands
                // for at least one group. For "::1", b=2 and compress=2; then group 1 fills bytes
                // 2-3 and b becomes 4.
                b += 2
                compress = b
                if (pos == limit) break
            } else {
                // Group separator ":" delimiter.
                if (b != 0) {
                    if (input.startsWith(":", pos)) {
                        pos++
                    } else if (input.startsWith(".", pos)) {
                        // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                        if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) {
                            return null
                        }
                        b += 2 // We rewound two bytes and then added four.
                        break
                    } else {
                        return null // Wrong delimiter.
                    }
                }
            }

            // Read a group, one to four hex digits.
            var value: Int = 0
            groupOffset = pos
            while (pos < limit) {
                val hexDigit: Int = input[pos].parseHexDigit()
                if (hexDigit == -1) break
                // Accumulates hex digits high nibble first, so "7777" gives 0x7777. Groups longer
                // than four digits are rejected below, so a stored value always fits 16 bits.
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength: Int = pos - groupOffset
            if (groupLength == 0 || groupLength > 4) {
                return null // Group is the wrong size.
            }

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = ((value shr 8) and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // All done. If compression happened, we need to move bytes to the right place in the
        // address. Here's a sample:
        //
        //      input: "1111:2222:3333::7777:8888"
        //     before: { 11, 11, 22, 22, 33, 33, 00, 00, 77, 77, 88, 88, 00, 00, 00, 00 }
        //   compress: 8
        //          b: 12
        //      after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
        if (b != address.size) {
            if (compress == -1) {
                return null // Address didn't have compression or enough groups.
            }
            val copyLength: Int = b - compress
            // Moves the bytes written after "::" to the end of the array, then zero-fills the gap.
            // For "::1", copyLength 2 moves bytes 2-3 to 14-15 and zeros bytes 2-13.
            System.arraycopy(address, compress, address, address.size - copyLength, copyLength)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }
        // getByAddress with a raw address does no name lookup. An IPv4-mapped 16-byte address
        // comes back as a 4-byte Inet4Address, which normalizeHost handles in its own branch.
        return InetAddress.getByAddress(address)
    }

    /**
     * Decodes an IPv4 address suffix of an IPv6 address into [address] starting at [addressOffset].
     */
    private fun decodeIpv4Suffix(
        input: String,
        pos: Int,
        limit: Int,
        address: ByteArray,
        addressOffset: Int
    ): Boolean {
        var pos = pos
        var b = addressOffset

        while (pos < limit) {
            if (b == address.size) return false // Too many groups.

            // Read a delimiter.
            if (b != addressOffset) {
                if (input[pos] != '.') return false // Wrong delimiter.
                pos++
            }

            // Read 1 or more decimal digits for a value in 0..255.
            var value = 0
            val groupOffset = pos
            while (pos < limit) {
                val c = input[pos]
                if (c < '0' || c > '9') break
                // value is still 0 after a leading '0', so any further digit in the same part
                // fails. A lone "0" is still allowed.
                if (value == 0 && groupOffset != pos) return false // Reject unnecessary leading '0's.
                value = value * 10 + c.code - '0'.code
                if (value > 255) return false // Value out of range.
                pos++
            }
            val groupLength = pos - groupOffset
            if (groupLength == 0) return false // No digits.

            address[b++] = value.toByte()
        }

        // Check for too few groups. We wanted exactly four.
        return b == addressOffset + 4
    }

    // 读取本地的sp的String值
    fun getStringPref(
        context: Context?,
        spName: String?,
        spKey: String?
    ): String {
        // Returns "" for a null context, an empty spName or spKey, or a missing key. spName goes
        // through getPrefsName, so it names a logical store, not the actual file.
        if ((context == null || TextUtils.isEmpty(spName)) || TextUtils.isEmpty(
                spKey
            )
        ) {
            ContextUtils.logWarning(
                "hmsSdk",
                "context is null or spName empty or spkey is empty"
            )
            return ""
        }
        var value = ""
        val sp =
            context.getSharedPreferences(getPrefsName(context, spName), Context.MODE_PRIVATE)
        if (sp != null) {
            value = sp.getString(spKey, "") ?: ""
        }
        return value
    }


    /**
     * Each entry links a key of the header JSON to a query parameter name and an expected class,
     * for use by fillCommonParams. The Int entries use the boxed Integer class because optCast
     * calls Class.cast, and the primitive int class rejects every non-null value.
     */
    val headerParams = arrayOf(
        HeaderParam("aid", "aid", String::class.java),
        HeaderParam("google_aid", "google_aid", String::class.java),
        HeaderParam("carrier", "carrier", String::class.java),
        HeaderParam("mcc_mnc", "mcc_mnc", String::class.java),
        HeaderParam("sim_region", "sim_region", String::class.java),
        HeaderParam("device_id", "device_id", String::class.java),
        HeaderParam("bd_did", "bd_did", String::class.java),
        HeaderParam("install_id", "iid", String::class.java),
        HeaderParam("clientudid", "clientudid", String::class.java),
        HeaderParam("app_name", "app_name", String::class.java),
        HeaderParam("app_version", "version_name", String::class.java),
        HeaderParam("version_code", "version_code", Int::class.javaObjectType),
        HeaderParam("manifest_version_code", "manifest_version_code", Int::class.javaObjectType),
        HeaderParam("update_version_code", "update_version_code", Int::class.javaObjectType),
        HeaderParam("sdk_version_code", "sdk_version_code", Int::class.javaObjectType)
    )
    /**
     * The file name is "hms_" + spName + "_" + package, with "_" + tag added when
     * CrashUtils.findOperation gives an operation with a non-empty value. For example, spName
     * "Privacy_MY" in package com.example.app with no tag gives "hms_Privacy_MY_com.example.app".
     * A different tag moves every helper here to another file.
     */
    fun getPrefsName(
        context: Context,
        spName: String?
    ): String {
        val packagename: String = context.getPackageName()
        // sp名称由package与构建tag组成
        var tag = ""
        val op = CrashUtils.findOperation("_hms_config_tag", "oper")
        if (op != null) {
            tag = op.value
        }
        return if (TextUtils.isEmpty(tag)) {
            "hms_" + spName + "_" + packagename
        } else {
            "hms_" + spName + "_" + packagename + "_" + tag
        }
    }

    /**
     * Computed once and cached in processTag. It uses the processName cache when set; otherwise it
     * reads /proc/<pid>/cmdline and stores the result back into processName. The package name
     * becomes "p", and ':' and '.' become '_', so "com.example.app:push" gives "p_push" and the
     * main process gives "p".
     */
    fun getProcessTag(context: Context): String {
        var procTag = processTag
        if (procTag == null) {
            var name = processName
            if (TextUtils.isEmpty(name)) {
                name = null
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(
                        InputStreamReader(
                            FileInputStream(
                                "/proc/" + Process.myPid() + "/cmdline"
                            ), "iso-8859-1"
                        )
                    )
                    var c: Int
                    val processName = StringBuilder()
                    while ((reader.read().also { c = it }) > 0) {
                        processName.append(c.toChar())
                    }
                    name = processName.toString()
                } catch (ignored: Throwable) {
                }

                try {
                    reader?.close()
                } catch (ignored: Exception) {
                }

                processName = name
            }
            procTag = name!!.replace(context.packageName, "p").replace(":", "_").replace(".", "_")
            processTag = procTag
        }
        return procTag!!
    }

    /**
     * Returns url unchanged when context is null or url is empty. Parameters already in the URL
     * keep their values, and empty values are skipped. Appended parameters follow HashMap
     * iteration order, so their order isn't fixed.
     */
    fun appendParamsToUrl(
        context: Context?, json: JSONObject, url: String,
        privacyCheck: Boolean, mode: ParamScope?
    ): String {
        if (context == null || TextUtils.isEmpty(url)) {
            return url
        }

        val uri = Uri.parse(url)
        val query = uri.getQueryParameterNames()
        val builder = uri.buildUpon()
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        fillCommonParams(context, json, privacyCheck, params, mode)
        val it = params.entries.iterator()
        while (it.hasNext()) {
            val pair = it.next()
            val key = pair.key
            val value = pair.value
            if (!query.contains(key) && !TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, pair.value)
            }
        }

        return builder.build().toString()
    }

    /**
     * Merge params
     *
     * @param context
     * @param json
     * @param privacyCheck
     * @param result
     * @param mode
     */
    fun fillCommonParams(
        context: Context?,
        json: JSONObject,
        privacyCheck: Boolean,
        result: MutableMap<String?, String?>?,
        mode: ParamScope?
    ) {
        // Nothing is added when context, result or mode is null. Values are stored by key, so a
        // later step overwrites an earlier one with the same key, and the new-user-mode params at
        // the end override everything.
        if (context == null || result == null || mode == null) {
            return
        }
        // Only ParamScope.L0 enables the isAppEnv blocks below, which add mac_address, uuid,
        // aliyun_uuid and openudid.
        val isAppEnv = mode === ParamScope.L0
        result["_rticket"] = System.currentTimeMillis().toString() + ""
        result["device_platform"] = "android"
        if (privacyCheck) {
            result["ssmix"] = "a"
        }

        // 传递resolution
        var res = CrashUtils.lastTag
        // Resolution is measured once and kept in CrashUtils.lastTag as "width*height", e.g.
        // "1080*2400". If either size is 0, nothing is cached and the measurement is retried on
        // the next call.
        if (res == null || res.isEmpty()) {
            val displaymetrics = context.getResources().getDisplayMetrics()
            val p1 = (displaymetrics?.widthPixels ?: 0)
            val p2 = (context.getResources().getDisplayMetrics()?.heightPixels ?: 0)
            if (p1 > 0 && p2 > 0) {
                res = p1.toString() + "*" + p2.toString()
                CrashUtils.lastTag = res
            }
        }
        res = CrashUtils.lastTag
        if (!TextUtils.isEmpty(res)) {
            result["resolution"] = res
        }
        //传递dpi
        if (CrashUtils.lastId == -1) run {
            CrashUtils.lastId =
                context.getApplicationContext().getResources().getDisplayMetrics().densityDpi
        }
        if (CrashUtils.lastId > 0) {
            result["dpi"] = CrashUtils.lastId.toString()
        }
        result["device_type"] = Build.MODEL
        result["device_brand"] = Build.BRAND
        result["language"] = context.getResources().getConfiguration().locale.language
        result["os_api"] = Build.VERSION.SDK_INT.toString() + ""
        result["os_version"] = Build.VERSION.RELEASE
        // 版本号不含点时补上".0"
        if (result.get("os_version") != null && !result.get("os_version")!!
                .contains(".")
        ) {
            // Release names without a dot get ".0", so "13" becomes "13.0" while "13.1" is left
            // alone.
            result["os_version"] = result.get("os_version") + ".0"
        }

        // The cached network type is refreshed when it equals 1, or when more than 2000 ms have
        // passed since lastTime; otherwise the cached value is reused. Only the time-based refresh
        // updates lastTime.
        if (NetworkUtils.lastFinalNetType == 1) {
            NetworkUtils.lastFinalNetType = NetworkUtils.getNetworkType3(context)
        }
        if (System.currentTimeMillis() - NetworkUtils.lastTime > 2000) {
            NetworkUtils.lastFinalNetType = NetworkUtils.getNetworkType3(context)
            NetworkUtils.lastTime = System.currentTimeMillis()
        }
        val ns = NetworkUtils.networkTypeName(NetworkUtils.lastFinalNetType)
        if (!TextUtils.isEmpty(ns)) {
            result["ac"] = ns
        }
        // Each header field is cast to its expected class, and a missing or wrongly typed value is
        // left out instead of being sent as text.
        for (param in headerParams) {
            val value = optCast(json, param.jsonKey, null, param.type)
            if (value != null) {
                result[param.paramKey] = value.toString()
            }
        }
        // tweaked_channel wins over channel. The "" default keeps the casts to String from failing
        // when the key is absent.
        var channel = optCast(json, "tweaked_channel", "", String::class.java) as String
        if (TextUtils.isEmpty(channel)) {
            channel = optCast(json, "channel", "", String::class.java) as String
        }
        if (!TextUtils.isEmpty(channel)) {
            result["channel"] = channel
        }

        val cdid = optCast(json, "cdid", null, String::class.java) as String?
        if (!TextUtils.isEmpty(cdid)) {
            result["cdid"] = cdid.toString()
        }

        // When ContextProvider.isDisabled is set, the install flag counts as true. Otherwise
        // "_install_started_v2" in the provider's prefs decides, defaulting to false, and
        // mac_address and uuid are only sent once it is set.
        var isAppInstalled = true
        if (!ContextProvider.isDisabled) {
            isAppInstalled = (ContextProvider.prefsProvider.getPrefs(context) as SharedPreferences)
                .getBoolean("_install_started_v2", false)
        }
        if (isAppEnv) {
            if (isAppInstalled) {
                val mcAddress = optCast(json, "mc", null, String::class.java) as String?
                val udid = optCast(json, "udid", null, String::class.java) as String?
                if (!TextUtils.isEmpty(mcAddress)) {
                    result["mac_address"] = mcAddress.toString()
                }
                // uuid goes through isValidDeviceId, so "unknown", "null" and all-zero ids are
                // dropped, while the other fields only need to be non-empty.
                if (isValidDeviceId(udid)) {
                    result["uuid"] = udid.toString()
                }
            }
            val aliYunUuid = optCast(json, "aliyun_uuid", null, String::class.java) as String?
            if (!TextUtils.isEmpty(aliYunUuid)) {
                result["aliyun_uuid"] = aliYunUuid.toString()
            }
        }
        val buildSerial = optCast(json, "build_serial", null, String::class.java) as String?
        if (!TextUtils.isEmpty(buildSerial)) {
            result["build_serial"] = buildSerial.toString()
        }
        if (isAppEnv) {
            val openUdid = optCast(json, "openudid", null, String::class.java) as String?
            if (!TextUtils.isEmpty(openUdid)) {
                result["openudid"] = openUdid.toString()
            }
        }
        AppLog.getAppContext()
        if (AppLog.isNewUserMode(context)) {
            // Double-checked locking creates the cache at most once even when several threads
            // arrive together. Its params are merged last, so they override same-named keys.
            if (NewUserModeCache.instance == null) {
                synchronized(NewUserModeCache::class.java) {
                    if (NewUserModeCache.instance == null) {
                        NewUserModeCache.instance = NewUserModeCache(
                            context
                        )
                    }
                }
            }
            result.putAll(
                NewUserModeCache.instance!!
                    .params
            )
        }
    }

    /**
     * True only for a non-empty id that isn't "unknown" or "null" in any letter case and has at
     * least one character other than '0'. "000000" fails; "000001" passes.
     */
    fun isValidDeviceId(deviceId: String?): Boolean {
        if (!TextUtils.isEmpty(deviceId)
            && !"unknown"
                .equals(deviceId, ignoreCase = true)
            && !"Null"
                .equals(deviceId, ignoreCase = true)
        ) {
            // 遍历，排除全部为0的id
            for (i in 0..<deviceId!!.length) {
                if (deviceId[i] != '0') {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns defValue when the key is absent, when type is null, or when the value isn't an
     * instance of type; that last failure is reported. JSONObject.NULL is a non-null value, so
     * with String it fails the cast and also yields defValue.
     */
    fun optCast(json: JSONObject, key: String?, defValue: Any?, type: Class<*>?): Any? {
        val v = json.opt(key)
        var r: Any? = null
        if (v != null && type != null) {
            try {
                r = type.cast(v)
            } catch (t: Throwable) {
                t.reportError()
            }
        }
        return if (r != null) r else defValue
    }

    /**
     * For each URI from the request's config (realUris or sendUris, chosen by isRealRequest), the
     * URI and "?tt_data=a" are first passed to appendTwo when AppLog.getEncryptAndCompress() is
     * true. Common params are then merged with privacyCheck set and scope L1, and names outside
     * QueryParamWhitelist.PARAM_NAMES are stripped. The result has one entry per configured URI,
     * in the same order.
     */
    fun buildUris(request: UriRequest, json: JSONObject, isRealRequest: Boolean): Array<String> {
        val config = request.uriConfig()
        val uris = if (isRealRequest) config.realUris else config.sendUris
        val result = Array(uris.size) { "" }
        val encryptAndCompress = AppLog.getEncryptAndCompress()
        for (i in uris.indices) {
            result[i] = uris[i]
            if (encryptAndCompress) {
                result[i] =
                    appendTwo(StringBuilder(), result[i], "?tt_data=a")
            }

            result[i] = appendParamsToUrl(request.context, json, result[i], true, ParamScope.L1)

            val paramNames = QueryParamWhitelist.PARAM_NAMES
            // Runs last, so any param added above survives only if its name is in the whitelist.
            result[i] = removeRedundantParams(result[i], paramNames)
        }

        return result
    }

    /**
     * 只保留 url 中指定的参数
     *
     * @param url    目标 url
     * @param params 要保留的参数集合
     * @return
     */
    private fun removeRedundantParams(url: String, params: Array<String>): String {
        // Keeps only the listed names that have a non-empty value, taking the first value when a
        // name repeats, and drops the rest of the query. Kept params come back in HashMap order
        // rather than the URL's order; path and fragment stay.
        if (TextUtils.isEmpty(url)) return url
        val uri = Uri.parse(url)
        val newParams: MutableMap<String?, String?> = HashMap<String?, String?>(5)
        for (i in params.indices) {
            val param = params[i]
            val paramValue = uri.getQueryParameter(param)
            if (!TextUtils.isEmpty(paramValue)) {
                newParams[param] = paramValue
            }
        }
        val builder = uri.buildUpon()
        builder.clearQuery()
        val itKeys: Iterator<*> = newParams.keys.iterator()
        while (itKeys.hasNext()) {
            val key = itKeys.next() as String
            builder.appendQueryParameter(key, newParams[key])
        }
        return builder.build().toString()
    }

    /**
     * Follows every key except the last and returns the object that holds the last key, which the
     * caller then reads itself. With one key, the base object itself is returned. A null base or a
     * missing step gives null and a log line.
     */
    fun getNestedJson(baseJson: JSONObject?, vararg keyNodes: String): JSONObject? {
        if (baseJson == null) {
            val exception = RuntimeException()
            if (ApmContext.config.isDebugMode()) {
                Log.e("npth", "JSONUtil err get JsonFromParent: null json", exception)
            }
            return null
        }
        var logicJson: JSONObject? = baseJson

        // keyNodes.size - 1 stops before the last key; callers such as getConfigString pass at
        // least one key.
        for (index in 0..<keyNodes.size - 1) {
            val innerJson = logicJson!!.optJSONObject(keyNodes[index])
            if (innerJson == null) {
                CrashUtils.logInfoPair(
                    "JSONUtil",
                    "err get json: not found node:" + keyNodes[index]
                )
                return null
            } else {
                logicJson = innerJson
            }
        }

        return logicJson
    }

    /**
     * Shifts each byte in place, and a negative offset shifts left. Bytes widen with their sign,
     * so right shifts copy the sign bit (0x80 shr 6 becomes 0xFE), while left shifts drop high
     * bits (0x1F shl 4 becomes 0xF0).
     */
    fun shiftBytes(src: ByteArray?, offsetRight: Int) {
        for (i in src!!.indices) {
            if (offsetRight < 0) {
                val offsetLeft = -offsetRight
                src[i] = (src[i].toInt() shl offsetLeft).toByte()
            } else {
                src[i] = (src[i].toInt() shr offsetRight).toByte()
            }
        }
    }

    /**
     * Returns a new array holding the bytewise XOR, and the inputs aren't changed. Both must be
     * non-null and equal in length, else IllegalArgumentException is thrown.
     */
    fun xorBytes(left: ByteArray?, right: ByteArray?): ByteArray {
        if (left!!.size != right!!.size) {
            throw java.lang.IllegalArgumentException("left and right must be the same length.")
        }
        val target = ByteArray(left.size)
        for (i in left.indices) {
            target[i] = (left[i].toInt() xor right[i].toInt()).toByte()
        }
        return target
    }

    /**
     * Derives a 128-bit AES key from three 16-byte inputs. b1 is shifted left 4 bits per byte,
     * XORed with b2, shifted right 6 bits per byte, XORed with b3, turned into Base64 text,
     * then stretched with PBKDF2-HMAC-SHA1 using salt and iterationCount. Any other input length
     * throws IllegalArgumentException.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun deriveAesKey(
        b1: ByteArray,
        b2: ByteArray,
        b3: ByteArray,
        salt: ByteArray?,
        iterationCount: Int
    ): SecretKeySpec {
        if (b1.size != 16 || b2.size != 16 || b3.size != 16) throw IllegalArgumentException("invalid data for generating the key.")
        // shiftBytes works in place, so the caller's b1 is modified. Calling again with the same
        // array gives a different key unless b1 is restored.
        shiftBytes(b1, -4)
        val xorBytes = xorBytes(b1, b2)
        shiftBytes(xorBytes, 6)
        val xorBeforePbk = xorBytes(xorBytes, b3)
        // The characters of the Base64 text, not the raw bytes, become the PBKDF2 password.
        // NO_WRAP keeps line breaks out of that text.
        val xorBase64 = Base64.encodeToString(xorBeforePbk, Base64.NO_WRAP).toCharArray()
        return SecretKeySpec(
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(PBEKeySpec(xorBase64, salt, iterationCount, 128)).encoded,
            "AES"
        )
    }

    /**
     * Expects cipherText laid out as one leading byte, a 16-byte IV, then CBC ciphertext with
     * PKCS5 padding; the leading byte is skipped and not checked. Input shorter than 17 bytes
     * makes copyOfRange throw, and a wrong key or damaged data can end in BadPaddingException.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptAes(key: SecretKey?, cipherText: ByteArray?): ByteArray {
        if (key == null || cipherText == null) throw NullPointerException("key or cipherText must not be null.")
        //获取第 1 - 16 即 index = 1 - 17 的 16位数据作为偏移量
        val iv = cipherText.copyOfRange(1, 17)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        //从 index = 17 开始直到末位的数据 即是加密后真正的数据
        return cipher.doFinal(cipherText, iv.size + 1, cipherText.size - iv.size - 1)
    }


    /**
     * Writes spValue under spKey in the file named by getPrefsName(context, spName) and commits
     * synchronously. A null spValue removes the key, since SharedPreferences treats putString with
     * null that way. Bad input only logs an error.
     */
    fun saveString(
        context: Context?,
        spName: String?,
        spKey: String?,
        spValue: String?
    ) {
        if (context != null && !TextUtils.isEmpty(spName) && !TextUtils.isEmpty(
                spKey
            )
        ) {
            val p =
                context.getSharedPreferences(getPrefsName(context, spName), Context.MODE_PRIVATE)
            if (p != null) {
                val edit = p.edit()
                edit.putString(spKey, spValue)
                edit.commit()
            }
        } else {
            ContextUtils.logError(
                "hmsSdk",
                "context is null or spName empty or spkey is empty"
            )
        }
    }

    /**
     * With ANR info enabled, info must be non-null. Each ProcessErrorStateInfo field is printed on
     * its own labelled line between fixed header and footer lines.
     */
    fun anrInfoToString(info: ActivityManager.ProcessErrorStateInfo?): String {
        // While ApmContext.anrInfoEnabled is false, a fixed placeholder is returned and info is not
        // read. Only then is a null info accepted.
        if (!ApmContext.anrInfoEnabled) {
            return "|------------- processErrorStateInfo--------------|\n" +
                    "disable anr info\n" +
                    "\"-----------------------end----------------------------\""
        }
        return "|------------- processErrorStateInfo--------------|\n" +
                "condition: " + info!!.condition + "\n" +
                "processName: " + info.processName + "\n" +
                "pid: " + info.pid + "\n" +
                "uid: " + info.uid + "\n" +
                "tag: " + info.tag + "\n" +
                "shortMsg : " + info.shortMsg + "\n" +
                "longMsg : " + info.longMsg + "\n" +
                "-----------------------end----------------------------"
    }

    /**
     * Works only for ListenerImpl hosts; any other ListenerHost makes the cast throw
     * ClassCastException.
     */
    fun clearListener(host: ListenerHost) {
        (host as ListenerImpl).setListener(null)
    }

    /**
     * Arrays of up to 384 entries are returned as is, and longer ones are cut to the first 256
     * plus the last 128. For length 1000, i=256 takes index 872 and i=383 takes index 999.
     */
    fun trimLogArray(array: JSONArray): JSONArray {
        if (array.length() <= 384) {
            return array
        }
        val result = JSONArray()
        for (i in 0..255) {
            result.put(array.opt(i))
        }
        for (i in 256..383) {
            result.put(array.opt(array.length() - (384 - i)))
        }
        return result
    }

    /**
     * Searches parent fragments from the nearest outward, then the activity, and returns the first
     * EventVisitor found. requireActivity throws IllegalStateException when the fragment isn't
     * attached.
     */
    fun findHost(fragment: Fragment): EventVisitor? {
        var parent: Fragment? = fragment.parentFragment
        while (parent != null) {
            if (parent is EventVisitor) {
                return parent
            }
            parent = parent.parentFragment
        }
        val activity = fragment.requireActivity()
        return if ((activity is EventVisitor)) activity else null
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    /**
     * Reads the string at the path given by keyNodes, where the last key names the field. Once the
     * parent exists, optString gives "" for a missing field, so null means only that the path
     * couldn't be followed.
     */
    fun getConfigString(json: JSONObject?, vararg keyNodes: String): String? {
        val parent: JSONObject? = getNestedJson(json, *keyNodes)
        if (parent != null) {
            val result: String? = parent.optString(keyNodes[keyNodes.size - 1])
            CrashUtils.logInfoPair(
                "ApmConfig",
                "normal get configArray: " + keyNodes[keyNodes.size - 1] + " : " + result
            )
            return result
        }
        return null
    }

    /**
     * Uses the same path rule as getConfigString. defVal is returned when the path breaks or the
     * field is missing or can't be read as an int.
     */
    fun getConfigInt(json: JSONObject?, defVal: Int, vararg keyNodes: String): Int {
        val parent = getNestedJson(json, *keyNodes)
        if (parent != null) {
            val result = parent.optInt(keyNodes[keyNodes.size - 1], defVal)
            CrashUtils.logInfoPair("JSONUtil", "normal get jsonInt: " + keyNodes[keyNodes.size - 1] + " : " + result)
            return result
        }
        return defVal
    }

    /**
     * Only IOException is swallowed; other exceptions from close still propagate.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Keys already in to are overwritten. A JSONException stops the copy at that key and is
     * reported, leaving to partly filled.
     */
    fun copyJson(to: JSONObject, from: JSONObject) {
        try {
            val keys = from.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = from.opt(key)
                to.put(key?.toString(), value)
            }
        } catch (e: JSONException) {
            e.reportError()
        }
    }

    /**
     * Ends the current transaction, which commits only if setTransactionSuccessful was called. Any
     * throwable is reported and not rethrown, so this can be used in a finally block.
     */
    fun endTransactionSafely(db: SQLiteDatabase?) {
        try {
            if (db != null) {
                db.endTransaction()
            }
        } catch (ignored: Throwable) {
            ignored.reportError()
        }
    }

    var sdkInitialized = false

    /**
     * Reads the file named str for the day of t, under the same "apminsight/TrackInfo/<day>/"
     * layout as getTrackInfoFile. On any failure the exception message is returned in place of the
     * content, so the result may be that text or null.
     */
    fun readTrackInfo(t: Long, str: String): String? {
        return try {
            val timeMills = t
            val dayStamp = (timeMills - timeMills % 86400000L) / 86400000L
            val fileName = "apminsight/TrackInfo/$dayStamp/$str"
            val crushFile = File(AppDirs.getRootDir(ApmContext.context), fileName)
            FileUtils.readText(crushFile)
        } catch (e: Throwable) {
            e.message
        }
    }

    /**
     * Both arguments must be non-null. Fields are compared as strings, so a null field and the
     * text "null" count as equal.
     */
    fun isSameErrorState(
        old: ActivityManager.ProcessErrorStateInfo?,
        info: ActivityManager.ProcessErrorStateInfo?
    ): Boolean {
        return ((old!!.condition.toString() + "") == (info!!.condition.toString() + "")
                && (old.processName + "") == (info.processName + "")
                && (old.pid.toString() + "" + "") == (info.pid.toString() + "")
                && (old.uid.toString() + "" + "") == (info.uid.toString() + "")
                && (old.tag + "") == (info.tag + "")
                && (old.shortMsg + "") == (info.shortMsg + "")
                && (old.longMsg + "") == (info.longMsg + ""))

    }

    // 过期判定提前5分钟
    private val EARLY_MILLIS: Long = 5 * 60 * 1000L
    /**
     * True when the expiry is null, or when it falls less than EARLY_MILLIS (5 minutes) after now.
     * With now 1000000 and expiry 1200000, 1200000 - 1300000 is below 0, so the result is true
     * even though the time hasn't passed.
     */
    fun isExpiredWithMargin(spValue: Long?): Boolean {
        return if (spValue == null) {
            Logger.v("e", "Method isTimeWillExpire input param expireTime is null.")
            true
        } else {
            try {
                val currentTime = System.currentTimeMillis()
                val expireTime = spValue
                if (expireTime - (currentTime + EARLY_MILLIS) >= 0) {
                    Logger.v("e", "isSpExpire false.")
                    false
                } else {
                    true
                }
            } catch (e: NumberFormatException) {
                Logger.v("e", "isSpExpire spValue NumberFormatException.")
                true
            }
        }
    }

    /**
     * Same as isExpiredWithMargin without the margin, so an expiry equal to now still counts as
     * not expired.
     */
    fun isExpired(spValue: Long?): Boolean {
        return if (spValue == null) {
            Logger.v("e", "Method isTimeExpire input param expireTime is null.")
            true
        } else {
            try {
                val currentTime = System.currentTimeMillis()
                val expireTime = spValue
                if (expireTime - currentTime >= 0) {
                    Logger.i("e", "isSpExpire false.")
                    false
                } else {
                    Logger.i("e", "isSpExpire true.")
                    true
                }
            } catch (e: NumberFormatException) {
                Logger.v("e", "isSpExpire spValue NumberFormatException.")
                true
            }
        }
    }

    fun ipv4ToString(ip: Int): String {
        return ("${ip and 0xFF}.${(ip shr 8) and 0xFF}.${(ip shr 16) and 0xFF}.${(ip shr 24) and 0xFF}")
    }

    /**
     * 清除本地sp中的数据，未指定key时清空全部
     *
     * @param context
     * @param spname
     * @param keys
     */
    fun clearPrefs(
        context: Context?,
        spname: String?,
        vararg keys: String
    ) {
        // With no keys, the whole file is cleared; otherwise only keys already present are
        // removed, with a commit after each one. A null context or empty spname logs a warning and
        // does nothing.
        if (context == null || TextUtils.isEmpty(spname)) {
            ContextUtils.logWarning("hmsSdk", "clearData(): parameter error.context,spname")
            return
        }
        val p =
            context.getSharedPreferences(getPrefsName(context, spname), Context.MODE_PRIVATE)

        if (p != null) {
            val edit = p.edit()
            if (keys.isEmpty()) {
                edit.clear()
                edit.commit()
            } else {
                for (key in keys) {
                    if (p.contains(key)) {
                        edit.remove(key)
                        edit.commit()
                    }
                }
            }
        }

    }

    /**
     * null and "" count as equal to each other; otherwise the strings must match exactly,
     * including case.
     */
    fun equalsOrBothEmpty(value1: String?, value2: String?): Boolean {
        return TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)
                || (value1 != null && (value1 == value2))
    }

    /**
     * Returns a canonical host, or null when the input can't be one. Anything containing ':' is
     * treated as an IPv6 literal, with optional brackets. Other hosts go through IDN.toASCII and
     * lower-casing, so "Example.COM" gives "example.com".
     */
    fun normalizeHost(host: String): String? {
        if (host.contains(":")) {
            val address = if (host.startsWith("[") && host.endsWith("]")) parseIpv6(
                1,
                host.length - 1,
                host
            ) else parseIpv6(0, host.length, host)
            if (address == null) return null
            val addressBytes = address.getAddress()
            // Only runs of at least two zero groups are elided, and the strict '>' keeps the first
            // of equal runs. For "[0:0:0:0:0:0:0:1]", the 14-byte run at offset 0 becomes ':' and
            // the index skips to byte 14; then ":1" is written, giving "::1".
            if (addressBytes.size == 16) {
                // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
                var longestRunOffset = -1
                var longestRunLength = 0
                run {
                    var i = 0
                    while (i < addressBytes.size) {
                        var currentRunOffset = i
                        while (i < 16 && addressBytes[i].toInt() == 0 && addressBytes[i + 1].toInt() == 0) {
                            i += 2
                        }
                        if (i - currentRunOffset > longestRunLength && i - currentRunOffset >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = i - currentRunOffset
                        }
                        i += 2
                    }
                }

                // Emit each 2-byte group in hex, separated by ':'. Elide the longest run of 0s.
                val result = Buffer()
                var i = 0
                while (i < addressBytes.size) {
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        // A run that reaches the end needs a second ':', so that "1::" isn't
                        // written as "1:".
                        if (i == 16) {
                            result.writeByte(':'.code)
                        }
                    } else {
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        val emptyBytes = EMPTY_BYTE_ARRAY
                        val group =
                            (addressBytes[i].toInt() and 0xff) shl 8 or (addressBytes[i + 1].toInt() and 0xff)
                        // Writes lower-case hex without leading zeros, so group 0x00ab becomes
                        // "ab".
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
                return result.readUtf8()
            } else if (addressBytes.size == 4) {
                return address.getHostAddress()
            } else {
                // Address must be either 4 bytes or 16 bytes.
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for labels it can't convert; the catch
            // below turns that into null.
            val host = IDN.toASCII(host).lowercase(Locale.US)
            if (host.isEmpty()) return null
            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            if (containsInvalidHostnameAsciiCodes(host)) {
                return null
            }
            return host
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Returns true if [hostnameAscii] contains characters that are not allowed in URLs.
     */
    private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
        // Rejects control characters up to 0x1f, DEL and anything above it, plus space and # % / :
        // ? @ [ \ ].
        for (i in 0..<hostnameAscii.length) {
            val c = hostnameAscii[i]
            // Control characters and non-ASCII characters are rejected.
            if (c.code <= '\u001f'.code || c.code >= '\u007f'.code) {
                return true
            }
            // Characters that would cause problems in host names.
            if (" #%/:?@[\\]".indexOf(c) != -1) {
                return true
            }
        }
        return false
    }

    /**
     * Cache for getProcessTag; null means the tag hasn't been computed yet.
     */
    var processTag: String? = null

    var retryIntervalMs: Long = -30000L

}
