package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.business.message.entities.RemotePairingStatus

// Each variant carries a payload together with the shared message metadata of DecodedData:
//   abstract val identifier: ByteArray
//   abstract val messageID: Int
//   abstract val senderNode: Node
//   abstract val sessionId: Sessionid
//   abstract val timestamp: Int
//   abstract val transactionId: Transactionid
sealed class DecodedData {
    /**
     * Because identifier is a ByteArray, the generated equals and hashCode compare it by
     * reference, so two instances with identical identifier bytes are unequal unless they share
     * one array. This applies to every variant here.
     */
    data class RemoteDiscoveryResponse(
        val payload: VocmoResult<RemotePairingStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    data class PairedDevice(
        val payload: VocmoResult<List<Device>, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * A Unit payload means success carries no data; only success or VocmoError matters.
     */
    data class RemovedDevice(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * An error payload still comes with the sender, session and transaction metadata.
     */
    data class PushedClosureStatus(
        val payload: VocmoResult<RemoteServiceResponse, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()
}
