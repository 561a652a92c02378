/*
 * Builds Gson-based Retrofit converters. Request JSON is encrypted after serializing, and response
 * text is decrypted before parsing. Each converter gets the Gson TypeAdapter for the declared
 * type.
 */
package network

import app.support.EncryptedJsonCodec
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import app.crypto.Decryptor
import app.crypto.Encryptor
import retrofit2.Converter
import retrofit2.Converter.Factory as ConverterFactory
import retrofit2.Retrofit
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

class JsonConverterFactory(
	private val gson: Gson,
	encoder: EncryptedJsonCodec,
	decoder: EncryptedJsonCodec,
) : ConverterFactory() {
	/**
	 * These assignments compile only because EncryptedJsonCodec implements both Encryptor and
	 * Decryptor.
	 */
	private val encoder: Encryptor = encoder
	private val decoder: Decryptor = decoder

	@Suppress("UNCHECKED_CAST")
	override fun requestBodyConverter(
		type: Type,
		parameterAnnotations: Array<Annotation>,
		methodAnnotations: Array<Annotation>,
		retrofit: Retrofit,
	): Converter<*, RequestBody?> {
		// The cast lets one converter class write a value of any declared type.
		val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
		return JsonRequestBodyConverter(gson, adapter, encoder)
	}

	override fun responseBodyConverter(
		type: Type,
		annotations: Array<Annotation>,
		retrofit: Retrofit,
	): Converter<ResponseBody, *> {
		val adapter = gson.getAdapter(TypeToken.get(type))
		// The decrypting constructor selects mode 0 in the response converter.
		return JsonResponseBodyConverter(adapter, decoder)
	}
}
