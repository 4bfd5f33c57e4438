package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.DataSharingMessage

// The nested types wrap a decoded message with its sender, session, transaction,
// message ID, identifier and timestamp.
sealed class DecodedData {
    /**
     * As data classes, these compare identifier by array reference, not by content, so two copies
     * decoded from the same message are unequal unless they share one array.
     */
    data class DataSharingResponse(
        val payload: VocmoResult<DataSharingMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unlike DataSharingResponse, an update carries the message directly, with no error branch.
     */
    data class DataSharingUpdate(
        val payload: DataSharingMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Success carries Unit, so only an error result holds anything beyond the outcome.
     */
    data class HonkAndFlashResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    data class ParkingSolvezaResponse(
        val payload: VocmoResult<SolvezaRequestResponseMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()
}
