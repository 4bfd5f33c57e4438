/*
 * Contract for encoding an acknowledgement of decoded message data, and for parsing
 * acknowledgement bytes back.
 */
package com.galrebex.vocmosdk.business.message.protobuf.acknowledgement

import com.galrebex.api.common.Acknowledgement
import com.galrebex.vocmosdk.common.DecodedCCMData

internal interface AcknowldgementComposer {
  fun composeAckWith(decodedCCMData: DecodedCCMData): ByteArray
  fun composeFrom(encodedData: ByteArray): Acknowledgement
}
