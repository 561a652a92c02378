/*
 * Turns a string, read in the given charset, into cipher text.
 */
package app.crypto

import java.nio.charset.Charset

interface Encryptor {
    fun encrypt(data: String, charset: Charset): String
}
