/*
 * Extension helpers that turn the SDK's second counts and id byte arrays into the protobuf common
 * types used when building acknowledgements.
 */
package com.galrebex.vocmosdk.business.message.protobuf.acknowledgement

import com.google.protobuf.ByteString
import com.galrebex.api.common.CommonTypes
import com.galrebex.vocmosdk.common.DecodedCCMData

/**
 * Widening Int to Long keeps the value exactly, so a negative Int stays negative.
 */
internal fun Int.asProtobufTimestamp(): CommonTypes.TimeStamp {
  return CommonTypes.TimeStamp.newBuilder().setSeconds(this.toLong()).build()
}

internal fun DecodedCCMData.mapSessionId(): CommonTypes.SessionId {
  // copyFrom copies the bytes, so later changes to the source array don't alter the built message.
  return CommonTypes.SessionId.newBuilder().setSessionId(ByteString.copyFrom(this.sessionId.data)).build()
}

internal fun DecodedCCMData.parseTransactionId(): CommonTypes.TransactionId {
  return CommonTypes.TransactionId.newBuilder()
      .setTransactionId(ByteString.copyFrom(this.transactionId.data))
      .build()
}
