/*
 * Declares the contract for turning raw incoming bytes into a VocMessageDto, returned as a success
 * or a failure.
 */
package com.galrebex.vocmosdk.business.message.ccm

import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult

internal interface CcmDecoderGateway {
    fun decode(data: ByteArray): VocmoResult<VocMessageDto, VocmoError>
}
