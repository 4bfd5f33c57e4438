package com.galrebex.vocmosdk.common

import com.galrebex.phoneaskey.api.PassiveEntryInfo
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.passiveentry.PassiveKeyStatus

/*
 * Decoded messages. Each one carries a payload together with the sender node,
 * session, transaction, message id, identifier and timestamp.
 */
internal sealed class DecodedData{
    /**
     * Sealed, so a when expression over these messages must cover every subclass added here.
     */
    abstract val senderNode: Node
    abstract val sessionId: Sessionid
    abstract val transactionId: Transactionid
    abstract val messageID: Int
    /**
     * Every subclass is a data class, so equals and hashCode compare this array by reference;
     * equal bytes in separate arrays make two messages unequal.
     */
    abstract val identifier: ByteArray
    abstract val timestamp: Int

    /**
     * A result payload lets a message whose body failed still carry its header fields.
     */
    data class RemotePairingMessage(
        val payload: VocmoResult<ByteArray, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class PassiveEntryMessage(
        val payload: VocmoResult<PassiveEntryInfo, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class PassiveKeyStatusMessage(
        val payload: VocmoResult<PassiveKeyStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * A Unit payload only tells success from error.
     */
    data class PreCleaningResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()
}
