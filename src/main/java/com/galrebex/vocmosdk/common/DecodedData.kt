package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage

// Decoded messages with their payload and the common message metadata.
internal sealed class DecodedData {
    /**
     * Data-class equals and hashCode compare this array by reference, so two decoded messages with
     * identical identifier bytes in separate arrays are not equal.
     */
    abstract val identifier: ByteArray
    abstract val messageID: Int
    abstract val senderNode: Node
    abstract val sessionId: Sessionid
    abstract val timestamp: Int
    abstract val transactionId: Transactionid

    /**
     * Response variants wrap the payload in a VocmoResult so a request can be answered with either
     * a value or a VocmoError. Update variants below carry the plain value.
     */
    data class LocationResponse(
        val payload: VocmoResult<Location, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class LocationUpdate(
        val payload: Location,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class BatteryChargeStatusResponse(
        val payload: VocmoResult<BatteryChargeStatusMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Because the class is sealed, exhaustive when expressions must handle any added variant.
     */
    data class BatteryChargeStatusUpdate(
        val payload: BatteryChargeStatusMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

}
