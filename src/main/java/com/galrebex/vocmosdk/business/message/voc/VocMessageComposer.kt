/*
 * Declares how outgoing VOC messages become Sendable results. composeMessage builds a first or
 * consecutive message from a payload plus optional session id, transaction id and message id.
 * composeResendMessage rebuilds an already composed message for sending again.
 */
package com.galrebex.vocmosdk.business.message.voc

import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.message.entities.CcmComposeType
import com.galrebex.vocmosdk.common.Sendable

interface VocMessageComposer {

    fun composeMessage(
        ccmComposeType: CcmComposeType = CcmComposeType.FIRST_MESSAGE,
        payload: ByteArray,
        contentType: OidType,
        sessionId: ByteArray? = null,
        transactionId: ByteArray? = null,
        messageId: Int = 0,
        contentEncoding: ContentEncoding = ContentEncoding.UPER
    ): VocmoResult<Sendable, VocmoError>

    fun composeResendMessage(sendable: Sendable): VocmoResult<Sendable, VocmoError>
}
