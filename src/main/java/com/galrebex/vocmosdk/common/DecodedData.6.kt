package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.CaCat031Response
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.business.message.entities.RemovalInformation
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage

// The nested data classes wrap a decoded payload together with its sender node, session,
// transaction, message ID, identifier and timestamp.
sealed class DecodedData {
    /**
     * The identifier is a ByteArray, so the generated equals and hashCode compare it by reference.
     * Two instances with identical identifier bytes are therefore not equal unless they share the
     * same array.
     */
    data class ParkingSolvezaGetInfoResponse(
        val payload: VocmoResult<SolvezaInfoResponseMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unlike the other cases, the payload is a bare CaCat031Response rather than a VocmoResult, so
     * this case cannot carry a decode error.
     */
    data class CaCat031(
        val payload: CaCat031Response,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * A failed decode travels as the error side of the VocmoResult payload, alongside the message
     * metadata.
     */
    data class PushedRemovalNotification(
        val payload: VocmoResult<RemovalInformation, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    data class LockUnlock(
        val payload: VocmoResult<RemoteServiceResponse, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()
}
