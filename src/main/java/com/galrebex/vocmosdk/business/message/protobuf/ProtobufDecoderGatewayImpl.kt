/*
 * Turns raw protobuf bytes that arrive with an OID into typed DecodedData envelopes that carry
 * both the decoded payload and the message's transport metadata. decodeMessage first stores the
 * timestamp, sender node, session id, transaction id, message id and identifier in instance
 * fields. It then picks one private builder by the exact OID string. That builder asks either the
 * CarAccessDecoder or the RemoteVehicleServicesDecoder for the payload and combines it with the
 * stored fields into one envelope. Because the builders read shared fields instead of taking
 * parameters, they only make sense inside a decodeMessage call, and calls on one instance must not
 * overlap.
 */
package com.galrebex.vocmosdk.business.message.protobuf

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.VocmoResult.Failure
import com.galrebex.vocmosdk.api.common.VocmoResult.Success
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessDecoder
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesDecoder
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.DecodedData.BatteryChargeTorraVikGetResponse
import com.galrebex.vocmosdk.common.DecodedData.BatteryChargeTorraVikSetResponse
import com.galrebex.vocmosdk.common.DecodedData.BatteryChargeTorraVikUpdate
import com.galrebex.vocmosdk.common.DecodedData.BatteryChargeStatusResponse
import com.galrebex.vocmosdk.common.DecodedData.BatteryChargeStatusUpdate
import com.galrebex.vocmosdk.common.DecodedData.ValdaDexGetResponse
import com.galrebex.vocmosdk.common.DecodedData.ValdaDexSetResponse
import com.galrebex.vocmosdk.common.DecodedData.ValdaDexUpdate
import com.galrebex.vocmosdk.common.DecodedData.CarAccessStateResponse
import com.galrebex.vocmosdk.common.DecodedData.CarLeftUnlockedUpdate
import com.galrebex.vocmosdk.common.DecodedData.DashboardResponse
import com.galrebex.vocmosdk.common.DecodedData.DashboardUpdate
import com.galrebex.vocmosdk.common.DecodedData.DataSharingResponse
import com.galrebex.vocmosdk.common.DecodedData.DataSharingUpdate
import com.galrebex.vocmosdk.common.DecodedData.ErsResponse
import com.galrebex.vocmosdk.common.DecodedData.ErsStatusResponse
import com.galrebex.vocmosdk.common.DecodedData.ErsStatusUpdate
import com.galrebex.vocmosdk.common.DecodedData.HonkAndFlashResponse
import com.galrebex.vocmosdk.common.DecodedData.LocationResponse
import com.galrebex.vocmosdk.common.DecodedData.LocationUpdate
import com.galrebex.vocmosdk.common.DecodedData.LockUnlock
import com.galrebex.vocmosdk.common.DecodedData.OTAInstallationStatusResponse
import com.galrebex.vocmosdk.common.DecodedData.OTAInstallationStatusUpdate
import com.galrebex.vocmosdk.common.DecodedData.PairedDevice
import com.galrebex.vocmosdk.common.DecodedData.ParkingSolvezaGetInfoResponse
import com.galrebex.vocmosdk.common.DecodedData.ParkingSolvezaGetTimerListResponse
import com.galrebex.vocmosdk.common.DecodedData.ParkingSolvezaResponse
import com.galrebex.vocmosdk.common.DecodedData.ParkingSolvezaSetTimerListResponse
import com.galrebex.vocmosdk.common.DecodedData.ParkingSolvezaStatusUpdate
import com.galrebex.vocmosdk.common.DecodedData.ParkingSolvezaTimerListUpdate
import com.galrebex.vocmosdk.common.DecodedData.PassiveEntryMessage
import com.galrebex.vocmosdk.common.DecodedData.PassiveKeyStatusMessage
import com.galrebex.vocmosdk.common.DecodedData.PreCleaningLockUpdate
import com.galrebex.vocmosdk.common.DecodedData.PreCleaningResponse
import com.galrebex.vocmosdk.common.DecodedData.PreCleaningStatusResponse
import com.galrebex.vocmosdk.common.DecodedData.PreCleaningUpdate
import com.galrebex.vocmosdk.common.DecodedData.PushedClosureStatus
import com.galrebex.vocmosdk.common.DecodedData.RemovedDevice
import com.galrebex.vocmosdk.common.Node

/**
 * The two decoders split the work by OID. The car access decoder handles only the passive entry
 * and paired device routes. The remote vehicle services decoder handles every other routed OID.
 * This class never parses bytes itself; it only routes the bytes and attaches metadata to whatever
 * the decoders return.
 */
