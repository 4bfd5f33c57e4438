/*
 * Declares the contract for turning an existing sendable into a resend message, reported as a
 * result.
 */
package com.galrebex.vocmosdk.business.message

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.Sendable

interface MessageComposer {
    fun composeResendMessage(sendable: Sendable): VocmoResult<Sendable, VocmoError>
}
