/*
 * Header byte values for the two frame identifiers. fromRaw returns null for any other value, and
 * decode reports that as an error.
 */
package com.galrebex.vocmosdk.utils.vocframe

internal enum class VocFrameIdentifier(val raw: Int) {
    BASE(0xFE),
    RAW(0xFD);

    companion object {
        fun fromRaw(raw: Int): VocFrameIdentifier? = when (raw) {
            BASE.raw -> BASE
            RAW.raw -> RAW
            else -> null
        }
    }
}
