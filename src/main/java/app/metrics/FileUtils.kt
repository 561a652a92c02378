package app.metrics

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import org.json.JSONArray

object FileUtils {
    /**
     * The whole content of [file] as UTF-8 text.
     */
    @JvmStatic
    fun readText(file: File): String = file.readText()

    /**
     * Deletes [file] and everything under it; false for a null file or when anything stays.
     */
    @JvmStatic
    fun deleteRecursively(file: File?): Boolean = file?.deleteRecursively() ?: false

    @JvmStatic
    fun writeText(text: String, file: File, append: Boolean) {
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
    }

    /**
     * Each non-empty line of the file becomes one string of the array; null when the file is missing.
     */
    @JvmStatic
    fun readJsonArray(path: String): JSONArray? {
        val file = File(path)
        if (!file.exists()) return null
        val array = JSONArray()
        file.forEachLine { if (it.isNotEmpty()) array.put(it) }
        return array
    }

    /**
     * Like [readJsonArray] for a path, but reads [file] from byte [offset] on; a line cut by the
     * offset is kept as it is.
     */
    @JvmStatic
    fun readJsonArray(file: File, offset: Long): JSONArray {
        val array = JSONArray()
        RandomAccessFile(file, "r").use { input ->
            input.seek(offset)
            val bytes = ByteArray((input.length() - offset).toInt())
            input.readFully(bytes)
            String(bytes).lineSequence().forEach { if (it.isNotEmpty()) array.put(it) }
        }
        return array
    }

    /**
     * Closes [closeable], ignoring null and any error.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Whether an event key is missing (null or empty).
     */
    @JvmStatic
    fun isEmptyKey(key: String?): Boolean = key.isNullOrEmpty()

    /**
     * The base, exponent and modulus of the key derivation (the key is base^exponent mod modulus).
     * Their values are not in the source tree: they must be set before the key is derived.
     */
    lateinit var rsaBase: String
    lateinit var rsaExponent: String
    lateinit var rsaModulus: String
}
