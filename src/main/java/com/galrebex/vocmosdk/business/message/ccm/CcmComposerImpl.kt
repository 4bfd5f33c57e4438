/*
 * Encodes a message DTO through the injected CmsEncoderApi and packs the result into a CcmMessage.
 * The CcmMessage holds the encoder's message and extendedMessage, plus the DTO's identifier, a
 * Node built from the receiver's subject key identifier, and the DTO itself as raw. Encoder
 * failures pass through with their error unchanged.
 */
package com.galrebex.vocmosdk.business.message.ccm

import com.galrebex.vocmo.djinni.CmsEncoderApi
import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.CcmMessage
import com.galrebex.vocmosdk.common.Node

internal class CcmComposerImpl(private val cmsEncoderApi: CmsEncoderApi) : CcmComposerGateway {
    override fun compose(data: VocMessageDto): VocmoResult<CcmMessage, VocmoError> {
        // The encode call runs inside the VocmoResult block, and the when below reads its outcome
        // only as a Success or a Failure.
        val out = VocmoResult {
            cmsEncoderApi.encode(data)
        }

        // The try covers building the CcmMessage. An exception thrown while reading data.receiver
        // or constructing the result becomes a VocmoEx failure instead of escaping compose.
        return try {
            when (out) {
                is VocmoResult.Failure -> VocmoResult.Failure(error = out.error)
                is VocmoResult.Success -> VocmoResult.Success(
                    value = CcmMessage(
                        message = out.value.message,
                        extendedMessage = out.value.extendedMessage,
                        identifier = data.identifier,
                        receiver = Node(subjectKeyIdentifier = data.receiver.subjectKeyIdentifier),
                        raw = data
                    )
                )
            }
        } catch (e: Exception) {
            // An exception's message can be null, so a fixed fallback text keeps the error message
            // non-null while the original exception is still attached.
            VocmoResult.Failure(
                error = VocmoEx(message = e.message ?: "Unknown error", ex = e)
            )
        }
            .let { failure ->
                if (failure is VocmoResult.Failure) {
                    VocmoResult.Failure(error = failure.error)
                } else {
                    failure
                }
            }
    }
}
