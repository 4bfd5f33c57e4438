package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.DashboardMessage
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage

// Decoded message variants (OTA installation status update, dashboard response and
// dashboard update), each carrying a payload together with the shared message metadata.
internal sealed class DecodedData {

    /**
     * Sealed, so a when over these variants is exhaustive without an else branch.
     */
    abstract val timestamp: Int
    abstract val senderNode: Node
    /**
     * Generated equals and hashCode compare this ByteArray by reference, not by content, so two
     * instances decoded from identical bytes are unequal and hash differently.
     */
    abstract val identifier: ByteArray
    abstract val sessionId: Sessionid
    abstract val transactionId: Transactionid
    abstract val messageID: Int

    data class OTAInstallationStatusUpdate(
        val payload: OTAInstallationStatusMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ): DecodedData()

    /**
     * Unlike DashboardUpdate, this payload is a VocmoResult, so a response can carry a VocmoError
     * instead of a DashboardMessage and consumers must handle both outcomes.
     */
    data class DashboardResponse(
        val payload: VocmoResult<DashboardMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ): DecodedData()

    data class DashboardUpdate(
        val payload: DashboardMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ): DecodedData()
}
