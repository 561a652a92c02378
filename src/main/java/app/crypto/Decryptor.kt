/*
 * Turns cipher text back into a string in the given charset.
 */
package app.crypto

import java.nio.charset.Charset

interface Decryptor {
    fun decrypt(data: String, charset: Charset): String
}
