/*
 * Wraps android.util.Base64 behind the Base64Utils interface and adds String overloads that turn
 * text into UTF-8 bytes first, then call the ByteArray versions. The flag is passed unchanged to
 * the platform encoder and decoder.
 */
package com.galrebex.vocmosdk.utils.coder

import android.util.Base64
import java.nio.charset.Charset

internal class Base64UtilsImpl : Base64Utils {
    override fun encode(input: ByteArray, flag: Int): ByteArray {
        return Base64.encode(input, flag)
    }

    override fun encodeToString(input: ByteArray, flag: Int): String {
        return Base64.encodeToString(input, flag)
    }

    override fun encode(input: String, flag: Int): ByteArray {
        // String overloads delegate to the ByteArray overloads, so a change to byte handling
        // applies to both.
        return encode(input.toByteArray(Charset.forName(UTF8)), flag)
    }

    override fun encodeToString(input: String, flag: Int): String {
        // Base64 output is ASCII, so reading it back as UTF-8 gives the same characters.
        return String(encode(input.toByteArray(Charset.forName(UTF8)), flag), Charset.forName(UTF8))
    }

    override fun decode(input: ByteArray, flag: Int): ByteArray {
        // The platform decoder throws IllegalArgumentException on malformed input such as bad
        // padding.
        return Base64.decode(input, flag)
    }

    override fun decodeToString(input: ByteArray, flag: Int): String {
        return String(decode(input, flag), Charset.forName(UTF8))
    }

    override fun decode(input: String, flag: Int): ByteArray {
        return decode(input.toByteArray(Charset.forName(UTF8)), flag)
    }

    override fun decodeToString(input: String, flag: Int): String {
        return String(decode(input.toByteArray(Charset.forName(UTF8)), flag), Charset.forName(UTF8))
    }

    companion object {
        /**
         * Charset.forName resolves this name on each call; it is an accepted alias of UTF-8.
         */
        const val UTF8 = "UTF8"
    }
}
