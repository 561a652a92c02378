/*
 * Wraps JSON request bodies in an encrypted envelope and unwraps the encrypted data field of
 * responses. It uses AES ciphers that must be assigned to encoder and decoder before either call.
 * Encryption stamps the payload with the current Unix time in seconds, URL-encodes it, encrypts it
 * and nests the result with a version tag. Decryption reverses this for the data object and leaves
 * the rest of the response intact.
 */
package app.support

import app.crypto.AesCipher
import app.crypto.Decryptor
import app.crypto.Encryptor
import org.json.JSONObject
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class EncryptedJsonCodec(
    val errorService: ErrorService,
) : Encryptor, Decryptor {
    var encoder: AesCipher? = null
    var decoder: AesCipher? = null

    override fun encrypt(data: String, charset: Charset): String {
        // A missing encoder raises an IllegalStateException through ErrorService instead of
        // encrypting.
        val aesEncoder = encoder ?: errorService.throwError(NullPointerException("aes encoder is null"))
        val requestData = JSONObject(data).apply {
            put("unix_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
        }
        val text = URLEncoder.encode(requestData.toString(), charset.name())
        val encryptData = aesEncoder.encrypt(text, charset)
        return JSONObject().apply {
            put("encrypt_data", encryptData)
            put("encrypt_version", "2.0")
        }.toString()
    }

    override fun decrypt(data: String, charset: Charset): String {
        decoder ?: errorService.throwError(NullPointerException("aes decoder is null"))
        // Only a missing or non-object data field returns the response unchanged.
        val encryptData = JSONObject(data).optJSONObject("data")?.optString("encrypt_data")
            ?: return data
        return decoder?.let { aesDecoder ->
            val decryptData = aesDecoder.decrypt(encryptData, charset)
            val decodeData = JSONObject(URLDecoder.decode(decryptData, charset.name()))
            return JSONObject(data).apply {
                put("data", decodeData)
            }.toString()
        } ?: data
    }
}
