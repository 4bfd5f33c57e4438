/*
 * Hashes strings to lowercase hex: compute encodes the input as UTF-8, digests it with the named
 * MessageDigest algorithm and turns each digest byte into two hex characters, with sha256 and
 * sha512 as entry points.
 */
package com.salesforce.android.smi.core.internal.util

import java.security.MessageDigest

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Suppress("unused")
internal object Hash {
    @Retention(AnnotationRetention.SOURCE)
    annotation class HashAlgorithm

    private const val ALGORITHM_SHA256 = "SHA-256"
    private const val ALGORITHM_SHA512 = "SHA-512"

    private val hexArray = "0123456789abcdef".toCharArray()

    private fun bytesToHex(bytes: ByteArray): String {
        // Two characters per byte, so a 32-byte SHA-256 digest gives 64 characters.
        val hexChars = CharArray(bytes.size * 2)
        val j = 0

        var i = j

        while (i < bytes.size) {
            // Masking turns a negative byte into 0..255, e.g. byte -1 becomes 255, written as
            // "ff".
            val v: Int = bytes[i].toInt() and 0xFF
            hexChars[i * 2] = hexArray[v ushr 4]
            hexChars[i * 2 + 1] = hexArray[v and 0xF]
            i++
        }
        return String(hexChars)
    }

    private fun compute(input: String, @HashAlgorithm algorithm: String): String {
        try {
            val digest = MessageDigest.getInstance(algorithm)
            val stringBytes: ByteArray = input.toByteArray(Charsets.UTF_8)
            digest.update(stringBytes, 0, stringBytes.size)
            return bytesToHex(digest.digest())
        } catch (e: Exception) {
            // Any failure, such as an unknown algorithm name, is rethrown as ArithmeticException
            // carrying only the original message.
            throw ArithmeticException(e.message)
        }
    }

    fun sha256(input: String): String = compute(input, ALGORITHM_SHA256)

    fun sha512(input: String): String = compute(input, ALGORITHM_SHA512)
}
