package com.galrebex.vocmosdk.utils.coder

/**
 * Base64 encoding and decoding with android.util.Base64's flags (NO_WRAP, URL_SAFE, ...).
 */
internal interface Base64Utils {
    fun encode(input: ByteArray, flag: Int): ByteArray
    fun encodeToString(input: ByteArray, flag: Int): String
    fun encode(input: String, flag: Int): ByteArray
    fun encodeToString(input: String, flag: Int): String
    fun decode(input: ByteArray, flag: Int): ByteArray
    fun decodeToString(input: ByteArray, flag: Int): String
    fun decode(input: String, flag: Int): ByteArray
    fun decodeToString(input: String, flag: Int): String
}
