/*
 * Static helpers, exposed to Java through @JvmStatic and @JvmField on a companion object, that
 * hash and hex-encode strings and certificates, encode and decode Base64, and collect device,
 * network and signing details. Several methods catch their own failures and return "", null, or a
 * partial result with an "error" entry rather than throwing. getRomVersion reads system properties
 * through getSystemProperty, which starts a getprop process for each call. Event posting and
 * listener registration go through the shared EventManager under keys prefixed by addEventKey, and
 * both do nothing until enabled is set to true. rsaBytes caches the value computed by encryptedKey
 * after its first read.
 */
package sysinfo

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.drawable.Drawable
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import app.ui.data.EventCallback

import com.apm.insight.CrashType
import com.apm.insight.entity.Header
import com.apm.insight.ApmContext
import com.apm.applog.PendingEvent

import app.common.CommonUtils
import app.metrics.FileUtils

import app.crash.CrashReport

import app.log.LoggerFactory

import java.util.concurrent.atomic.AtomicReference

import monitor.npth.NpthUtils
import npth.util.CrashUtils

import app.core.ServiceAction
import app.core.ServiceGroup
import app.core.ServiceRegistry

import com.apm.applog.EventListener
import com.apm.applog.EventManager
import com.apm.applog.EventMessage

import app.starting.FragmentDelegate

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class declares no instance members, so all of its behaviour lives in the companion object.
 */
abstract class FragmentLifecycleOwner {

