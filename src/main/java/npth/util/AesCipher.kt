package npth.util

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES in CBC mode without padding, so whole 16-byte blocks decrypt to the same length.
 */
class AesCipher {

    private val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
    private lateinit var key: SecretKeySpec
    private lateinit var iv: IvParameterSpec

    fun init(key: ByteArray, iv: ByteArray) {
        this.key = SecretKeySpec(key, "AES")
        this.iv = IvParameterSpec(iv)
    }

    fun decrypt(data: ByteArray): ByteArray {
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return cipher.doFinal(data)
    }
}
