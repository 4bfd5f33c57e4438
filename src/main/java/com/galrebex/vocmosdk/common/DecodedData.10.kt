package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarLeftUnlockedStatus
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage

/**
 * Sealed, so a when over DecodedData is exhaustive without an else branch, and adding a subclass
 * turns every such when into a compile error until it is handled.
 */
sealed class DecodedData {
    abstract val senderNode: Node
    abstract val sessionId: Sessionid
    abstract val transactionId: Transactionid
    abstract val messageID: Int
    /**
     * ByteArray compares by reference, so two generated equals calls on otherwise identical
     * subclasses with separate identifier arrays holding the same bytes return false.
     */
    abstract val identifier: ByteArray
    abstract val timestamp: Int

    data class ErsStatusResponse(
        val payload: VocmoResult<ErsStatusMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Unlike the other subclasses, this payload is not a VocmoResult, so it has no error case.
     */
    data class ErsStatusUpdate(
        val payload: ErsStatusMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class CarLeftUnlockedUpdate(
        val payload: VocmoResult<CarLeftUnlockedStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class OTAInstallationStatusResponse(
        val payload: VocmoResult<OTAInstallationStatusMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()
}
