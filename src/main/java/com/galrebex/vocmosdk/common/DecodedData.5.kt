package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage

// Nested data classes for parking solveza messages, each pairing a typed payload
// with the shared envelope fields.
sealed class DecodedData {

    /**
     * The generated equals and hashCode compare identifier, a ByteArray, by reference. Two
     * instances holding equal bytes are therefore unequal unless they share the same array.
     */
    data class ParkingSolvezaStatusUpdate(
        val payload: SolvezaUpdateMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * A response wraps its payload in a VocmoResult, so a failed request arrives as a VocmoError
     * inside this message. Update variants carry their message directly.
     */
    data class ParkingSolvezaGetTimerListResponse(
        val payload: VocmoResult<SolvezaTimerListMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * This uses the same result wrapping as the get response.
     */
    data class ParkingSolvezaSetTimerListResponse(
        val payload: VocmoResult<SolvezaTimerListMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    data class ParkingSolvezaTimerListUpdate(
        val payload: SolvezaTimerListMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

}
