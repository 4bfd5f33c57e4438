package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.api.entities.CarLeftUnlockedStatus
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage

import kotlin.Unit

/**
 * Decodes raw payloads of remote vehicle service messages; every method reports failure as
 * VocmoError. Response and update decoders often share one result type (location, ERS status, data
 * sharing, OTA, amperage limit, solveza, battery charge status, pre cleaning). The caller
 * must therefore pick the decoder by message kind, since the result does not show which was used.
 * The ERS, honk and flash, pre cleaning and set battery charge timer decoders return Unit, so
 * success carries no data. Setting a solveza timer list, by contrast, returns the timer
 * list.
 */
interface RemoteVehicleServicesDecoder : DashboardServiceDecoder {
    /**
     * Parse a byte array as car location response message
     *
     * @param data message payload data as byte array
     * @return decoded car location data structure
     */
    fun decodeLocationResponse(data: ByteArray): VocmoResult<Location, VocmoError>

    /**
     * Parse a byte array as car location update message
     *
     * @param data message payload data as byte array
     * @return decoded car location data structure
     */
    fun decodeLocationUpdate(data: ByteArray): VocmoResult<Location, VocmoError>

    /**
     * Parse a byte array as ERS status response message
     *
     * @param data message payload data as byte array
     * @return decoded ERS status data structure
     */
    fun decodeERSStatusResponse(data: ByteArray): VocmoResult<ErsStatusMessage, VocmoError>

    /**
     * Parse a byte array as ERS status update message
     *
     * @param data message payload data as byte array
     * @return decoded ERS status data structure
     */
    fun decodeERSUpdate(data: ByteArray): VocmoResult<ErsStatusMessage, VocmoError>

    /**
     * Parse a byte array as ERS response message
     *
     * @param data message payload data as byte array
     * @return Unit encoded in VocmoResult
     */
    fun decodeERSResponse(data: ByteArray): VocmoResult<Unit, VocmoError>

    /**
     * Parse a byte array as car left unlocked update message
     *
     * @param data message payload data as byte array
     * @return decoded car left unlocked data structure
     */
    fun decodeCarLeftUnlockedUpdate(data: ByteArray): VocmoResult<CarLeftUnlockedStatus, VocmoError>

    /**
     * Parse a byte array as data sharing response message
     *
     * @param data message payload data as byte array
     * @return decoded data sharing data structure
     */
    fun decodeDataSharingResponse(data: ByteArray): VocmoResult<DataSharingMessage, VocmoError>

    /**
     * Parse a byte array as data sharing update message
     *
     * @param data message payload data as byte array
     * @return decoded data sharing data structure
     */
    fun decodeDataSharingUpdate(data: ByteArray): VocmoResult<DataSharingMessage, VocmoError>

    /**
     * Parse a byte array as car access status response message
     *
     * @param data message payload data as byte array
     * @return decoded car access status data structure
     */
    fun decodeCarAccessStateResponse(data: ByteArray): VocmoResult<CarAccessStateMessage, VocmoError>

    /**
     * Parse a byte array as response message for car locator/honk and flash service
     *
     * @param data message payload data as byte array
     * @return Unit encoded in VocmoResult
     */
    fun decodeHonkAndFlashResponse(data: ByteArray): VocmoResult<Unit, VocmoError>

    /**
     * Parse a byte array as parking solveza request response message
     *
     * @param data message payload data as byte array
     * @return decoded solveza response message
     */
    fun decodeParkingSolvezaResponse(data: ByteArray): VocmoResult<SolvezaRequestResponseMessage, VocmoError>

    /**
     * Parse a byte array as parking lock update message
     *
     * @param data message payload data as byte array
     * @return decoded push parking code data structure
     */
    fun decodePushedClosureStatus(data: ByteArray): VocmoResult<RemoteServiceResponse, VocmoError>

    /**
     * Parse a byte array as parking solveza info update message
     *
     * @param data message payload data as byte array
     * @return decoded parking solveza data in SolvezaInfoResponse.SolvezaInfoUpdate
     * data structure
     */
    fun decodeParkingSolvezaInfoUpdate(data: ByteArray): VocmoResult<SolvezaUpdateMessage, VocmoError>

    /**
     * Parse a byte array as parking solveza timerlist update message
     *
     * @param data message payload data as byte array
     * @return decoded parking solveza timerlist data in SolvezaTimerListMessage
     * data structure
     */
    fun decodeParkingSolvezaTimerListUpdate(data: ByteArray): VocmoResult<SolvezaTimerListMessage, VocmoError>

    /**
     * Parse a byte array as parking solveza get timerlist response message
     *
     * @param data message payload data as byte array
     * @return decoded parking solveza get timerlist data in SolvezaTimerListMessage
     * data structure
     */
    fun decodeParkingSolvezaGetTimerListResponse(data: ByteArray): VocmoResult<SolvezaTimerListMessage, VocmoError>

    /**
     * Parse a byte array as parking solveza set timerlist response message
     *
     * @param data message payload data as byte array
     * @return SolvezaTimerListMessage data structure
     */
    fun decodeParkingSolvezaSetTimerListResponse(data: ByteArray): VocmoResult<SolvezaTimerListMessage, VocmoError>

