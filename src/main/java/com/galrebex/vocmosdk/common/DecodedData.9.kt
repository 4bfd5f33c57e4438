package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import kotlin.Unit

/**
 * Sealed, so a `when` over these four types needs no else branch, and adding a subtype makes every
 * exhaustive `when` stop compiling until it handles the new type.
 */
sealed class DecodedData {
    abstract val senderNode: Node
    abstract val sessionId: Sessionid
    abstract val transactionId: Transactionid
    abstract val messageID: Int
    /**
     * Data-class equals and hashCode compare this array by reference, so two messages with
     * identical identifier bytes are unequal unless they share one array.
     */
    abstract val identifier: ByteArray
    abstract val timestamp: Int

    data class PreCleaningStatusResponse(
        val payload: VocmoResult<PreCleaningStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    data class PreCleaningUpdate(
        val payload: VocmoResult<PreCleaningStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    data class PreCleaningLockUpdate(
        val payload: VocmoResult<PreCleaningStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * The Unit payload carries only whether the response succeeded or its VocmoError.
     */
    data class ErsResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()
}
