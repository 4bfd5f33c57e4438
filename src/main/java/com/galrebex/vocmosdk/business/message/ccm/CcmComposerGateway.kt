/*
 * Declares the contract for turning a VocMessageDto into a CcmMessage, with any problem reported
 * as a VocmoResult failure.
 */
package com.galrebex.vocmosdk.business.message.ccm

import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.CcmMessage

internal interface CcmComposerGateway {
    fun compose(data: VocMessageDto): VocmoResult<CcmMessage, VocmoError>
}
