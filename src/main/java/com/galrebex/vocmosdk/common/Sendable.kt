/*
 * Read-only view of an outgoing message, bundling its byte forms with a target Node and a resend
 * counter.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.VocMessageDto

interface Sendable {
    val identifier: ByteArray
    val raw: VocMessageDto
    val extendedMessage: ByteArray
    val receiver: Node
    val resendCounter: Int
    val message: ByteArray
}
