/*
 * Builds a positive acknowledgement for a decoded message and serializes it. It echoes the message
 * id, transaction id, session id and original message timestamp, and stamps the current time in
 * seconds. composeFrom reverses the serialization.
 */
package com.galrebex.vocmosdk.business.message.protobuf.acknowledgement

import com.galrebex.api.common.Acknowledgement
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.utils.date.Timestamp

internal class AcknowledgementComposerImpl : AcknowldgementComposer {
  override fun composeAckWith(decodedData: DecodedCCMData): ByteArray {
    return Acknowledgement.newBuilder()
        .setAckType(Acknowledgement.AckType.ACK_TYPE_ACK)
        .setMessageId(decodedData.messageID)
        .setMessageTransactionId(decodedData.parseTransactionId())
        .addSessionIds(decodedData.mapSessionId())
        .setAcknowledgementTime(Timestamp.seconds().asProtobufTimestamp())
        .setMessageTimestamp(decodedData.timestamp.asProtobufTimestamp())
        .build()
        .toByteArray()
  }

  override fun composeFrom(encodedData: ByteArray): Acknowledgement {
    // Malformed bytes make parseFrom throw instead of returning a value.
    return Acknowledgement.parseFrom(encodedData)
  }
}