    /**
     * Parse a byte array as parking solveza get info response message
     *
     * @param data message payload data as byte array
     * @return SolvezaInfoResponse.SolvezaInfoResponse
     */
    fun decodeGetParkingSolvezaInfoResponse(data: ByteArray): VocmoResult<SolvezaInfoResponseMessage, VocmoError>

    /**
     * Parse a byte array as parking solveza notification update message
     * Valid only after parking solveza request has been made
     *
     * @param data message payload data as byte array
     * @return SolvezaInfoResponse.SolvezaNotifUpdate
     */
    fun decodeParkingSolvezaNotifUpdate(data: ByteArray): VocmoResult<SolvezaUpdateMessage, VocmoError>

    /**
     * Parse a byte array as parking solveza update message
     *
     * @param data message payload data as byte array
     * @return SolvezaUpdateMessage data structure
     */
    fun decodeParkingSolvezaUpdate(data: ByteArray): VocmoResult<SolvezaUpdateMessage, VocmoError>

    /**
     * Parse a byte array as Over the air installation status response message
     *
     * @param data message payload data as byte array
     * @return decoded over the air installation data structure
     */
    fun decodeOTAInstallationStatusResponse(data: ByteArray): VocmoResult<OTAInstallationStatusMessage, VocmoError>

    /**
     * Parse a byte array as Over the air installation status update message
     *
     * @param data message payload data as byte array
     * @return decoded over the air installation data structure
     */
    fun decodeOTAInstallationStatusUpdate(data: ByteArray): VocmoResult<OTAInstallationStatusMessage, VocmoError>

    /**
     * Parse a byte array as battery charge amperage limit get response message
     *
     * @param data message payload data as byte array
     * @return decoded battery charge amperage limit data structure
     */
    fun decodeBatteryChargeTorraVikGetResponse(data: ByteArray): VocmoResult<BatteryChargeTorraVikMessage, VocmoError>

    /**
     * Parse a byte array as battery charge amperage limit set response message
     *
     * @param data message payload data as byte array
     * @return decoded battery charge amperage limit data structure
     */
    fun decodeBatteryChargeTorraVikSetResponse(data: ByteArray): VocmoResult<BatteryChargeTorraVikMessage, VocmoError>

    /**
     * Parse a byte array as battery charge amperage update message
     *
     * @param data message payload data as byte array
     * @return decoded battery charge amperage limit data structure
     */
    fun decodeBatteryChargeTorraVikUpdate(data: ByteArray): VocmoResult<BatteryChargeTorraVikMessage, VocmoError>

    /**
     * Answer to composeBatteryChargeStatusRequest.
     */
    fun decodeBatteryChargeStatusResponse(data: ByteArray): VocmoResult<BatteryChargeStatusMessage, VocmoError>
    /**
     * Update form of battery charge status, with the same BatteryChargeStatusMessage type as the
     * response above.
     */
    fun decodeBatteryChargeStatusUpdate(data: ByteArray): VocmoResult<BatteryChargeStatusMessage, VocmoError>
    /**
     * Answer to composeLockUnlockRequest. It shares the RemoteServiceResponse type with
     * decodePushedClosureStatus.
     */
    fun decodeLockUnlockResponse(data: ByteArray): VocmoResult<RemoteServiceResponse, VocmoError>
    /**
     * Answer to composePreCleaningStatusRequest.
     */
    fun decodePreCleaningStatusResponse(data: ByteArray): VocmoResult<PreCleaningStatus, VocmoError>

    /**
     * Answer to composePreCleaningRequest. Success carries Unit, so pre cleaning state comes only
     * from the status and update decoders.
     */
    fun decodePreCleaningResponse(data: ByteArray): VocmoResult<Unit, VocmoError>
    /**
     * Pre cleaning lock update, with the same PreCleaningStatus type as decodePreCleaningUpdate
     * and the status response.
     */
    fun decodePreCleaningLockUpdate(data: ByteArray): VocmoResult<PreCleaningStatus, VocmoError>
    /**
     * General pre cleaning update, with the same result type as the lock update above.
     */
    fun decodePreCleaningUpdate(data: ByteArray): VocmoResult<PreCleaningStatus, VocmoError>
    /**
     * Battery charge timer update. The result is ValdaDexRemoteMessage, not the
     * ValdaDexMessage taken by composeSetValdaDexRequest.
     */
    fun decodeValdaDexUpdate(data: ByteArray): VocmoResult<ValdaDexRemoteMessage, VocmoError>
    /**
     * Answer to composeGetValdaDexRequest, with the same type as the update above.
     */
    fun decodeGetValdaDexResponse(data: ByteArray): VocmoResult<ValdaDexRemoteMessage, VocmoError>
    /**
     * Answer to composeSetValdaDexRequest. It yields Unit on success, so no timer data
     * comes back with it.
     */
    fun decodeSetValdaDexResponse(data: ByteArray): VocmoResult<Unit, VocmoError>
}
