/*
 * Wraps a raw message record as a Sendable, carrying its payload, extended bytes, identifier and
 * receiver beside the record, and renders the record's header fields as text.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.utils.extensions.toHexString

class CcmMessage(
    override val message: ByteArray,
    override val extendedMessage: ByteArray,
    override val identifier: ByteArray,
    override val receiver: Node,
    override val raw: VocMessageDto
) : Sendable
{
    // Read from the raw record on every access, so it reflects any later change to that record.
    override val resendCounter: Int
        get() = raw.resendCounter.toInt()

    override fun toString(): String {
        var printContent = "OID: " + raw.contentType.value + "\n"
        printContent += "Content Encoding: " + raw.contentEncoding.toString() + "\n"
        printContent += "MessageID: " + raw.messageId.toString() + "\n"
        printContent += "TransactionID: " + raw.transactionId.data.toHexString() + "\n"
        printContent += "SessionID: " + raw.sessionId.data.toHexString() + "\n"
        printContent += "Timestamp: " + raw.timestamp + "\n"
        printContent += "TimeToLive: " + raw.timeToLive + "\n"
        // Receiver comes from the constructor's node, while Sender is read from the raw record, so
        // the two can come from different sources.
        printContent += "Receiver: " + receiver.subjectKeyIdentifier.toHexString() + "\n"
        printContent += "Sender: " + raw.sender.subjectKeyIdentifier.toHexString() + "\n"
        printContent += "ResendCounter: " + raw.resendCounter + "\n"

        return printContent
    }
}
