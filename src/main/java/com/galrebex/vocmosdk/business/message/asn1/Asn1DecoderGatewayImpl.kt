/*
 * Decodes ASN.1 payloads into DecodedData, choosing a decoder from the message OID. decodeMessage
 * first stores the caller's timestamp, sender node, session, transaction, message id and
 * identifier in fields, then dispatches to one of three private decoders. Each decoder calls a
 * native codec and, through ifNoError, either builds a DecodedData subtype stamped with those
 * stored fields or returns a VehicleError. The fields hold the metadata of the latest call, so the
 * private decoders depend on decodeMessage having set them first.
 */
package com.galrebex.vocmosdk.business.message.asn1

import com.galrebex.vocmo.djinni.BasicCarControlEncoderApi
import com.galrebex.vocmo.djinni.CarAccessEncoderApi
import com.galrebex.vocmo.djinni.ErrorDto
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.message.converter.EntityConverter
import com.galrebex.vocmosdk.business.message.entities.RemovalInformation
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Node

/**
 * Implementation of the Gateway responsible for decoding Asn1 messages
 * identified by their @param oid.
 */
internal class Asn1DecoderGatewayImpl(
    private val bccDecoder: BasicCarControlEncoderApi,
    private val carAccessCodec: CarAccessEncoderApi,
    private val entityConverter: EntityConverter
) : Asn1DecoderGateway {

    /**
     * These fields hold the metadata of the latest decodeMessage call; the lateinit ones stay
     * unset until the first call, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private var timestamp: Int = 0
    private lateinit var senderNode: Node
    private lateinit var transactionId: Transactionid
    private lateinit var sessionId: Sessionid
    private var messageId: Int = 0
    private lateinit var identifier: ByteArray

    /**
     * Decodes a status update with the basic-car-control decoder and converts its carUsageMode
     * through EntityConverter into the payload.
     */
    private fun decodeCarAccessStateStatusUpdate(data: ByteArray):
        VocmoResult<DecodedData.CarAccessStateStatusUpdate, VocmoError> =
        VocmoResult {
            // The native call runs inside VocmoResult { }; a Failure from it is returned as is,
            // otherwise the error field of the decoded DTO decides the outcome.
            bccDecoder.decodeBccIfcCas001StatusUpdate(data)
        }.let { result ->
            when (result) {
                is VocmoResult.Failure -> result

                is VocmoResult.Success -> result.value.let {
                    it.error.ifNoError {
                        DecodedData.CarAccessStateStatusUpdate(
                            payload = entityConverter.convert(bccCarUsageMode = it.data.carUsageMode),
                            senderNode = senderNode,
                            sessionId = sessionId,
                            transactionId = transactionId,
                            messageID = messageId,
                            identifier = identifier,
                            timestamp = timestamp
                        )
                    }
                }
            }
        }

    /**
     * Decodes a CaCat031 response; unlike the other decoders, the decoded data becomes the payload
     * without conversion.
     */
    private fun decodeCaCat031Response(data: ByteArray):
        VocmoResult<DecodedData.CaCat031, VocmoError> =
        VocmoResult {
            carAccessCodec.decodeCaCat031Response(data)
        }.let { result ->
            when (result) {
                is VocmoResult.Failure -> result

                is VocmoResult.Success -> result.value.let {
                    it.error.ifNoError {
                        DecodedData.CaCat031(
                            payload = it.data,
                            senderNode = senderNode,
                            sessionId = sessionId,
                            transactionId = transactionId,
                            messageID = messageId,
                            identifier = identifier,
                            timestamp = timestamp
                        )
                    }
                }
            }
        }

    /**
     * Decodes a CaCat010 request into a removal notification whose payload is itself a Success
     * holding RemovalInformation; each subject key identifier becomes one Node, so an empty list
     * yields no removed devices.
     */
    private fun decodeCaCat010Request(data: ByteArray):
        VocmoResult<DecodedData.PushedRemovalNotification, VocmoError> =
        VocmoResult {
            carAccessCodec.decodeCaCat010Request(data)
        }.let { result ->
            when (result) {
                is VocmoResult.Failure -> result

                is VocmoResult.Success -> result.value.let { asnDecoded ->
                    asnDecoded.error.ifNoError {
                        DecodedData.PushedRemovalNotification(
                            payload = VocmoResult.Success(
                                value = RemovalInformation(
                                    removedDevices = asnDecoded.data.subjectKeyIdentifiers.map(::Node)
                                )
                            ),
                            senderNode = senderNode,
                            sessionId = sessionId,
                            transactionId = transactionId,
                            messageID = messageId,
                            identifier = identifier,
                            timestamp = timestamp
                        )
                    }
                }
            }
        }

    /**
     * Turns a nullable ErrorDto into a result: a non-null error becomes a Failure carrying its
     * code and empty details, while null runs block and wraps its value in Success, so block and
     * its reads of the decoded data run only when no error was reported.
     */
    private fun <T> ErrorDto?.ifNoError(block: () -> T): VocmoResult<T, VehicleError> =
        if (this != null) {
            code
            VocmoResult.Failure(
                error = VehicleError(
                    code = code,
                    details = emptyList()
                )
            )
        } else {
            VocmoResult.Success(
                value = block()
            )
        }

    override fun decodeMessage(
        timestamp: Int,
        data: ByteArray,
        oid: OidType,
        senderNode: Node,
        sessionId: Sessionid,
        transactionId: Transactionid,
        messageId: Int,
        identifier: ByteArray
    ): VocmoResult<DecodedData, VocmoError> {
        // These assignments must come before dispatch, because every private decoder reads the
        // fields when building its result.
        this.timestamp = timestamp
        this.senderNode = senderNode
        this.transactionId = transactionId
        this.sessionId = sessionId
        this.messageId = messageId
        this.identifier = identifier

        // The OID string is matched exactly; for example "1.3.6.1.4.1.37916.3.8.4.0.3.1" routes to
        // decodeCaCat031Response, while any unlisted OID yields a Failure with an unsupported-OID
        // message without reading data. The trailing let rebuilds each Failure around its error
        // and passes Success through, so the result fits the declared VocmoResult<DecodedData,
        // VocmoError>.
        return when (oid.value) {
            "1.3.6.1.4.1.37916.3.6.12.0.1.1" -> decodeCarAccessStateStatusUpdate(data)
            "1.3.6.1.4.1.37916.3.8.4.0.3.1" -> decodeCaCat031Response(data)
            "1.3.6.1.4.1.37916.3.8.4.0.1.0" -> decodeCaCat010Request(data)
            else -> VocmoResult.Failure(
                error = VocmoErrorImpl(
                    message = "Decoding ASN1: Oid Type not supported"
                )
            )
        }.let { result ->
            when (result) {
                is VocmoResult.Failure -> VocmoResult.Failure(error = result.error)
                is VocmoResult.Success -> result
            }
        }
    }
}
