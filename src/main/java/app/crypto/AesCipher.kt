/*
 * Encrypts and decrypts text with AES in CBC mode under one fixed key and IV. A new Cipher is made
 * on each call, because a Cipher keeps state between init and doFinal.
 */
package app.crypto

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding. key is a hex string (64 hex digits give AES-256), iv is 16 characters;
 * the cipher text is Base64.
 */
class AesCipher(key: String, iv: String) : Encryptor, Decryptor {
    /**
     * Parses the key two hex digits per byte, so "0a1b" gives the bytes 10 and 27. With an odd
     * length the last digit is dropped, and a pair that is not hex throws NumberFormatException.
     */
    private val keySpec = SecretKeySpec(
        ByteArray(key.length / 2) { key.substring(it * 2, it * 2 + 2).toInt(16).toByte() },
        "AES"
    )
    private val ivSpec = IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))

    override fun encrypt(data: String, charset: Charset): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray(charset)))
    }

    override fun decrypt(data: String, charset: Charset): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return String(cipher.doFinal(Base64.getDecoder().decode(data)), charset)
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
