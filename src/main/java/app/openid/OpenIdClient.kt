/*
 * Combines unrelated roles in one class, chosen by the type set in each constructor, with the
 * untyped helper and context fields holding that role's state. As a streaming JSON writer (type
 * 2), helper is a stack of JsonScope and context is the Writer. writeValue dispatches to
 * writeArray, writeObject or writeString, while beforeValue and replaceTop update the top scope so
 * commas and colons land correctly. As a count formatter (type 11), helper is a threshold map and
 * context is the suffix for small values. Other paths fetch an open ID over Binder, check support
 * with a fallback provider, lazily open a database or file store, and drain a queue.
 */
package app.openid

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import app.analytics.AnalyticsEngine
import app.analytics.JsonUtils
import app.analytics.WorkerPool
import app.db.DbOpenHelper
import app.format.ValueFormatter
import app.identity.OpenIdProvider
import app.json.JsonScope
import app.log.Logger
import app.oaid.BinderHandler
import app.oaid.BlockingServiceCall
import app.core.OaidResult
import app.openid.aidl.IOpenID
import app.openid.aidl.IOpenIDProxy
import app.picker.PickerFormatter
import app.report.ParamsSource
import app.storage.FileStore
import app.support.SupportState
import app.tasks.ActionHelper
import app.text.Strings
import app.worker.WorkerHost
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.Writer
import java.security.MessageDigest
import java.util.LinkedList
import java.util.NavigableMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

// The role of an instance is selected by its type; helper and context hold that role's state.
class OpenIdClient : BinderHandler, ValueFormatter, OpenIdProvider, ParamsSource {

    /**
     * Selects the role; methods cast helper and context according to it, so a method used on an
     * instance of another type will not find the state it casts to.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var helper: Any? = null

    @JvmField
    var context: Any? = null

    constructor(type: Int) {
        this.type = type
        // Types not listed keep both fields null; type 5 gets two queues, and drainTo reads the
        // one in context.
        when (type) {
            4 -> {
                context = null
                helper = null
            }
            5 -> {
                context = LinkedList<Any?>()
                helper = LinkedList<Any?>()
            }
            10 -> helper = ConcurrentHashMap<Any, Any>(16)
        }
    }

    constructor(type: Int, helper: Any?, context: Any?) {
        this.type = type
        this.helper = helper
        this.context = context
    }

    constructor(context: Context) {
        type = 3
        this.context = context
        // Creates the .cesium folder under the app data directory, the same name getStore passes
        // to FileStore; the result of mkdirs is ignored.
        File(File((this.context as Context).applicationInfo.dataDir), ".cesium").mkdirs()
    }

    constructor(host: WorkerHost) {
        type = 7
        // helper is the pool that getExecutor later hands out.
        helper = WorkerPool(5, 0)
        context = host
    }

    constructor(writer: BufferedWriter) {
        type = 2
        // An empty scope stack means top level, where beforeValue writes no separator.
        helper = ArrayList<JsonScope>()
        context = writer
    }

    constructor(ignored: Any?) : this(4)

    constructor(z: String, k: String, w: String) {
        type = 11
        context = z
        val map = TreeMap<Long, String>()
        helper = map
        // Each threshold maps to a suffix with a leading space; formatCount divides by a tenth of
        // the matched key, so 1500 becomes 1.5 followed by the 1000 suffix.
        map[1000L] = " $k"
        map[10000L] = " $w"
    }

    /**
     * Yields suffix " k" from 1000, " w" from 10000, and no suffix below 1000.
     */
    constructor() : this("", "k", "w")

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: OpenIdClient? = null

