/*
 * Decodes incoming bytes in two stages: the CCM decoder first unwraps the envelope, then the
 * payload goes to the ASN.1 decoder for DER or UPER content or to the protobuf decoder for PB
 * content, and any other encoding yields a failure. decode does both stages at once, while
 * decodeCCM stops after the envelope and returns a DecodedCCMData that decodeCCMPayload later
 * sends through the same dispatch. Both dispatch paths log the envelope's header fields at verbose
 * level before choosing a decoder. Failures from the envelope decoder are passed back unchanged,
 * and the class holds no state beyond its three injected decoders.
 */
package com.galrebex.vocmosdk.business.message

import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.plus
import com.galrebex.vocmosdk.business.message.asn1.Asn1DecoderGateway
import com.galrebex.vocmosdk.business.message.ccm.CcmDecoderGateway
import com.galrebex.vocmosdk.business.message.protobuf.ProtobufDecoderGateway
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.utils.extensions.toHexString
import com.galrebex.vocmosdk.utils.logging.Logger

/**
 * Provides decoding services to translate raw input data into specific message types.
 */
internal class MessageDecoderGatewayImpl(
    private val ccmDecoder: CcmDecoderGateway,
    private val asn1Decoder: Asn1DecoderGateway,
    private val protobufDecoder: ProtobufDecoderGateway,
) : MessageDecoderGateway {

    /**
     * Mirrors result() but starts from the DecodedCCMData built by decodeCCM, so the envelope's
     * timestamp, sender, session, transaction and message identifiers reach the payload decoder as
     * they were copied.
     */
    private fun decodeCcmDataPayload(decodedCCMData: DecodedCCMData): VocmoResult<DecodedData, VocmoError> {
        logPayload(decodedCCMData)
        // DER and UPER share one branch because both go to the ASN.1 decoder; any encoding other
        // than these and PB returns a Failure whose text names the encoding, rather than throwing.
        return when (decodedCCMData.contentEncoding) {
            ContentEncoding.DER,
            ContentEncoding.UPER,
            -> asn1Decoder.decodeMessage(
                decodedCCMData.timestamp,
                decodedCCMData.payload,
                decodedCCMData.contentType,
                Node(decodedCCMData.senderNode.subjectKeyIdentifier),
                decodedCCMData.sessionId,
                decodedCCMData.transactionId,
                decodedCCMData.messageID,
                decodedCCMData.identifier,
            )

            // Takes the same eight arguments in the same order as the ASN.1 branch, so both
            // decoders receive identical envelope metadata.
            ContentEncoding.PB -> protobufDecoder.decodeMessage(
                decodedCCMData.timestamp,
                decodedCCMData.payload,
                decodedCCMData.contentType,
                Node(decodedCCMData.senderNode.subjectKeyIdentifier),
                decodedCCMData.sessionId,
                decodedCCMData.transactionId,
                decodedCCMData.messageID,
                decodedCCMData.identifier,
            )

            else -> VocmoResult.Failure(VocmoErrorImpl("No decoder for ${decodedCCMData.contentEncoding}"))
        }
    }

    /**
     * Builds one multi-line verbose entry under the Decoder tag from the full envelope header,
     * with identifiers rendered as hex; the payload bytes themselves are never written to the log.
     */
    private fun log(vocMessageDto: VocMessageDto) {
        val oid = "OID: ${vocMessageDto.contentType.value}\n"
        val contentEncoding = "ContentEncoding: ${vocMessageDto.contentEncoding.name}\n"
        val messageID = "MessageID: ${vocMessageDto.messageId}\n"
        val transactionID = "TransactionID: ${vocMessageDto.transactionId.data.toHexString()}\n"
        val sessionID = "SessionID: ${vocMessageDto.sessionId.data.toHexString()}\n"
        val sender = "Sender: ${vocMessageDto.sender.subjectKeyIdentifier.toHexString()}\n"
        val receiver = "Receiver: ${vocMessageDto.receiver.subjectKeyIdentifier.toHexString()}\n"
        val timeToLive = "TimeToLive: ${vocMessageDto.timeToLive}\n"
        val timestamp = "Timestamp: ${vocMessageDto.timestamp}\n"
        val resendCounter = "ResendCounter: ${vocMessageDto.resendCounter}\n"
        Logger.V(
            "Decoder",
            "=========Receive========\n" +
                "Decoding message:\n" +
                oid +
                contentEncoding +
                messageID +
                transactionID +
                sessionID +
                sender +
                receiver +
                timeToLive +
                timestamp +
                resendCounter +
                "=======================",
        )
    }

    /**
     * Logs only the header fields that DecodedCCMData carries, so receiver, time to live and
     * resend counter, which decodeCCM does not copy, are absent from this entry.
     */
    private fun logPayload(vocMessageDto: DecodedCCMData) {
        val oid = "OID: ${vocMessageDto.contentType.value}\n"
        val contentEncoding = "ContentEncoding: ${vocMessageDto.contentEncoding.name}\n"
        val messageID = "MessageID: ${vocMessageDto.messageID}\n"
        val transactionID = "TransactionID: ${vocMessageDto.transactionId.data.toHexString()}\n"
        val sessionID = "SessionID: ${vocMessageDto.sessionId.data.toHexString()}\n"
        val sender = "Sender: ${vocMessageDto.senderNode.subjectKeyIdentifier.toHexString()}\n"
        val timestamp = "Timestamp: ${vocMessageDto.timestamp}\n"
        Logger.V(
            "Decoder",
            "=========Receive========\n" +
                "Decoding message:\n" +
                oid +
                contentEncoding +
                messageID +
                transactionID +
                sessionID +
                sender +
                timestamp +
                "=======================",
        )
    }

    /**
     * Second stage of decode: logs the envelope, then dispatches its payload by content encoding,
     * wrapping the sender's subject key identifier as a Node alongside the session, transaction
     * and message identifiers.
     */
    private fun result(vocMessageDto: VocMessageDto): VocmoResult<DecodedData, VocmoError> {
        log(vocMessageDto)
        return when (vocMessageDto.contentEncoding) {
            ContentEncoding.DER,
            ContentEncoding.UPER,
            -> asn1Decoder.decodeMessage(
                vocMessageDto.timestamp,
                vocMessageDto.payload,
                vocMessageDto.contentType,
                Node(vocMessageDto.sender.subjectKeyIdentifier),
                vocMessageDto.sessionId,
                vocMessageDto.transactionId,
                vocMessageDto.messageId,
                vocMessageDto.identifier,
            )

            ContentEncoding.PB -> protobufDecoder.decodeMessage(
                vocMessageDto.timestamp,
                vocMessageDto.payload,
                vocMessageDto.contentType,
                Node(vocMessageDto.sender.subjectKeyIdentifier),
                vocMessageDto.sessionId,
                vocMessageDto.transactionId,
                vocMessageDto.messageId,
                vocMessageDto.identifier,
            )

            else -> VocmoResult.Failure(VocmoErrorImpl("No decoder for ${vocMessageDto.contentEncoding}"))
        }
    }

    /**
     * Runs envelope decoding and payload dispatch in one call; a Failure from ccmDecoder skips
     * both the logging and the dispatch and is returned as the same object.
     */
    override fun decode(data: ByteArray): VocmoResult<DecodedData, VocmoError> {
        val result: VocmoResult<DecodedData, VocmoError> = when (val decoded = ccmDecoder.decode(data)) {
            is VocmoResult.Success -> this.result(decoded.value)
            is VocmoResult.Failure -> decoded
        }
        if (result is VocmoResult.Failure) {
            // The combined error is not kept; the failure is returned as it is.
            result.error + "Unable to decode payload: ${result.error.cause?.message}"
        }
        return result
    }

    /**
     * First half of the two-step path: decodes only the envelope and never inspects the payload or
     * its encoding, so an unsupported encoding surfaces only later, in decodeCCMPayload.
     */
    override fun decodeCCM(data: ByteArray): VocmoResult<DecodedCCMData, VocmoError> {
        val result: VocmoResult<DecodedCCMData, VocmoError> = when (val decoded = ccmDecoder.decode(data)) {
            is VocmoResult.Success -> {
                val envelope = decoded.value
                // Copies only the fields the payload stage needs, in the constructor's positional
                // order; the envelope's receiver, time to live and resend counter are dropped
                // here.
                VocmoResult.Success(
                    DecodedCCMData(
                        envelope.timestamp,
                        Node(envelope.sender.subjectKeyIdentifier),
                        envelope.identifier,
                        envelope.contentEncoding,
                        envelope.payload,
                        envelope.transactionId,
                        envelope.messageId,
                        envelope.sessionId,
                        envelope.contentType,
                    ),
                )
            }
            is VocmoResult.Failure -> decoded
        }
        if (result is VocmoResult.Failure) {
            // The combined error is not kept; the failure is returned as it is.
            result.error + "Unable to decode payload: ${result.error.cause?.message}"
        }
        return result
    }

    /**
     * Second half of the two-step path; it expects data from decodeCCM, but any DecodedCCMData is
     * accepted and dispatched the same way.
     */
    override fun decodeCCMPayload(decodedCCMData: DecodedCCMData): VocmoResult<DecodedData, VocmoError> {
        return decodeCcmDataPayload(decodedCCMData)
    }
}
