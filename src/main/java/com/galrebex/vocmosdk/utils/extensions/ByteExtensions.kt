package com.galrebex.vocmosdk.utils.extensions

import java.nio.ByteBuffer
import java.util.UUID

/** Two lower-case hex digits a byte, e.g. {0x0a, 0xff} gives "0aff"; used in the message logs. */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

/** The UUID's 16 bytes, most significant half first. */
fun UUID.toByteArray(): ByteArray =
    ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array()

/** The byte read as unsigned, 0 to 255. */
fun Byte.toPositiveInt(): Int = toInt() and 0xFF
