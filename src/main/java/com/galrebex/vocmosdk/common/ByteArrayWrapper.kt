package com.galrebex.vocmosdk.common

/**
 * A message identifier as a map key: two wrappers are equal when their bytes are, which a bare
 * ByteArray, compared by reference, is not.
 */
class ByteArrayWrapper(val data: ByteArray) {
    override fun equals(other: Any?): Boolean = other is ByteArrayWrapper && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
}
