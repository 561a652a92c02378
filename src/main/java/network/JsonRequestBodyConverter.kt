/*
 * Serializes a value with Gson into an in-memory UTF-8 buffer, then encrypts that text and sends
 * it as a JSON request body.
 */
package network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import app.crypto.Encryptor
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

class JsonRequestBodyConverter<T : Any>(
	private val gson: Gson,
	private val adapter: TypeAdapter<T>,
	private val encoder: Encryptor,
) : Converter<T, RequestBody?> {
	private val charset = StandardCharsets.UTF_8

	override fun convert(value: T): RequestBody? {
		val buffer = Buffer()
		val writer = OutputStreamWriter(buffer.outputStream(), charset)
		val jsonWriter = gson.newJsonWriter(writer)
		adapter.write(jsonWriter, value)
		// Closing flushes the writer into the buffer. Reading before the close could miss buffered
		// characters.
		jsonWriter.close()

		// An empty encryption result gives a null body rather than an empty one.
		val json = encoder.encrypt(buffer.readString(charset), charset).takeIf { it.isNotEmpty() }
		return json?.toRequestBody(MEDIA_TYPE)
	}

	companion object {
		private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
	}
}