        @JvmStatic
        val instance: OpenIdClient
            get() {
                // Double-checked locking: because the field is volatile, an instance built inside
                // the lock is visible to threads taking the unsynchronized fast path.
                if (INSTANCE == null) {
                    synchronized(OpenIdClient::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = OpenIdClient(0)
                        }
                    }
                }
                return INSTANCE!!
            }
    }

    @Throws(RemoteException::class)
    override fun fetchOuid(service: Any?): Any? {
        // Returns null without any remote call when the service is null, the signatures can't be
        // read, or hashing fails.
        val openId = service as IOpenID?
        var str: String? = null
        if (openId != null) {
            val ctx = this.context as Context?
            var signatures: Array<Signature>? = null
            try {
                val packageInfo = ctx!!.packageManager.getPackageInfo(ctx.packageName, 64)
                signatures = packageInfo?.signatures
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Hex SHA1 of the first signing certificate
            var signatureHash: String? = null
            if (signatures != null && signatures.isNotEmpty()) {
                val byteArray = signatures[0].toByteArray()
                try {
                    val messageDigest = MessageDigest.getInstance("SHA1")
                    val digest = messageDigest.digest(byteArray)
                    val stringBuilder = StringBuilder()
                    for (b in digest) {
                        // OR-ing with 256 forces three hex digits, so substring(1, 3) keeps two
                        // digits with any leading zero; byte 0x0A gives 266, then "10a", then
                        // "0a".
                        stringBuilder.append(Integer.toHexString((b.toInt() and 255) or 256).substring(1, 3))
                    }
                    signatureHash = stringBuilder.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    signatureHash = null
                }
            }
            if (!TextUtils.isEmpty(signatureHash)) {
                val packageName = (this.context as Context).packageName
                val proxy = openId as IOpenIDProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The request is written as token, package name, signature hash, then "OUID";
                    // Parcel fields are read back in the order written, so reordering breaks the
                    // call.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageName)
                    data.writeString(signatureHash)
                    data.writeString("OUID")
                    proxy.remote.transact(1, data, reply, 0)
                    // Rethrows any remote exception recorded in the reply before the string result
                    // is read.
                    reply.readException()
                    str = reply.readString()
                } finally {
                    // Parcels come from a pool and are returned to it even when transact throws.
                    reply.recycle()
                    data.recycle()
                }
            }
        }
        return str
    }

    override fun format(value: Any?): String {
        // Types other than 8 zero-pad to two digits, so 5 gives "05" and 12 gives "12".
        return when (type) {
            8 -> (context as PickerFormatter).format(value as Int?)
            else -> {
                val intValue = value as Int
                (if (intValue < 10) StringBuilder("0") else StringBuilder("")).append(intValue).toString()
            }
        }
    }

    override fun toJson(): JSONObject {
        val obj = JSONObject()
        // Copies context's entries into a fresh object, so adding appId leaves context itself
        // unchanged.
        JsonUtils.copyInto(context as JSONObject?, obj)
        // Any failure while reading the appId, including a helper that is not an AnalyticsEngine,
        // simply leaves the key out.
        try {
            obj.put("appId", (helper as AnalyticsEngine).config.appId)
        } catch (e: Throwable) {
            // appId is optional
        }
        return obj
    }

    @Throws(IOException::class, JSONException::class)
    fun writeArray(array: JSONArray) {
        val scope = JsonScope.EMPTY_ARRAY
        // beforeValue runs first, so the enclosing scope's comma or colon precedes the bracket.
        beforeValue()
        (helper as MutableList<JsonScope>).add(scope)
        (context as Writer).write("[")
        for (i in 0 until array.length()) {
            writeValue(array.get(i))
        }
        peek()
        // Pops this array's scope so the enclosing scope is back on top.
        val stack = helper as MutableList<JsonScope>
        stack.removeAt(stack.size - 1)
        (context as Writer).write("]")
    }

    @Throws(IOException::class, JSONException::class)
    fun writeObject(obj: JSONObject) {
        val empty = JsonScope.EMPTY_OBJECT
        beforeValue()
        (helper as MutableList<JsonScope>).add(empty)
        (context as Writer).write("{")
        // For each key, the top scope must be EMPTY_OBJECT (first key, no comma) or
        // NONEMPTY_OBJECT (comma first); any other scope throws.
        val iterator = obj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = obj.get(key)
            val top = peek()
            if (top == JsonScope.NONEMPTY_OBJECT) {
                (context as Writer).write(','.code)
            } else if (top != empty) {
                throw JSONException("Nesting problem")
            }
            // DANGLING_KEY makes the following writeValue emit the colon and switch the scope to
            // NONEMPTY_OBJECT, which then triggers a comma before the next key.
            replaceTop(JsonScope.DANGLING_KEY)
            writeString(key)
            writeValue(value)
        }
        peek()
        val stack = helper as MutableList<JsonScope>
        stack.removeAt(stack.size - 1)
        (context as Writer).write("}")
    }

    @Synchronized
    fun hasRecord(key: String?): Boolean {
        // A null context means the database was never opened; openDatabase sets context even when
        // opening fails, so this runs at most once.
        if ((context as ActionHelper?) == null) {
            openDatabase(com.apm.insight.ApmContext.context)
        }
        val store = context as ActionHelper?
        if (store != null) {
            // helper can still be null if opening threw, and is passed to exists as it is.
            return store.exists(helper as SQLiteDatabase?, key)
        }
        return false
    }

    @Throws(IOException::class)
    fun writeString(value: String?) {
        // Only type 2 writes output; every other type stores the value as context, which
        // formatCount appends to values under 1000.
        when (type) {
            2 -> {
                val writer = context as Writer
                writer.write("\"")
                // Writes the quotes without calling beforeValue; writeValue and writeObject handle
                // separators before calling this.
                val length = value!!.length
                for (i in 0 until length) {
                    when (val charAt = value[i]) {
                        '\u000C' -> writer.write("\\f")
                        '\r' -> writer.write("\\r")
                        '"', '/', '\\' -> {
                            writer.write('\\'.code)
                            writer.write(charAt.code)
                        }
                        '\b' -> writer.write("\\b")
                        '\t' -> writer.write("\\t")
                        '\n' -> writer.write("\\n")
                        else -> if (charAt <= '\u001f') {
                            writer.write(String.format("\\u%04x", charAt.code))
                        } else {
                            writer.write(charAt.code)
                        }
                    }
                }
                writer.write("\"")
            }
            else -> context = value
        }
    }

    // Compact count: values from 1000 are scaled by the largest threshold not above them
    fun formatCount(value: Long): String {
        // Negating Long.MIN_VALUE overflows back to itself, so it is formatted as -Long.MAX_VALUE
        // instead.
        if (value == Long.MIN_VALUE) {
            return formatCount(-9223372036854775807L)
        }
        if (value < 0L) {
            return Strings.concat("-", formatCount(-value))
        }
        // Below 1000 there is no scaling: 999 gives "999" followed by the context suffix.
        if (value < 1000L) {
            return value.toString() + (context as String?)
        }
        // floorEntry finds an entry because value is at least 1000 and both map-building
        // constructors put 1000 as the lowest key.
        val entry = (helper as NavigableMap<Long, String>).floorEntry(value)!!
        val key = entry.key
        val suffix = entry.value
        // scaled counts tenths of a unit: 25000 with key 10000 gives 25000 / 1000 = 25.
        val scaled = value / (key / 10)
        val builder = StringBuilder()
        // Under 100 tenths, a non-zero fraction shows one decimal (25 becomes 2.5 w); whole values
        // (20 becomes 2) and values of 100 tenths or more are truncated (123456 gives 123, then 12
        // w).
        if (scaled < 100L && scaled / 10.0 != (scaled / 10).toDouble()) {
            builder.append(scaled / 10.0)
        } else {
            builder.append(scaled / 10)
        }
        return builder.append(suffix).toString()
    }

    override fun asInterface(binder: IBinder?): Any? {
        val service: IOpenID?
        if (binder == null) {
            service = null
        } else {
            // A same-process implementation is used directly; otherwise calls go through a proxy
            // wrapping the binder.
            val local = binder.queryLocalInterface("com.heytap.openid.IOpenID")
            service = if (local != null && local is IOpenID) local else IOpenIDProxy(binder)
        }
        return service
    }

    override fun getId(context: Context?): OaidResult {
        // The fallback provider in context is used only when SupportState.cached() returns false;
        // otherwise the service is queried directly.
        if ((this.context as OpenIdProvider?) != null && !((helper as SupportState).cached() as Boolean)) {
            return (this.context as OpenIdProvider).getId(context)
        }
        val intent = Intent()
        intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
        intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
        // Passes this client together with the caller's Context in ActionHelper; the call's return
        // value is taken as the ID string, and a null result stays null in the OaidResult.
        val value = BlockingServiceCall(context, intent, ActionHelper(6, this, context)).call() as String?
        val result = OaidResult()
        result.oaid = value
        return result
    }

    override fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // The fallback is consulted only when this check returns false; a true result is returned
        // as it is.
        val supported = (helper as SupportState).load(context) as Boolean
        if ((this.context as OpenIdProvider?) != null && !supported) {
            return (this.context as OpenIdProvider).isSupported(context)
        }
        return supported
    }

    @Synchronized
    fun openDatabase(context: Context?) {
        try {
            // A failure here is logged and leaves helper unchanged.
            helper = DbOpenHelper(context).writableDatabase
        } catch (e: Throwable) {
            Logger.error(e)
        }
        // Set even when opening failed, so hasRecord does not retry.
        this.context = ActionHelper(1)
    }

    @Throws(IOException::class, JSONException::class)
    fun writeValue(value: Any?) {
        if (value is JSONArray) {
            writeArray(value)
            return
        }
        if (value is JSONObject) {
            writeObject(value)
            return
        }
        beforeValue()
        // Both Kotlin null and JSONObject.NULL are written as the bare literal null.
        if (value != null && value !== JSONObject.NULL) {
            val writer: Writer
            val text: String
            if (value is Boolean) {
                writer = context as Writer
                text = value.toString()
            } else {
                // Values that are neither numbers nor booleans are written as the quoted text of
                // toString().
                if (value !is Number) {
                    writeString(value.toString())
                    return
                }
                writer = context as Writer
                // numberToString renders the number as JSON text and rejects NaN and infinities
                // with JSONException.
                text = JSONObject.numberToString(value)
            }
            writer.write(text)
        } else {
            (context as Writer).write("null")
        }
    }

    fun drainTo(list: ArrayList<Any?>) {
        val queue = context as LinkedList<Any?>
        // Copying and clearing happen under the queue's lock, so items added by code locking the
        // same queue are neither lost nor drained twice.
        synchronized(queue) {
            queue.size
            list.addAll(queue)
            queue.clear()
        }
    }

    fun replaceTop(scope: JsonScope) {
        val stack = helper as MutableList<JsonScope>
        // Replaces the top scope in place; the stack must not be empty.
        stack[stack.size - 1] = scope
    }

    @Synchronized
    fun getStore(): FileStore {
        // Created on first call with the .cesium directory name; synchronization ensures
        // concurrent callers share one store.
        if ((helper as FileStore?) == null) {
            helper = FileStore(this, ".cesium", null)
        }
        return helper as FileStore
    }

    @Synchronized
    fun getExecutor(): ExecutorService? {
        return helper as ExecutorService?
    }

    /**
     * Throws IndexOutOfBoundsException on an empty stack, that is, outside any array or object.
     */
    fun peek(): JsonScope {
        val stack = helper as List<JsonScope>
        return stack[stack.size - 1]
    }

    @Throws(IOException::class, JSONException::class)
    fun beforeValue() {
        // Top-level values need no separator.
        if ((helper as List<*>).isEmpty()) {
            return
        }
        val top = peek()
        when {
            // The first array element only marks the array nonempty; later elements get a comma
            // first.
            top == JsonScope.EMPTY_ARRAY -> replaceTop(JsonScope.NONEMPTY_ARRAY)
            top == JsonScope.NONEMPTY_ARRAY -> (context as Writer).write(','.code)
            top == JsonScope.DANGLING_KEY -> {
                (context as Writer).write(":")
                replaceTop(JsonScope.NONEMPTY_OBJECT)
            }
            // NULL passes with no output; any other scope, such as an object still expecting a
            // key, is a nesting error.
            top != JsonScope.NULL -> throw JSONException("Nesting problem")
        }
    }

    override fun toString(): String {
        return when (type) {
            // In the JSON writer role the instance prints as an empty string.
            2 -> ""
            else -> super.toString()
        }
    }
}
