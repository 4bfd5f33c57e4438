/*
 * Holds the fields of a decoded message: sender node, identifier, payload, encoding, content type,
 * timestamp, and message, transaction and session ids.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid

data class DecodedCCMData(
    val timestamp: Int,
    val senderNode: Node,
    val identifier: ByteArray,
    val contentEncoding: ContentEncoding,
    val payload: ByteArray,
    val transactionId: Transactionid,
    val messageID: Int,
    val sessionId: Sessionid,
    val contentType: OidType,
)
