/*
 * Declares the single decoding entry point. It takes a received payload together with its
 * timestamp, content OID, sender node, session and transaction ids, message id and identifier
 * bytes. It returns DecodedData on success or a VocmoError on failure.
 */
package com.galrebex.vocmosdk.business.message.protobuf

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Node

public interface ProtobufDecoderGateway {
  fun
      decodeMessage(
      timestamp: Int,
      data: ByteArray,
      oid: OidType,
      senderNode: Node,
      sessionId: Sessionid,
      transactionId: Transactionid,
      messageId: Int,
      identifier: ByteArray,
  ): VocmoResult<DecodedData, VocmoError>
}
