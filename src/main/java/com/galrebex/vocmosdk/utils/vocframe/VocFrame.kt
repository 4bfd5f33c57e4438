/*
 * Frame value made of a type and a payload. equals and hashCode compare the payload by content,
 * because a ByteArray otherwise compares by identity, so two frames with equal bytes are equal.
 */
package com.galrebex.vocmosdk.utils.vocframe

internal data class VocFrame(
    val type: VocFrameType,
    val payload: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VocFrame) return false

        if (!payload.contentEquals(other.payload)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.contentHashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
