/*
 * Decodes raw bytes by wrapping them in a CmsIncomingDataDto and passing them to the
 * CmsEncoderApi's decode call. The response is then mapped into a VocmoResult.
 */
package com.galrebex.vocmosdk.business.message.ccm

import com.galrebex.vocmo.djinni.CmsEncoderApi
import com.galrebex.vocmo.djinni.CmsIncomingDataDto
import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult

internal class CcmDecoderImpl(
    private val ccmDecoder: CmsEncoderApi
) : CcmDecoderGateway {
    override fun decode(data: ByteArray): VocmoResult<VocMessageDto, VocmoError> {
        val response = ccmDecoder.decode(CmsIncomingDataDto(data))
        // A non-null error on the response takes priority over any message, and only its
        // errDescription is carried into the failure.
        return if (response.error != null) {
            VocmoResult.Failure(error = VocmoErrorImpl(message = response.error.errDescription))
        } else {
            // The success path unwraps the response to its message field, so callers get the
            // VocMessageDto and not the whole response.
            VocmoResult.Success(value = response).let { vocCmsOutputData ->
                VocmoResult.Success(value = vocCmsOutputData.value.message)
            }
        }
    }
}
