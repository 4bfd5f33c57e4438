/*
 * Maps a passive key protobuf response into a PassiveEntryInfo. Three ByteString fields are read
 * as UUIDs, and the hello key and long-term access key are copied as raw bytes. The built value is
 * logged at verbose level and then returned unchanged.
 */
package com.galrebex.vocmosdk.business.message.converter

import com.google.protobuf.ByteString
import com.galrebex.phoneaskey.api.PassiveEntryInfo
import com.galrebex.protobuf.fsapi.caraccess.passive.PassiveKeyResponse
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.extensions.toHexString
import com.galrebex.vocmosdk.utils.logging.Logger

import java.nio.ByteBuffer
import java.util.UUID

internal class PassiveEntryConverter {

    private val tag: String = getTag()
    /**
     * Only the three UUIDs are written to the log; the hello key and the long-term access key are
     * left out.
     */
    private fun log(passiveEntryInfo: PassiveEntryInfo) {
        Logger.V(tag, "PAKM UUID: ${passiveEntryInfo.pakmUid}")
        Logger.V(
            tag,
            "PAKM Beacon ID: ${passiveEntryInfo.pakmBeaconId}"
        )
        Logger.V(tag, "Tcam Beacon ID: ${passiveEntryInfo.tcamBeaconId}")
    }

    private fun ByteString.toHexString() = this.toByteArray().toHexString()

    private fun ByteString.toUUIDFromBytes(): UUID {
        return with(ByteBuffer.wrap(this.toByteArray())) {
            // Reads the first 16 bytes as two longs in ByteBuffer's default big-endian order, most
            // significant half first. Input shorter than 16 bytes makes ByteBuffer throw
            // BufferUnderflowException, and any bytes after the 16th are ignored.
            UUID(long, long)
        }
    }

    fun convert(passiveKeyResponse: PassiveKeyResponse): PassiveEntryInfo {
        return PassiveEntryInfo(
            pakmUid = passiveKeyResponse.pakmUuid.toUUIDFromBytes(),
            pakmBeaconId = passiveKeyResponse.pakmBeaconId.toUUIDFromBytes(),
            tcamBeaconId = passiveKeyResponse.tcamBeaconId.toUUIDFromBytes(),
            pakmHelloKey = passiveKeyResponse.pakmHelloKey.toByteArray(),
            longTermAccessKey = passiveKeyResponse.longtermAccessKey.toByteArray()
        ).also(::log)
    }
}
