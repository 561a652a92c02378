/*
 * Turns a response body into the target type in one of two modes fixed by the constructor. Mode 0
 * reads the whole body as text, decrypts it as UTF-8 and parses the plain JSON. Mode 1 streams the
 * body straight into Gson and requires that nothing follows the value. Both modes close the body
 * when they finish.
 */
package network

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import app.crypto.Decryptor
import retrofit2.Converter
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody

class JsonResponseBodyConverter<T: Any?> : Converter<ResponseBody, T> {
    /**
     * The Decryptor constructor sets 0 and the Gson constructor sets 1, and codec holds the
     * matching object for each.
     */
    private val mode: Int
    private val codec: Any
    private val adapter: TypeAdapter<T>

    constructor(adapter: TypeAdapter<T>, decoder: Decryptor) {
        this.mode = 0
        this.adapter = adapter
        this.codec = decoder
    }

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.mode = 1
        this.codec = gson
        this.adapter = adapter
    }

    override fun convert(value: ResponseBody): T {
        return when (this.mode) {
            0 -> {
                val reader = value.charStream()
                val writer = StringWriter()
                // Copies in chunks until read returns -1. A 20000-character body takes reads of
                // 8192, 8192 and 3616 characters, then a final -1.
                val buffer = CharArray(8192)
                try {
                    var read = reader.read(buffer)
                    while (read >= 0) {
                        writer.write(buffer, 0, read)
                        read = reader.read(buffer)
                    }
                } finally {
                    // The body is closed even when reading throws. Decryption afterwards needs
                    // only the copied string.
                    value.close()
                }
                val encodeValue = writer.toString()

                (this.codec as Decryptor).let { decoder ->
                    decoder.decrypt(encodeValue, StandardCharsets.UTF_8)
                }.let { decryptValue ->
                    this.adapter.fromJson(decryptValue)
                }
            }
            else -> {
                val jsonReader = (this.codec as Gson).newJsonReader(value.charStream())
                try {
                    val result = this.adapter.read(jsonReader)
                    // Trailing content after the first value, such as a second object, fails the
                    // conversion.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    result
                } finally {
                    value.close()
                }
            }
        }
    }
}