    companion object {
        @JvmField
        var bytesCache: ByteArray? = null

        /**
         * Filled on the first read of encryptedKey and returned as is on every later read; while
         * null, the next read recomputes it.
         */
        @JvmField
        var rsaBytes: ByteArray? = null

        /**
         * isNotEnabled treats both null and false as disabled, so event posting and registration
         * stay off until this is set to true.
         */
        @JvmField
        @Volatile
        var enabled: Boolean? = null

        @JvmField
        var flag: Boolean = false

        @JvmField
        var cachedString: String? = null

        /**
         * The 64-character Base64 alphabet, where the array index is the 6-bit value, so index 0
         * is 'A', 26 is 'a', 52 is '0', 62 is '+' and 63 is '/'; base64Encode indexes into it
         * directly.
         */
        @JvmField
        val BASE64_CHARS: ByteArray = byteArrayOf(
            'A'.code.toByte(),
            'B'.code.toByte(),
            'C'.code.toByte(),
            'D'.code.toByte(),
            'E'.code.toByte(),
            'F'.code.toByte(),
            'G'.code.toByte(),
            'H'.code.toByte(),
            'I'.code.toByte(),
            'J'.code.toByte(),
            'K'.code.toByte(),
            'L'.code.toByte(),
            'M'.code.toByte(),
            'N'.code.toByte(),
            'O'.code.toByte(),
            'P'.code.toByte(),
            'Q'.code.toByte(),
            'R'.code.toByte(),
            'S'.code.toByte(),
            'T'.code.toByte(),
            'U'.code.toByte(),
            'V'.code.toByte(),
            'W'.code.toByte(),
            'X'.code.toByte(),
            'Y'.code.toByte(),
            'Z'.code.toByte(),
            'a'.code.toByte(),
            'b'.code.toByte(),
            'c'.code.toByte(),
            'd'.code.toByte(),
            'e'.code.toByte(),
            'f'.code.toByte(),
            'g'.code.toByte(),
            'h'.code.toByte(),
            'i'.code.toByte(),
            'j'.code.toByte(),
            'k'.code.toByte(),
            'l'.code.toByte(),
            'm'.code.toByte(),
            'n'.code.toByte(),
            'o'.code.toByte(),
            'p'.code.toByte(),
            'q'.code.toByte(),
            'r'.code.toByte(),
            's'.code.toByte(),
            't'.code.toByte(),
            'u'.code.toByte(),
            'v'.code.toByte(),
            'w'.code.toByte(),
            'x'.code.toByte(),
            'y'.code.toByte(),
            'z'.code.toByte(),
            '0'.code.toByte(),
            '1'.code.toByte(),
            '2'.code.toByte(),
            '3'.code.toByte(),
            '4'.code.toByte(),
            '5'.code.toByte(),
            '6'.code.toByte(),
            '7'.code.toByte(),
            '8'.code.toByte(),
            '9'.code.toByte(),
            '+'.code.toByte(),
            '/'.code.toByte()
        )

        @JvmField
        val defaultInstance: AtomicReference<Any?> = AtomicReference(null)

        /**
         * Allow-list checked by sha256Hex before it creates a MessageDigest; a name not listed
         * here gives an empty result instead of a hash.
         */
        @JvmField
        val SAFE_SHA_ALGORITHMS: Array<String> = arrayOf("SHA-256", "SHA-384", "SHA-512")

        @JvmStatic
        fun getDrawableOrThrow(resId: Int, context: Context): Drawable {
            // AppCompatResources is used instead of the context's own resources; a null result is
            // turned into an IllegalStateException, so callers never receive null.
            val drawable: Drawable? = AppCompatResources.getDrawable(context, resId)
            if (drawable == null) {
                val message = "Invalid resource ID: " + resId
                throw IllegalStateException(message.toString())
            }
            return drawable
        }

        @JvmStatic
        fun md5Hex(string: String): String {
            // An empty input gives "" without hashing. Any exception from digest creation is
            // printed and also gives "", so callers cannot tell that case apart from empty input.
            if (TextUtils.isEmpty(string)) {
                return ""
            }
            try {
                val instance: MessageDigest = MessageDigest.getInstance("MD5")
                val bytes: ByteArray = instance.digest(string.toByteArray(StandardCharsets.UTF_8))
                val result = StringBuilder()
                for (b in bytes) {
                    // Masking with 0xff turns the signed byte into 0..255 before formatting.
                    // Without it, byte -1 would print as "ffffffff" instead of "ff". A single
                    // digit such as "a" (byte 10) is padded to "0a", so the result always has
                    // exactly 32 characters.
                    var hex: String = Integer.toHexString(b.toInt() and 0xff)
                    if (hex.length == 1) {
                        hex = "0" + hex
                    }
                    result.append(hex)
                }
                return result.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        @JvmStatic
        fun getNetworkInterfaceInfo(): ArrayList<String?> {
            // Holds one description per interface from CommonUtils.describeInterface; if
            // enumeration throws, the entries collected before the failure are kept and the
            // exception message is appended as a final entry.
            val list = ArrayList<String?>()
            val error: Throwable? = runCatching {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                // NetworkInterface.getNetworkInterfaces can return null when the device has no
                // interfaces, and then the list stays empty.
                while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
                    list.add(CommonUtils.describeInterface(networkInterfaces.nextElement()))
                }
            }.exceptionOrNull()
            if (error != null) {
                val message = error.message
                if (message != null) {
                    list.add(message)
                }
            }
            return list
        }

        @JvmStatic
        fun sha256Hex(content: String?): String {
            // The algorithm is fixed, so the allow-list checks below always pass. The result is
            // the SHA-256 of the UTF-8 bytes as 64 lowercase hex characters, or "" (with a log
            // line under the security tag) for null or empty content.
            val algorithm = "SHA-256"
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(algorithm)) {
                logError("SHA", "content or algorithm is null.")
                return ""
            }
            if (!SAFE_SHA_ALGORITHMS.contains(algorithm)) {
                logError("SHA", "algorithm is not safe or legal")
                return ""
            }
            val bytes: ByteArray = try {
                content!!.toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                logError("SHA", "Error in generate SHA UnsupportedEncodingException")
                ByteArray(0)
            }
            val digest: ByteArray
            if (!TextUtils.isEmpty(algorithm)) {
                if (!SAFE_SHA_ALGORITHMS.contains(algorithm)) {
                    logError("SHA", "algorithm is not safe or legal")
                    digest = ByteArray(0)
                } else {
                    digest = try {
                        val instance: MessageDigest = MessageDigest.getInstance(algorithm)
                        instance.update(bytes)
                        instance.digest()
                    } catch (e: NoSuchAlgorithmException) {
                        logError("SHA", "Error in generate SHA NoSuchAlgorithmException")
                        ByteArray(0)
                    }
                }
            } else {
                logError("SHA", "content or algorithm is null.")
                digest = ByteArray(0)
            }
            // An empty digest, left after NoSuchAlgorithmException, becomes "" in toHexString.
            return toHexString(digest)
        }

        @JvmStatic
        fun getDhcpInfoMap(context: Context): LinkedHashMap<String, String?> {
            // The map keeps insertion order: ip, then connectIp only when it differs, then server,
            // dns1 and dns2, each formatted by CommonUtils.ipv4ToString. On failure the entries
            // gathered so far remain, and "error" is added only if the exception has a message.
            val map = LinkedHashMap<String, String?>()
            val error: Throwable? = runCatching {
                // A missing WifiManager throws here and is caught by runCatching like any other
                // failure, so the map may then be empty.
                val wifiManager: WifiManager = context.getSystemService(WifiManager::class.java)!!
                val dhcpInfo: DhcpInfo = wifiManager.dhcpInfo
                val ipAddress: Int = dhcpInfo.ipAddress
                map.put("ip", CommonUtils.ipv4ToString(ipAddress))
                val connectIp: Int = wifiManager.connectionInfo.ipAddress
                // connectIp comes from the current Wi-Fi connection rather than the DHCP lease and
                // is recorded only when the two addresses differ.
                if (connectIp != ipAddress) {
                    map.put("connectIp", CommonUtils.ipv4ToString(connectIp))
                }
                map.put("server", CommonUtils.ipv4ToString(dhcpInfo.serverAddress))
                map.put("dns1", CommonUtils.ipv4ToString(dhcpInfo.dns1))
                map.put("dns2", CommonUtils.ipv4ToString(dhcpInfo.dns2))
            }.exceptionOrNull()
            if (error != null) {
                val message = error.message
                if (message != null) {
                    map.put("error", message)
                }
            }
            return map
        }

        @JvmStatic
        fun getRomVersion(): String? {
            // Stays "" unless the property branch near the end sets it. Vendor markers are tested
            // in a fixed order and the first match returns, so adding a check changes which ROM
            // wins when a device matches several.
            var result = ""
            if (NpthUtils.isMiuiDevice()) {
                return if (NpthUtils.isMiuiDevice()) {
                    "miui_" + getSystemProperty("ro.miui.ui.version.name") + "_" + Build.VERSION.INCREMENTAL
                } else {
                    result
                }
            }
            val display: String = Build.DISPLAY
            // Matches on either Build.DISPLAY or Build.USER. The value returned, however, is the
            // display string only if it contains the marker in lower case, and "" otherwise.
            if (display.contains("Flyme") || Build.USER == "flyme") {
                return if (display != null && display.lowercase(Locale.getDefault()).contains("flyme")) display else result
            }
            val manufacturer: String? = Build.MANUFACTURER
            // The manufacturer is lower-cased with the default locale before the substring test;
            // the returned string joins a fixed prefix, the vendor ROM property and Build.DISPLAY
            // with underscores.
            if (!TextUtils.isEmpty(manufacturer) && manufacturer!!.lowercase(Locale.getDefault()).contains("oppo")) {
                return if (!TextUtils.isEmpty(manufacturer) && manufacturer.lowercase(Locale.getDefault()).contains("oppo")) {
                    "coloros_" + getSystemProperty("ro.build.version.opporom") + "_" + display
                } else {
                    result
                }
            }
            val emuiVersion: String? = CrashUtils.getEmuiVersion()
            // The string from CrashUtils.getEmuiVersion is used only if it contains the marker
            // checked here, in which case it is returned joined to Build.DISPLAY; otherwise the
            // search moves on.
            val emui: String = if (emuiVersion != null && emuiVersion.lowercase(Locale.getDefault()).contains("emotionui")) {
                emuiVersion + "_" + display
            } else {
                ""
            }
            if (!TextUtils.isEmpty(emui)) {
                return emui
            }
            val vivoDisplay: String? = getSystemProperty("ro.vivo.os.build.display.id")
            if (!TextUtils.isEmpty(vivoDisplay) && vivoDisplay!!.lowercase(Locale.getDefault()).contains("funtouch")) {
                // This reads the same property that was just tested a second time and joins it to
                // a product version property, so two getprop processes are started in this branch.
                return getSystemProperty("ro.vivo.os.build.display.id") + "_" + getSystemProperty("ro.vivo.product.version")
            }
            if (!TextUtils.isEmpty(display) && display.lowercase(Locale.getDefault()).contains("amigo")) {
                return display + "_" + getSystemProperty("ro.gn.sv.version")
            }
            // The marker is searched in the concatenation of manufacturer and brand, so it matches
            // if either of the two contains it.
            val brand: String = manufacturer + Build.BRAND
            var is360 = false
            if (!TextUtils.isEmpty(brand)) {
                val lowerBrand = brand.lowercase(Locale.getDefault())
                if (lowerBrand.contains("360") || lowerBrand.contains("qiku")) {
                    is360 = true
                }
            }
            if (is360) {
                return getSystemProperty("ro.build.uiversion") + "_" + display
            }
            // Each getSystemProperty call starts its own process, so this check and the value it
            // builds query the same property twice.
            if (!TextUtils.isEmpty(getSystemProperty("ro.letv.release.version"))) {
                result = "eui_" + getSystemProperty("ro.letv.release.version") + "_" + display
            }
            if (!TextUtils.isEmpty(result)) {
                return result
            }
            // If no vendor marker matched, the plain Build.DISPLAY string is the result.
            return display
        }

        @JvmStatic
        fun getSignatureInfo(context: Context): String {
            // Returns the SHA-1 fingerprint of the first signing certificate as colon-separated
            // uppercase hex pairs, then ";" and the package name. If the package or certificate
            // lookup fails, the result is just ";" plus the package name.
            val packageName: String = context.packageName
            var fingerprint: String?
            try {
                var signingInfo: SigningInfo? = null
                val signatures: Array<Signature>?
                if (Build.VERSION.SDK_INT >= 28 && context.packageManager
                        .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                        .also { signingInfo = it } != null
                ) {
                    // On API 28 and later with signing info available, apkContentsSigners is used
                    // when there are several signers, and signingCertificateHistory otherwise;
                    // only element 0 of whichever array is chosen gets hashed.
                    signatures = if (signingInfo!!.hasMultipleSigners()) {
                        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                            .signingInfo!!.apkContentsSigners
                    } else {
                        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                            .signingInfo!!.signingCertificateHistory
                    }
                } else {
                    // Below API 28, or when signingInfo is null, the older GET_SIGNATURES flag
                    // supplies the signatures.
                    signatures = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                }
                fingerprint = sha1Fingerprint(
                    CertificateFactory.getInstance("X.509")
                        .generateCertificate(ByteArrayInputStream(signatures!![0].toByteArray())) as X509Certificate
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.toString()
                fingerprint = ""
            } catch (e: CertificateException) {
                e.toString()
                fingerprint = ""
            }
            val buffer = StringBuffer()
            // sha1Fingerprint returns null on an encoding failure, which leaves the fingerprint
            // part empty.
            if (fingerprint != null) {
                for (i in 0 until fingerprint.length) {
                    buffer.append(fingerprint[i])
                    // A colon follows every odd index except the last character. For "AB12CD",
                    // colons go after i=1 and i=3 but not i=5, which gives "AB:12:CD".
                    if (i > 0 && i % 2 == 1 && i < fingerprint.length - 1) {
                        buffer.append(":")
                    }
                }
            }
            return buffer.toString() + ";" + packageName
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun mergeServices(current: String, other: String?): String {
            // Identical strings are returned unchanged without parsing. Otherwise each non-empty
            // input must be a JSON object with a "services" string array, or JSONException
            // propagates to the caller.
            var result = current
            if (current != other) {
                // The HashSet removes duplicates but does not keep order. Merging
                // {"services":["a","b"]} with {"services":["b","c"]} yields a, b and c once each,
                // in unspecified order.
                val services = HashSet<String>()
                if (!TextUtils.isEmpty(current)) {
                    val jsonArray = JSONObject(current).getJSONArray("services")
                    for (i in 0 until jsonArray.length()) {
                        services.add(jsonArray.getString(i))
                    }
                }
                if (!TextUtils.isEmpty(other)) {
                    val jsonArray = JSONObject(other!!).getJSONArray("services")
                    for (i in 0 until jsonArray.length()) {
                        services.add(jsonArray.getString(i))
                    }
                }
                // An empty union gives "" rather than an object with an empty array.
                if (services.isEmpty()) {
                    result = ""
                } else {
                    val jsonObject = JSONObject()
                    val array = JSONArray()
                    for (service in services) {
                        array.put(service)
                    }
                    jsonObject.put("services", array)
                    result = jsonObject.toString()
                }
            }
            return result
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, first: String?, second: String?): String {
            // The builder is changed in place, and the returned string is its whole content,
            // including anything it already held. A null argument is appended as the text "null".
            return builder.append(first).append(second).toString()
        }

        @JvmStatic
        fun sha1Fingerprint(certificate: X509Certificate): String? {
            try {
                val encoded: ByteArray = certificate.encoded
                var digest: ByteArray?
                try {
                    digest = MessageDigest.getInstance("SHA1").digest(encoded)
                } catch (e: NoSuchAlgorithmException) {
                    e.toString()
                    digest = null
                }
                val hexChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
                val builder = StringBuilder(digest!!.size * 2)
                for (i in digest.indices) {
                    // The high nibble is masked and shifted down to index the table, and the low
                    // nibble follows it; for byte 0xA7 this appends 'A' then '7'.
                    builder.append(hexChars[(digest[i].toInt() and 0xf0) shr 4])
                    builder.append(hexChars[digest[i].toInt() and 0xf])
                }
                return builder.toString()
            } catch (e: CertificateEncodingException) {
                e.toString()
                return null
            }
        }

        @JvmStatic
        fun aesDecrypt(dataToDecrypt: ByteArray?, aesKey: String?): String {
            val decodedBytes: ByteArray?
            try {
                decodedBytes = Base64.decode(dataToDecrypt, Base64.DEFAULT)
            } catch (e: Exception) {
                return ""
            }

            if (TextUtils.isEmpty(aesKey)) {
                return ""
            }
            val decrypted: String
            try {
                val keySpec = SecretKeySpec(aesKey!!.toByteArray(), "AES")
                val cipher: Cipher = Cipher.getInstance("AES/ECB/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec)
                val plainBytes: ByteArray = cipher.doFinal(decodedBytes)
                decrypted = String(plainBytes)
                //      通过结束block分割字符串
                val endIndex: Int = decrypted.indexOf("$")
                // Only the text before the first "$" is returned; with no "$", the whole decrypted
                // string is returned.
                return if (endIndex != -1) {
                    decrypted.substring(0, endIndex)
                } else {
                    decrypted
                }
            } catch (e: Exception) {
                return ""
                //      AES解密出错
            }
        }

        @JvmStatic
        fun newBuilder(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun putUniqueKey(data: CrashReport, header: Header?, type: CrashType?) {
            var json: JSONObject? = data.json
            if (json != null && type != null) {
                val crashTime: Long = json.optLong("crash_time")
                val appId: String? = ApmContext.config.getAppId()
                // optLong gives 0 when crash_time is missing, so reports without a positive crash
                // time get no key.
                if (crashTime > 0L && !TextUtils.isEmpty(type.getName())) {
                    try {
                        val uniqueKey = "android__" + appId + "_" + crashTime + "_" + type
                        if (header != null) {
                            // When a header is passed but has no JSON, nothing is written, and the
                            // report JSON is not used as a fallback.
                            json = header.json
                            if (json == null) {
                                return
                            }
                        }
                        json.put("unique_key", uniqueKey)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun postEvent(event: String?, data: Any?) {
            if (isNotEnabled() || FileUtils.isEmptyKey(event)) {
                return
            }

            if (data is PendingEvent) {
                (EventManager.holder.get() as EventManager)
                    .addListener(addEventKey(event!!), EventCallback(data, 8))
            } else {
                val manager: EventManager = EventManager.holder.get() as EventManager
                val key: String = addEventKey(event!!)
                if (!TextUtils.isEmpty(key) && manager.listeners.containsKey(key)) {
                    val message = EventMessage(key, data)
                    // With a handler, the message is queued as what=1 with the EventMessage as its
                    // object; without one, it goes straight to manager.dispatch.
                    val handler: Handler? = manager.handler
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(1, message))
                    } else {
                        manager.dispatch(message)
                    }
                }
            }
        }

        @JvmStatic
        fun isPrefsFileOverLimit(context: Context, limit: Int, name: String?): Boolean {
            // The file is found by going from filesDir up to the sibling shared_prefs directory
            // and adding ".xml" to the name from CommonUtils.getPrefsName.
            val fileName: String = CommonUtils.getPrefsName(context, name) + ".xml"
            val length: Long = File(context.filesDir, "../shared_prefs/" + fileName).length()
            var reached = false
            // File.length gives 0 for a missing file, so absent prefs never count as over the
            // limit. The test is strict, so a 1024-byte file with limit 1024 passes, while 2048
            // bytes is reported and logged.
            if (length > limit) {
                reached = true
                (LoggerFactory.getLogger() as LoggerFactory).log(null, String.format("reach local file limited size - file len: %d limitedSize: %d", length, limit), null)
            }
            return reached
        }

        @JvmStatic
        fun base64Decode(data: ByteArray): ByteArray? {
            var length = data.size
            // The capacity comes from the raw length, including whitespace and padding, so it is
            // an upper bound; the buffer is trimmed to outPos at the end.
            val capacity = length / 4 * 3
            if (capacity == 0) {
                return ByteArray(0)
            }
            val buffer = ByteArray(capacity)
            var padding = 0
            // strip trailing whitespace and count '=' padding
            while (true) {
                val last = data[length - 1].toInt()
                if (last != 10 && last != 13 && last != 32 && last != 9) {
                    if (last != 61) {
                        break
                    }
                    padding++
                }
                length--
            }
            var accumulator = 0
            var outPos = 0
            var count = 0
            for (index in 0 until length) {
                var value = data[index].toInt()
                if (value == 10 || value == 13 || value == 32 || value == 9) {
                    continue
                }
                // Maps characters to 6-bit values: 'A'-'Z' (65-90) to 0-25, 'a'-'z' minus 71 to
                // 26-51 (97-71=26), '0'-'9' plus 4 to 52-61 (48+4=52), '+' to 62 and '/' to 63.
                value = if (value in 65..90) {
                    value - 65
                } else if (value in 97..122) {
                    value - 71
                } else if (value in 48..57) {
                    value + 4
                } else if (value == 43) {
                    62
                } else if (value == 47) {
                    63
                } else {
                    return null
                }
                // Each character shifts six new bits into the accumulator. After every fourth
                // character, the low 24 bits give three bytes; higher leftover bits are masked
                // away.
                accumulator = (accumulator shl 6) or value.toByte().toInt()
                if (count % 4 == 3) {
                    buffer[outPos++] = ((0xff0000 and accumulator) shr 16).toByte()
                    buffer[outPos++] = ((0xff00 and accumulator) shr 8).toByte()
                    buffer[outPos++] = (accumulator and 0xff).toByte()
                }
                count++
            }
            // Padding tells how many bits are left over. For "TWE=", the last three characters
            // give 19<<12 | 22<<6 | 4 = 79236; shifting by 6 gives 0x4D6100, which yields 0x4D and
            // 0x61, so the output is "Ma".
            if (padding > 0) {
                val shifted = accumulator shl (padding * 6)
                buffer[outPos++] = ((shifted and 0xff0000) shr 16).toByte()
                if (padding == 1) {
                    buffer[outPos++] = ((shifted and 0xff00) shr 8).toByte()
                }
            }
            val result = ByteArray(outPos)
            System.arraycopy(buffer, 0, result, 0, outPos)
            return result
        }

        @JvmStatic
        fun getTempDataDir(context: Context?): String? {
            var path: String?
            if (Build.VERSION.SDK_INT <= 28) {
                try {
                    path = if (Environment.getExternalStorageState() == "mounted") {
                        Environment.getExternalStorageDirectory().path
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    path = null
                }
            } else {
                path = null
            }
            // Only API levels above 28 can reach this branch with a context, because the first
            // branch already covers 28 and below.
            if (path == null && Build.VERSION.SDK_INT > 28 && context != null) {
                path = null
                try {
                    // getExternalFilesDir can return null when external storage is unavailable;
                    // the !! makes that throw, and the empty catch leaves path null.
                    path = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.absolutePath
                } catch (e: Exception) {
                }
            }
            if (path != null) {
                try {
                    val file = File(path + "/baidu/tempdata")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    path = null
                }
            }
            if (path == null) {
                return null
            }
            return path + "/baidu/tempdata"
        }

        @JvmStatic
        fun securityTag(tag: String?): String {
            return "SecurityComp10200300: " + tag
        }

        @JvmStatic
        fun findServiceAction(groupName: String?, itemKey: String?): ServiceAction? {
            ServiceRegistry.getInstance()
            val group: ServiceGroup? = ServiceRegistry.groups.get(groupName) as ServiceGroup?
            if (group != null) {
                val item: ServiceAction? = group.getAction(itemKey)
                if (item != null) {
                    return item
                }
            }
            return null
        }

        @JvmStatic
        fun createFragmentDelegate(fragment: Fragment): FragmentDelegate {
            return FragmentDelegate(fragment)
        }

        @JvmStatic
        fun addEventKey(event: String): String {
            return "applog_" + event
        }

        @JvmStatic
        fun putString(preferences: SharedPreferences, key: String?, value: String?) {
            // apply() commits the edit in the background without reporting failure. On
            // SharedPreferences, a null value removes the key.
            preferences.edit().putString(key, value).apply()
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Every Throwable from close is swallowed, Errors included, so this can be used in
            // cleanup paths without masking an earlier exception.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun registerCallback(key: String?, listener: EventListener?) {
            // Uses the same enabled gate and key check as postEvent. The listener is stored under
            // the prefixed key, so a later postEvent with the same raw key reaches it.
            if (isNotEnabled() || FileUtils.isEmptyKey(key)) {
                return
            }
            (EventManager.holder.get() as EventManager)
                .addListener(addEventKey(key!!), listener)
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun base64Encode(data: ByteArray, charsetName: String): String {
            // The buffer is sized from an estimate with a few spare bytes, and only the first
            // outPos bytes become the string. No line breaks are ever written.
            val estimated = data.size * 4 / 3
            val output = ByteArray(estimated / 76 + 3 + estimated)
            val fullLength = data.size - data.size % 3
            var inPos = 0
            var outPos = 0
            val table: ByteArray = BASE64_CHARS
            while (inPos < fullLength) {
                // Each 3-byte group becomes four 6-bit table indices; "Man" (0x4D 0x61 0x6E)
                // encodes to "TWFu".
                output[outPos++] = table[(data[inPos].toInt() and 0xff) shr 2]
                output[outPos++] = table[((data[inPos].toInt() and 3) shl 4) or ((data[inPos + 1].toInt() and 0xff) shr 4)]
                output[outPos++] = table[((data[inPos + 1].toInt() and 0xf) shl 2) or ((data[inPos + 2].toInt() and 0xff) shr 6)]
                output[outPos++] = table[data[inPos + 2].toInt() and 0x3f]
                inPos += 3
            }
            // One leftover byte gives two characters plus "==", for example 0x4D gives "TQ=="; two
            // leftover bytes give three characters plus "=", for example "Ma" gives "TWE=".
            when (data.size % 3) {
                1 -> {
                    output[outPos++] = table[(data[fullLength].toInt() and 0xff) shr 2]
                    output[outPos++] = table[(data[fullLength].toInt() and 3) shl 4]
                    output[outPos++] = '='.code.toByte()
                    output[outPos++] = '='.code.toByte()
                }
                2 -> {
                    output[outPos++] = table[(data[fullLength].toInt() and 0xff) shr 2]
                    output[outPos++] = table[((data[fullLength + 1].toInt() and 0xff) shr 4) or ((data[fullLength].toInt() and 3) shl 4)]
                    output[outPos++] = table[(data[fullLength + 1].toInt() and 0xf) shl 2]
                    output[outPos++] = '='.code.toByte()
                }
            }
            // An unknown charsetName throws UnsupportedEncodingException, which is declared on the
            // method.
            return java.lang.String(output, 0, outPos, charsetName).toString()
        }

        @JvmStatic
        fun isNotEnabled(): Boolean {
            // The volatile field is read once into a local so the null check and the value test
            // see the same value.
            val value = enabled
            return value == null || !value
        }

        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            var value: String? = ""
            var reader: BufferedReader? = null
            try {
                val process: Process = Runtime.getRuntime().exec("getprop " + key)
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                value = reader.readLine()
                process.destroy()
            } catch (e: Throwable) {
                CommonUtils.closeQuietly(reader)
                return value
            }
            CommonUtils.closeQuietly(reader)
            return value
        }

        @JvmStatic
        fun getLanguage(): String {
            // Returns the language code of the default locale, such as "en", with no country part.
            return Locale.getDefault().language
        }

        @JvmStatic
        fun logError(tag: String?, message: String) {
            // Logs at error level under the prefixed tag from securityTag.
            Log.e(securityTag(tag), message)
        }

        @JvmStatic
        val encryptedKey: ByteArray?
            get() {
                if (rsaBytes != null) {
                    return rsaBytes
                }
                val base: BigInteger = BigInteger(FileUtils.rsaBase)
                val exponent: BigInteger = BigInteger(FileUtils.rsaExponent)
                val modulus: BigInteger = BigInteger(FileUtils.rsaModulus)
                val rsa: BigInteger = base.modPow(exponent, modulus)

                rsaBytes = rsa.toByteArray()

                return rsaBytes
            }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val result = StringBuilder()
            for (b in bytes) {
                var hex: String = Integer.toHexString(b.toInt() and 0xff)
                if (hex.length == 1) {
                    hex = "0" + hex
                }
                result.append(hex)
            }
            return result.toString()
        }

        @JvmStatic
        fun logInfo(tag: String?, message: String) {
            // Same as logError but at info level.
            Log.i(securityTag(tag), message)
        }
    }
}
