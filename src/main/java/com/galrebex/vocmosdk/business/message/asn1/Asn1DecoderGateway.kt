/*
 * Declares a single-method decoding contract; as a fun interface it can be supplied as a lambda.
 */
package com.galrebex.vocmosdk.business.message.asn1

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Node

/**
 * This Gateway is responsible for decoding Asn1 messages
 * identified by their @param oid.
 */
internal fun interface Asn1DecoderGateway {
    /**
     * Callers pass the raw bytes, the OID that selects the decoder, and message metadata that
     * implementations copy into the decoded result.
     */
    fun decodeMessage(
        timestamp: Int,
        data: ByteArray,
        oid: OidType,
        senderNode: Node,
        sessionId: Sessionid,
        transactionId: Transactionid,
        messageId: Int,
        identifier: ByteArray
    ): VocmoResult<DecodedData, VocmoError>
}
