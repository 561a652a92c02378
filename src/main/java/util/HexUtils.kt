package util

/**
 * Upper-case hex of each byte, joined by colons (as a certificate fingerprint is written).
 */
fun ByteArray.toHex(): String = joinToString(":") { "%02X".format(it) }