internal class ProtobufDecoderGatewayImpl(
    private val carAccessDecoder: CarAccessDecoder,
    private val remoteVehicleServicesDecoder: RemoteVehicleServicesDecoder
) : ProtobufDecoderGateway {
    /**
     * These six fields hold the metadata of the message currently being decoded. decodeMessage
     * overwrites them at the start of every call, and every private builder reads them. The zero
     * and empty starting values never reach an envelope, because the builders are private and run
     * only after decodeMessage has assigned all six. The values stay in place after a call returns
     * until the next call replaces them.
     */
    private var timestamp: Int = 0
    /**
     * Node wraps an empty byte array only as a starting value. It is replaced on the first
     * decodeMessage call, before any envelope can read it.
     */
    private var senderNode: Node = Node(byteArrayOf())
    private var sessionId: Sessionid = Sessionid(byteArrayOf())
    private var transactionId: Transactionid = Transactionid(byteArrayOf())
    private var messageId: Int = 0
    /**
     * The caller's array is stored by reference with no copy made here. Whatever the envelope does
     * with it, this field points at the same array the caller passed in.
     */
    private var identifier: ByteArray = byteArrayOf()

    /**
     * Returns one of three things: a Success holding the envelope, a Failure produced by the
     * chosen builder path, or a Failure for an OID that has no route. For example, oid.value
     * "1.3.6.1.4.1.37916.3.6.10.0.0.2" routes to decodeLockUnlockResponse and yields a LockUnlock
     * carrying this call's messageId and timestamp. Builders that call Success(...) directly have
     * no catch, so a decoder exception on those paths leaves this method.
     */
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
        // All six assignments must come before the when. The selected builder reads these fields
        // while it constructs the envelope. If the assignments moved after the routing, each
        // envelope would carry the previous message's metadata. The fields are updated even when
        // the OID turns out to be unsupported.
        this.timestamp = timestamp
        this.senderNode = senderNode
        this.sessionId = sessionId
        this.transactionId = transactionId
        this.messageId = messageId
        this.identifier = identifier
        // Matching is exact string equality on oid.value, so an OID with extra whitespace or a
        // different suffix falls through to else. Some routes share a target: five OIDs reach
        // decodeLockUnlockResponse, and three builders produce ParkingSolvezaStatusUpdate. For an
        // unknown value such as "1.2.3", the else branch returns Failure with the message
        // "Decoding PB: Oid Type not supported: 1.2.3", and neither decoder is called.
        return when (oid.value) {
            // Locations
            "1.3.6.1.4.1.37916.3.6.19.0.0.1" ->
                decodeLocationUpdate(data = data)
            "1.3.6.1.4.1.37916.3.6.19.0.0.3" ->
                decodeLocationResponse(data = data)
            //ERS
            "1.3.6.1.4.1.37916.3.6.20.0.1.3" ->
                decodeERSStatusResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.20.0.0.3" ->
                decodeERSResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.20.0.1.1" ->
                decodeERSUpdate(data = data)
            //Leave Car Unlocked
            "1.3.6.1.4.1.37916.3.6.22.0.0.1" ->
                decodeCarLeftUnlockedUpdate(data = data)
            // Car Access State
            "1.3.6.1.4.1.37916.3.6.12.0.1.3" ->
                decodeCarAccessStateResponse(data = data)
            // Data Sharing
            "1.3.6.1.4.1.37916.3.6.12.1.1.1" ->
                decodeDataSharingUpdate(data = data)
            "1.3.6.1.4.1.37916.3.6.12.1.1.3" ->
                decodeDataSharingResponse(data = data)
            // OTA
            "1.3.6.1.4.1.37916.3.6.12.2.1.3" ->
                decodeOTAInstallationStatusResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.12.2.0.1" ->
                decodeOTAInstallationStatusUpdate(data = data)
            // Lock / Unlock
            "1.3.6.1.4.1.37916.3.6.6.0.0.2" ->
                decodeLockUnlockResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.7.0.0.2" ->
                decodeLockUnlockResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.10.0.0.2" ->
                decodeLockUnlockResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.11.0.0.2" ->
                decodeLockUnlockResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.13.0.1.1" ->
                decodeLockUnlockResponse(data = data)
            // Lighting and horn
            "1.3.6.1.4.1.37916.3.6.9.0.0.2" ->
                decodeHonkAndFlashResponse(data = data)
            // Pushed Closures
            "1.3.6.1.4.1.37916.3.6.13.0.0.1" ->
                decodePushedClosureStatus(data = data)
            //Passive Entry
            "1.3.6.1.4.1.37916.3.8.13.0.1.0" ->
                decodePassiveKeyStatusMessage(data)
            "1.3.6.1.4.1.37916.3.8.13.0.0.2" ->
                decodePassiveKeyResponse(data)
            //Paired devices
            "1.3.6.1.4.1.37916.3.8.10.0.0.2" ->
                decodePairedDevicesResponse(data)
            "1.3.6.1.4.1.37916.3.8.10.0.1.1" ->
                decodeRemovedDevicesResponse(data)
            "1.3.6.1.4.1.37916.3.8.11.0.1.1" ->
                decodeRemovedDeviceSelfResponse(data)
            "1.3.6.1.4.1.37916.3.8.10.0.2.1" ->
                decodeFactoryResetResponse(data)
            //Dashboard
            "1.3.6.1.4.1.37916.3.6.5.0.0.3" ->
                decodeDashboardStatusResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.5.0.0.1" ->
                decodeDashboardStatusUpdate(data = data)
            // Solveza
            "1.3.6.1.4.1.37916.3.6.8.0.0.2" ->
                decodeParkingSolvezaResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.14.0.0.1" ->
                decodeParkingSolvezaUpdate(data = data)

            "1.3.6.1.4.1.37916.3.6.14.1.1.3" ->
                decodeGetParkingSolvezaInfoResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.14.1.0.1" ->
                decodeParkingSolvezaInfoUpdate(data = data)
            "1.3.6.1.4.1.37916.3.6.14.2.0.1" ->
                decodeParkingSolvezaNotifUpdate(data = data)

            // Solveza -> Timer
            "1.3.6.1.4.1.37916.3.6.18.0.0.2" ->
                decodeParkingSolvezaGetTimerListResponse(data = data)

            "1.3.6.1.4.1.37916.3.6.17.0.0.2" ->
                decodeParkingSolvezaSetTimerListResponse(data = data)

            "1.3.6.1.4.1.37916.3.6.18.0.0.0" ->
                decodeParkingSolvezaTimerListUpdate(data = data)
            // Battery Charging
            "1.3.6.1.4.1.37916.3.6.3.0.1.1" ->
                decodeBatteryChargeStatusResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.3.0.0.1" ->
                decodeBatteryChargeStatusUpdate(data = data)
            // Battery charging -> Timer
            "1.3.6.1.4.1.37916.3.6.21.0.2.3" ->
                decodeSetValdaDexResponse(data = data)

            "1.3.6.1.4.1.37916.3.6.21.0.1.3" ->
                decodeGetValdaDexResponse(data = data)

            "1.3.6.1.4.1.37916.3.6.21.0.1.1" ->
                decodeValdaDexUpdate(data = data)
            // Battery Charge Amperage Limit
            "1.3.6.1.4.1.37916.3.6.21.1.2.3" ->
                decodeBatteryChargeTorraVikSetResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.21.1.1.3" ->
                decodeBatteryChargeTorraVikGetResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.21.1.1.1" ->
                decodeBatteryChargeTorraVikUpdate(data = data)
            // Pre Cleaning req
            "1.3.6.1.4.1.37916.3.6.15.0.0.3" ->
                decodePreCleaningResponse(data = data)
            "1.3.6.1.4.1.37916.3.6.15.0.0.1" ->
                decodePreCleaningUpdate(data)
            // Pre Cleaning lock
            "1.3.6.1.4.1.37916.3.6.15.1.0.1" ->
                decodePreCleaningLockUpdate(data)
            // Pre Cleaning Status
            "1.3.6.1.4.1.37916.3.6.15.2.0.3" ->
                decodePreCleaningStatusResponse(data)

            else ->
                Failure(
                    VocmoErrorImpl("Decoding PB: Oid Type" +
                            " not supported: ${oid.value}")
                )
        }
    }

    /**
     * Pre-cleaning status response. The decoder's return value becomes the payload as it is, with
     * no Success or Failure match here, and the envelope is built inside a VocmoResult block.
     */
    private fun decodePreCleaningStatusResponse(data: ByteArray): VocmoResult<PreCleaningStatusResponse, VocmoError> {
        // Unlike the builders that call Success(...) directly, the outcome here depends on the
        // VocmoResult builder. That includes how a throw from the decoder call inside the block is
        // handled.
        return VocmoResult {
            // The payload argument is evaluated as part of the constructor call, so the decoder
            // runs exactly once per message. Its value sits next to the metadata read from the
            // fields.
            PreCleaningStatusResponse(
                payload = remoteVehicleServicesDecoder.decodePreCleaningStatusResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }
    }

    /**
     * Pre-cleaning lock update. Unlike update builders such as decodeDataSharingUpdate, this one
     * does not match the decoder result as Success or Failure. Whatever the decoder returns is
     * stored as the payload.
     */
    private fun decodePreCleaningLockUpdate(data: ByteArray): VocmoResult<PreCleaningLockUpdate, VocmoError> {
        return VocmoResult {
            // The field values read here are the ones decodeMessage assigned just before routing
            // to this method.
            PreCleaningLockUpdate(
                payload = remoteVehicleServicesDecoder.decodePreCleaningLockUpdate(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }
    }

    /**
     * Pre-cleaning update follows the same block-wrapped shape as the lock update. Only the
     * decoder method and the envelope type differ.
     */
    private fun decodePreCleaningUpdate(data: ByteArray): VocmoResult<PreCleaningUpdate, VocmoError> {
        return VocmoResult {
            PreCleaningUpdate(
                payload = remoteVehicleServicesDecoder.decodePreCleaningUpdate(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }
    }

    /**
     * Pre-cleaning response builder. It shares its shape with the other three pre-cleaning
     * builders, and all four use the remote vehicle services decoder.
     */
    private fun decodePreCleaningResponse(data: ByteArray): VocmoResult<PreCleaningResponse, VocmoError> {
        return VocmoResult {
            PreCleaningResponse(
                payload = remoteVehicleServicesDecoder.decodePreCleaningResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }
    }

    /**
     * Returns Success(...) directly, so the result is never a Failure value. If the decoder
     * throws, nothing in this class catches the exception, and it propagates out of decodeMessage.
     */
    private fun decodeBatteryChargeTorraVikSetResponse(data: ByteArray): VocmoResult<BatteryChargeTorraVikSetResponse, VocmoError> =
        Success(
            BatteryChargeTorraVikSetResponse(
                payload = remoteVehicleServicesDecoder.decodeBatteryChargeTorraVikSetResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * This is the get counterpart of the set response above, with the same Success-only shape. The
     * two differ only in the decoder method called and the envelope type built.
     */
    private fun decodeBatteryChargeTorraVikGetResponse(data: ByteArray): VocmoResult<BatteryChargeTorraVikGetResponse, VocmoError> =
        Success(
            BatteryChargeTorraVikGetResponse(
                payload = remoteVehicleServicesDecoder.decodeBatteryChargeTorraVikGetResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * Here the decoder itself returns a VocmoResult. A Success has its value unwrapped into the
     * envelope. A Failure is returned as the same object, so the caller sees the decoder's own
     * error unchanged.
     */
    private fun decodeBatteryChargeTorraVikUpdate(data: ByteArray): VocmoResult<BatteryChargeTorraVikUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeBatteryChargeTorraVikUpdate(data)) {
            is VocmoResult.Success -> {
                // The envelope is constructed only on the Success branch, so metadata is never
                // attached to a failed decode.
                val updateData = BatteryChargeTorraVikUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // Re-wraps the envelope in a new Success, because the decoder's Success held the
                // bare payload and not the envelope.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * Set response for ValdaDex uses the Success-only shape. A decoding problem therefore surfaces
     * as a thrown exception, not as a Failure value.
     */
    private fun decodeSetValdaDexResponse(data: ByteArray): VocmoResult<ValdaDexSetResponse, VocmoError> =
        Success(
            ValdaDexSetResponse(
                payload = remoteVehicleServicesDecoder.decodeSetValdaDexResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * Get response for ValdaDex has the same shape as the set response. Only the decoder method
     * and envelope type change.
     */
    private fun decodeGetValdaDexResponse(data: ByteArray): VocmoResult<ValdaDexGetResponse, VocmoError> =
        Success(
            ValdaDexGetResponse(
                payload = remoteVehicleServicesDecoder.decodeGetValdaDexResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * ValdaDex update follows the match-and-wrap pattern: the decoder's Failure passes through
     * untouched, and a Success payload gets the metadata added.
     */
    private fun decodeValdaDexUpdate(data: ByteArray): VocmoResult<ValdaDexUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeValdaDexUpdate(data)) {
            is VocmoResult.Success -> {
                // response.value is the bare payload extracted from the decoder's Success, and it
                // is placed into the envelope unmodified.
                val updateData = ValdaDexUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // The outer result type changes from the decoder's payload type to ValdaDexUpdate.
                // Only this new Success carries the change; the Failure branch keeps the decoder's
                // object.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * Battery charge status response is built with Success directly. Compare
     * decodeBatteryChargeStatusUpdate below, which can return a Failure from its decoder.
     */
    private fun decodeBatteryChargeStatusResponse(data: ByteArray): VocmoResult<BatteryChargeStatusResponse, VocmoError> =
        Success(
            BatteryChargeStatusResponse(
                payload = remoteVehicleServicesDecoder.decodeBatteryChargeStatusResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * Battery charge status update: the decoder's VocmoResult is matched exhaustively on its
     * Success and Failure subtypes.
     */
    private fun decodeBatteryChargeStatusUpdate(data: ByteArray): VocmoResult<BatteryChargeStatusUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeBatteryChargeStatusUpdate(data)) {
            is VocmoResult.Success -> {
                // Metadata is attached only after the decoder succeeds, using the fields set by
                // decodeMessage for this same message.
                val updateData = BatteryChargeStatusUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // The Success returned here holds the envelope. On the other branch, the Failure
                // from the decoder is the value decodeMessage returns.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * Paired devices response, decoded by the car access decoder and built inside a VocmoResult
     * block.
     */
    private fun decodePairedDevicesResponse(data: ByteArray): VocmoResult<PairedDevice, VocmoError> =
        VocmoResult {
            // PairedDevice takes the decoder's return value as its payload, with no unwrap step in
            // this method.
            PairedDevice(
                payload = carAccessDecoder.decodePairedDevicesResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * Removed devices response produces the RemovedDevice type. Two other builders also produce
     * it, so the envelope type alone does not reveal which OID arrived.
     */
    private fun decodeRemovedDevicesResponse(data: ByteArray): VocmoResult<RemovedDevice, VocmoError> =
        VocmoResult {
            // The payload comes from decodeRemovedDevicesResponse on the car access decoder.
            RemovedDevice(
                payload = carAccessDecoder.decodeRemovedDevicesResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * Self-removal also yields RemovedDevice, but its payload comes from a different car access
     * decoder method.
     */
    private fun decodeRemovedDeviceSelfResponse(data: ByteArray): VocmoResult<RemovedDevice, VocmoError> =
        VocmoResult {
            // Only the payload source differs from the builder above. The metadata fields and the
            // envelope type are the same.
            RemovedDevice(
                payload = carAccessDecoder.decodeRemovedDeviceSelfResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * The factory reset route calls decodeEndOwnershipResponse and still wraps the result as
     * RemovedDevice. This is the third route that produces that type.
     */
    private fun decodeFactoryResetResponse(data: ByteArray): VocmoResult<RemovedDevice, VocmoError> =
        VocmoResult {
            // Receivers that need to tell the three RemovedDevice sources apart can only use the
            // payload content or the metadata, not the envelope type.
            RemovedDevice(
                payload = carAccessDecoder.decodeEndOwnershipResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * Passive key response built with Success directly from the car access decoder. It has no
     * Failure path of its own.
     */
    private fun decodePassiveKeyResponse(data: ByteArray): VocmoResult<PassiveEntryMessage, VocmoError> =
        Success(
            PassiveEntryMessage(
                payload = carAccessDecoder.decodePassiveKeyResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * The declared return type is Success<PassiveKeyStatusMessage>, not VocmoResult, so this
     * method cannot return a Failure value. It still fits the when in decodeMessage because
     * Success is a VocmoResult.
     */
    private fun decodePassiveKeyStatusMessage(data: ByteArray): Success<PassiveKeyStatusMessage> =
        Success(
            PassiveKeyStatusMessage(
                payload = carAccessDecoder.decodePassiveKeyStatusMessage(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * Pushed closure status is built inside a VocmoResult block from the remote vehicle services
     * decoder.
     */
    private fun decodePushedClosureStatus(data: ByteArray): VocmoResult<PushedClosureStatus, VocmoError> =
        VocmoResult {
            // The payload is stored as returned by decodePushedClosureStatus.
            PushedClosureStatus(
                payload = remoteVehicleServicesDecoder.decodePushedClosureStatus(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * Honk and flash response uses the Success-only shape, so a decoder exception escapes to the
     * caller of decodeMessage.
     */
    private fun decodeHonkAndFlashResponse(data: ByteArray): VocmoResult<HonkAndFlashResponse, VocmoError> =
        Success(
            HonkAndFlashResponse(
                payload = remoteVehicleServicesDecoder.decodeHonkAndFlashResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * The shared target of five OID routes. Every one of them yields a LockUnlock envelope from
     * the same decoder method, so the OID that triggered it is not recorded in the result type.
     */
    private fun decodeLockUnlockResponse(data: ByteArray): VocmoResult<LockUnlock, VocmoError> {
        // The five routes share this single VocmoResult-wrapped construction. Changing it changes
        // the result for all five OIDs at once.
        return VocmoResult {
            // messageID and transactionId in the envelope are what distinguish responses arriving
            // on different lock/unlock OIDs.
            LockUnlock(
                payload = remoteVehicleServicesDecoder.decodeLockUnlockResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }
    }

    /**
     * OTA installation status response is built with Success directly, unlike the OTA update
     * below, which can pass a decoder Failure through.
     */
    private fun decodeOTAInstallationStatusResponse(data: ByteArray): VocmoResult<OTAInstallationStatusResponse, VocmoError> =
        Success(
            OTAInstallationStatusResponse(
                payload = remoteVehicleServicesDecoder.decodeOTAInstallationStatusResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * OTA update: the decoder returns a VocmoResult that is matched. A Success gets the metadata
     * added; a Failure is returned unchanged.
     */
    private fun decodeOTAInstallationStatusUpdate(data: ByteArray): VocmoResult<OTAInstallationStatusUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeOTAInstallationStatusUpdate(data)) {
            is VocmoResult.Success -> {
                // This is built only on the decoder's Success branch, using response.value as the
                // payload.
                val updateData = OTAInstallationStatusUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // Re-wraps the envelope, replacing the decoder's Success that held the bare
                // payload.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * Data sharing update uses match-and-wrap over the decoder's VocmoResult. The error inside a
     * Failure is preserved as is.
     */
    private fun decodeDataSharingUpdate(data: ByteArray): VocmoResult<DataSharingUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeDataSharingUpdate(data)) {
            is VocmoResult.Success -> {
                // The envelope gets the payload unwrapped from the decoder's Success, plus the
                // current metadata fields.
                val updateData = DataSharingUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // This Success carries the typed DataSharingUpdate that decodeMessage returns for
                // this OID.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * The declared return type is Success<DataSharingResponse>, so no Failure value is possible
     * here. The paired update builder above can return one.
     */
    private fun decodeDataSharingResponse(data: ByteArray): Success<DataSharingResponse> =
        Success(
            DataSharingResponse(
                payload = remoteVehicleServicesDecoder.decodeDataSharingResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * Location update is the only builder that nests results. The decoder returns its own
     * VocmoResult, and that call sits in a second VocmoResult block. The result is therefore two
     * levels deep and has to be unwrapped twice before the envelope can be built.
     */
    private fun decodeLocationUpdate(data: ByteArray): VocmoResult<LocationUpdate, VocmoError> {
        // The decoder's own result ends up wrapped inside the catching result
        return VocmoResult {
            // Only the decoder call sits inside this block. The envelope is built afterwards in
            // let, from whatever this block produced.
            remoteVehicleServicesDecoder.decodeLocationUpdate(data)
        }.let {
            // The try is needed because the inner unwrap throws when the decoder's own result is
            // not a Success. Catching it here turns that throw into a Failure instead of letting
            // it escape decodeMessage.
            try {
                // If the outer result is a Success, the inner result is inspected next. If the
                // outer result is a Failure, it is returned unchanged without building anything.
                when (it) {
                    is VocmoResult.Success -> {
                        // Example trace: the outer block succeeds, but the decoder returned a
                        // Failure. The inner when throws an Exception with the message "Could not
                        // get value from success block". The catch then returns Failure(VocmoEx)
                        // with that same message, so the error carried by the decoder's own
                        // Failure is not the one reported. A throw from the LocationUpdate
                        // constructor ends in the same catch.
                        val updateData = LocationUpdate(
                            payload = (it.value.let { locationResult ->
                                when (locationResult) {
                                    is VocmoResult.Success -> locationResult.value
                                    else ->
                                        throw Exception("Could not get value from success block")
                                }
                            }),
                            senderNode = senderNode,
                            sessionId = sessionId,
                            transactionId = transactionId,
                            messageID = messageId,
                            identifier = identifier,
                            timestamp = timestamp
                        )
                        // This is reached only when both levels were Success. The envelope then
                        // carries the inner payload.
                        Success(updateData)
                    }
                    is VocmoResult.Failure -> it
                }
            } catch (e: Exception) {
                // An exception's message can be null, in which case "Unknown error" is used. The
                // caught exception itself is kept in VocmoEx as ex.
                Failure(
                    VocmoEx(
                        message = e.message ?: "Unknown error",
                        ex = e
                    )
                )
            }
        }
    }

    /**
     * Location response, unlike the update, takes the decoder's value directly into a Success. It
     * has no nested unwrap and no catch.
     */
    private fun decodeLocationResponse(data: ByteArray): VocmoResult<LocationResponse, VocmoError> =
        Success(
            LocationResponse(
                payload = remoteVehicleServicesDecoder.decodeLocationResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * ERS status response is built inside a VocmoResult block.
     */
    private fun decodeERSStatusResponse(data: ByteArray): VocmoResult<ErsStatusResponse, VocmoError> =
        VocmoResult {
            // The decoder's return value is used directly as the payload.
            ErsStatusResponse(
                payload = remoteVehicleServicesDecoder.decodeERSStatusResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * ERS response has the same block-wrapped shape as the status response. Only the decoder
     * method and envelope type differ.
     */
    private fun decodeERSResponse(data: ByteArray): VocmoResult<ErsResponse, VocmoError> =
        VocmoResult {
            // The payload comes from decodeERSResponse, built for the OID routed under the ERS
            // group.
            ErsResponse(
                payload = remoteVehicleServicesDecoder.decodeERSResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * ERS update matches the decoder's VocmoResult. A Failure is passed through, and a Success
     * gets wrapped as ErsStatusUpdate.
     */
    private fun decodeERSUpdate(data: ByteArray): VocmoResult<ErsStatusUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeERSUpdate(data)) {
            is VocmoResult.Success -> {
                // The envelope type is ErsStatusUpdate even though the decoder method is named
                // decodeERSUpdate. Receivers see only this type.
                val updateData = ErsStatusUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // The Success holds the envelope. On the other branch, the decoder's Failure is
                // what the caller sees.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * The dashboard update route calls decodeDashboardUpdate and passes its Failure through
     * unchanged.
     */
    private fun decodeDashboardStatusUpdate(data: ByteArray): VocmoResult<DashboardUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeDashboardUpdate(data)) {
            is VocmoResult.Success -> {
                // This is built only on Success, with response.value as the payload and the
                // metadata of the current message.
                val updateData = DashboardUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // Re-wraps the envelope so the result type becomes DashboardUpdate.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * The declared return type is Success<DashboardResponse>, so a decoding problem here can only
     * surface as a thrown exception, never as a Failure value.
     */
    private fun decodeDashboardStatusResponse(data: ByteArray): Success<DashboardResponse> =
        Success(
            DashboardResponse(
                payload = remoteVehicleServicesDecoder.decodeDashboardResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        )

    /**
     * Parking Solveza info get-response is built inside a VocmoResult block.
     */
    private fun decodeGetParkingSolvezaInfoResponse(data: ByteArray): VocmoResult<ParkingSolvezaGetInfoResponse, VocmoError> =
        VocmoResult {
            // The payload comes from decodeGetParkingSolvezaInfoResponse. Its update counterpart,
            // by contrast, produces ParkingSolvezaStatusUpdate.
            ParkingSolvezaGetInfoResponse(
                payload = remoteVehicleServicesDecoder.decodeGetParkingSolvezaInfoResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * The decoder's Failure passes through; a Success is wrapped as
     * ParkingSolvezaStatusUpdate.
     */
    private fun decodeParkingSolvezaUpdate(data: ByteArray): VocmoResult<ParkingSolvezaStatusUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeParkingSolvezaUpdate(data)) {
            is VocmoResult.Success -> {
                // Metadata is joined with the decoded value only on the Success branch.
                val updateData = ParkingSolvezaStatusUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // The new Success holds the envelope and replaces the decoder's Success, which
                // held only the payload.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * Info updates produce the same ParkingSolvezaStatusUpdate type as the status update
     * OID, so receivers cannot tell them apart by type.
     */
    private fun decodeParkingSolvezaInfoUpdate(data: ByteArray): VocmoResult<ParkingSolvezaStatusUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeParkingSolvezaInfoUpdate(data)) {
            is VocmoResult.Success -> {
                // The construction is identical to the status update builder. Only the decoder
                // method differs, so both decoders must yield a payload that
                // ParkingSolvezaStatusUpdate accepts.
                val updateData = ParkingSolvezaStatusUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // On success, this returns the same outer type as the status update route.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * Notification updates also produce ParkingSolvezaStatusUpdate, the third OID mapped to
     * that type.
     */
    private fun decodeParkingSolvezaNotifUpdate(data: ByteArray): VocmoResult<ParkingSolvezaStatusUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeParkingSolvezaNotifUpdate(data)) {
            is VocmoResult.Success -> {
                // The notification payload goes into the same envelope type. Only the metadata and
                // the payload content distinguish it.
                val updateData = ParkingSolvezaStatusUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // Wraps the envelope. The Failure branch still keeps the notification decoder's
                // own error.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * The Parking Solveza response is built inside a VocmoResult block, not matched, so the
     * decoder's return value becomes the payload directly.
     */
    private fun decodeParkingSolvezaResponse(data: ByteArray): VocmoResult<ParkingSolvezaResponse, VocmoError> =
        VocmoResult {
            // The payload comes from decodeParkingSolvezaResponse, paired here with the current
            // metadata fields.
            ParkingSolvezaResponse(
                payload = remoteVehicleServicesDecoder.decodeParkingSolvezaResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * The get-timer-list response has the block-wrapped shape used by the other Solveza responses.
     */
    private fun decodeParkingSolvezaGetTimerListResponse(data: ByteArray): VocmoResult<ParkingSolvezaGetTimerListResponse, VocmoError> =
        VocmoResult {
            // The payload is taken as returned by decodeParkingSolvezaGetTimerListResponse.
            ParkingSolvezaGetTimerListResponse(
                payload = remoteVehicleServicesDecoder.decodeParkingSolvezaGetTimerListResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * The set-timer-list response has the same shape as the get response. Only the decoder method
     * and envelope type change.
     */
    private fun decodeParkingSolvezaSetTimerListResponse(data: ByteArray): VocmoResult<ParkingSolvezaSetTimerListResponse, VocmoError> =
        VocmoResult {
            // The payload comes from decodeParkingSolvezaSetTimerListResponse.
            ParkingSolvezaSetTimerListResponse(
                payload = remoteVehicleServicesDecoder.decodeParkingSolvezaSetTimerListResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * The timer list update matches the decoder's VocmoResult. A Failure passes through, and a
     * Success is wrapped with metadata.
     */
    private fun decodeParkingSolvezaTimerListUpdate(data: ByteArray): VocmoResult<ParkingSolvezaTimerListUpdate, VocmoError> =
        when (val response = remoteVehicleServicesDecoder.decodeParkingSolvezaTimerListUpdate(data)) {
            is VocmoResult.Success -> {
                // This is built only when the decoder succeeded, using its unwrapped value.
                val updateData = ParkingSolvezaTimerListUpdate(
                    payload = response.value,
                    senderNode = senderNode,
                    sessionId = sessionId,
                    transactionId = transactionId,
                    messageID = messageId,
                    identifier = identifier,
                    timestamp = timestamp
                )
                // Returns the typed timer list update that decodeMessage hands to its caller.
                Success(updateData)
            }
            is VocmoResult.Failure -> response
        }

    /**
     * The car-left-unlocked update does not match a decoder result. It wraps the decoder's return
     * value in a VocmoResult block, unlike the other update builders that pass a Failure through.
     */
    private fun decodeCarLeftUnlockedUpdate(data: ByteArray): VocmoResult<CarLeftUnlockedUpdate, VocmoError> =
        VocmoResult {
            // The payload is stored as returned by decodeCarLeftUnlockedUpdate.
            CarLeftUnlockedUpdate(
                payload = remoteVehicleServicesDecoder.decodeCarLeftUnlockedUpdate(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }

    /**
     * The car access state response comes from the remote vehicle services decoder, not the car
     * access decoder, and is built inside a VocmoResult block.
     */
    private fun decodeCarAccessStateResponse(data: ByteArray): VocmoResult<CarAccessStateResponse, VocmoError> =
        VocmoResult {
            // The envelope pairs the decoder's value with the metadata stored at the start of this
            // decodeMessage call.
            CarAccessStateResponse(
                payload = remoteVehicleServicesDecoder.decodeCarAccessStateResponse(data),
                senderNode = senderNode,
                sessionId = sessionId,
                transactionId = transactionId,
                messageID = messageId,
                identifier = identifier,
                timestamp = timestamp
            )
        }
}
