/*
 * Defines decoding from raw bytes either in one call or in two steps, where decodeCCM reads the
 * envelope first and decodeCCMPayload later decodes its payload.
 */
package com.galrebex.vocmosdk.business.message

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.common.DecodedData

interface MessageDecoderGateway {
    fun decode(data: ByteArray): VocmoResult<DecodedData, VocmoError>
    fun decodeCCM(data: ByteArray): VocmoResult<DecodedCCMData, VocmoError>
    fun decodeCCMPayload(decodedCCMData: DecodedCCMData): VocmoResult<DecodedData, VocmoError>
}
