package com.galrebex.vocmosdk.utils.coder

import android.util.Base64

/**
 * Base64 encoding and decoding with android.util.Base64's flags (NO_WRAP, URL_SAFE, ...). The
 * text forms default to NO_WRAP, one line, so ids stored in the vehicle table match the lookup
 * keys built the same way.
 */
internal interface Base64Utils {
    fun encode(input: ByteArray, flag: Int): ByteArray
    fun encodeToString(input: ByteArray, flag: Int): String
    fun encode(input: String, flag: Int): ByteArray
    fun encodeToString(input: String, flag: Int = Base64.NO_WRAP): String
    fun decode(input: ByteArray, flag: Int): ByteArray
    fun decodeToString(input: ByteArray, flag: Int): String
    fun decode(input: String, flag: Int): ByteArray
    fun decodeToString(input: String, flag: Int = Base64.NO_WRAP): String
}
