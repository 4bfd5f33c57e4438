package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch. Adding a subclass
 * makes every such when fail to compile until it handles the new case.
 */
internal sealed class DecodedData {

    // region Charging
    data class BatteryChargeTorraVikSetResponse(
        val payload: VocmoResult<BatteryChargeTorraVikMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unlike the set response, this payload has no error case. Equality compares identifier by
     * array reference, not by content.
     */
    data class BatteryChargeTorraVikUpdate(
        val payload: BatteryChargeTorraVikMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()
    // endregion

    // region Remote access
    data class CarAccessStateResponse(
        val payload: VocmoResult<CarAccessStateMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unlike CarAccessStateResponse, the payload is the message itself and cannot carry a
     * VocmoError.
     */
    data class CarAccessStateStatusUpdate(
        val payload: CarAccessStateMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    // endregion

}
