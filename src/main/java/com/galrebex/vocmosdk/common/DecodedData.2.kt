package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage

/**
 * Every variant carries the same header fields next to its payload. Because identifier is a
 * ByteArray, the generated equals and hashCode compare it by reference, so two decodes of
 * identical bytes are not equal.
 */
sealed class DecodedData {

    data class BatteryChargeTorraVikGetResponse(
        val payload: VocmoResult<BatteryChargeTorraVikMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    data class ValdaDexGetResponse(
        val payload: VocmoResult<ValdaDexRemoteMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Unlike the get and set responses, this payload is not wrapped in VocmoResult, so an update
     * has no error case.
     */
    data class ValdaDexUpdate(
        val payload: ValdaDexRemoteMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * A successful set carries only Unit, so the error side is the only one that holds data.
     */
    data class ValdaDexSetResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()
}
