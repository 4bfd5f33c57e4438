/*
 * Turns raw protobuf payloads from remote vehicle services into SDK entities, each wrapped in a
 * VocmoResult with VocmoError on the error side. Messages that answer a request carry a
 * responseStatus, which goes through mapResponse, inherited from ProtobufDecoder, before any
 * conversion is chained after it. Pushed update messages skip that step and go straight to
 * conversion. The mapping itself is delegated to the injected EntityConverter, sometimes on the
 * whole parsed message and sometimes on one nested field, so several wire messages land on the
 * same entity type. Replies to commands that return no data collapse to Unit, and since the
 * converter is the only state, decode calls are independent and need no order.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.BatteryChargeTorraVikUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.BatteryChargeStatusResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.BatteryChargeStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ValdaDexStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLockResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DataSharingUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSStatusResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetBatteryChargeTorraVikResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetValdaDexResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetCarAccessStateResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetDashboardResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetDataSharingResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetOTAInstallationStatusResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetParkClimaTimerListResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetParkingSolvezaInfoResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.HonkAndFlashResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.LocationResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.LocationStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.OTAInstallationStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkClimaTimerListUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaInfoUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaNotifUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningLockUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningStatusResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetBatteryChargeTorraVikResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetValdaDexResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetParkClimaTimerListResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ZalriNiaUpdate
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.map
import com.galrebex.vocmosdk.api.common.mapTo
import com.galrebex.vocmosdk.api.common.mapToUnit
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.DashboardMessage
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.business.message.converter.EntityConverter
import com.galrebex.vocmosdk.business.message.protobuf.ProtobufDecoder
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage

/**
 * Adds no fields beyond entityConverter; every decode method takes one complete serialized message
 * and builds its result from that payload alone, so the same instance can decode responses and
 * pushed updates in any mix.
 */
internal class RemoteVehicleServicesDecoderImpl(
    private val entityConverter: EntityConverter
) : ProtobufDecoder(), RemoteVehicleServicesDecoder {

    /**
     * The get, set and pushed amperage-limit messages all convert to
     * BatteryChargeTorraVikMessage. Each one passes the whole message to the converter.
     */
    override fun decodeBatteryChargeTorraVikGetResponse(data: ByteArray): VocmoResult<BatteryChargeTorraVikMessage, VocmoError> {
        // Parsing runs inside the VocmoResult block, so the chain starts from a result rather than
        // a bare message, and every later step works on that result.
        return VocmoResult { GetBatteryChargeTorraVikResponse.parseFrom(data) }
            .map {
                // The lambda given to map returns a VocmoResult, as decodeERSResponse shows by
                // calling mapToUnit on mapResponse's value and returning it as the method result,
                // so map chains results here. Whatever mapResponse yields for this responseStatus
                // is what the conversion step below receives.
                mapResponse(it, it.responseStatus)
            }.mapTo {
                entityConverter.convert(it)
            }
    }

    override fun decodeBatteryChargeTorraVikSetResponse(data: ByteArray): VocmoResult<BatteryChargeTorraVikMessage, VocmoError> {
        // Same three steps as the get response: parse, status check through mapResponse, then
        // conversion of the whole message rather than one field.
        return VocmoResult { SetBatteryChargeTorraVikResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }.mapTo {
                entityConverter.convert(it)
            }
    }

    override fun decodeBatteryChargeTorraVikUpdate(data: ByteArray): VocmoResult<BatteryChargeTorraVikMessage, VocmoError> {
        // No mapResponse step: a pushed update is converted as soon as it parses, because update
        // messages here are never checked for a responseStatus.
        return VocmoResult { BatteryChargeTorraVikUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(it)
            }
    }

    override fun decodeBatteryChargeStatusResponse(data: ByteArray): VocmoResult<BatteryChargeStatusMessage, VocmoError> {
        return VocmoResult { BatteryChargeStatusResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }.mapTo {
                // Only the nested batteryChargeStatus reaches the converter, so the response
                // wrapper and its status field are left behind once mapResponse has run;
                // decodeBatteryChargeStatusUpdate picks the same field, giving both paths one
                // BatteryChargeStatusMessage.
                entityConverter.convert(it.batteryChargeStatus)
            }
    }

    override fun decodeBatteryChargeStatusUpdate(data: ByteArray): VocmoResult<BatteryChargeStatusMessage, VocmoError> {
        // Pushed counterpart of decodeBatteryChargeStatusResponse, with the status step left out.
        return VocmoResult { BatteryChargeStatusUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(it.batteryChargeStatus)
            }
    }

    override fun decodeValdaDexUpdate(data: ByteArray): VocmoResult<ValdaDexRemoteMessage, VocmoError> {
        // No status check here; a pushed ValdaDex update is handed on as soon as it parses.
        return VocmoResult { ValdaDexStatusUpdate.parseFrom(data) }
            .mapTo {
                // The nested valdaDex is converted, as in
                // decodeGetValdaDexResponse, so a pushed timer and a requested timer
                // share ValdaDexRemoteMessage.
                entityConverter.convert(it.valdaDex)
            }
    }

    override fun decodeCarAccessStateResponse(data: ByteArray): VocmoResult<CarAccessStateMessage, VocmoError> {
        return VocmoResult { GetCarAccessStateResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }.mapTo {
                // The status check runs on the response wrapper, and only its carAccessStateStatus
                // field is then converted into CarAccessStateMessage.
                entityConverter.convert(
                    it.carAccessStateStatus
                )
            }
    }

    /**
     * Parses without a VocmoResult block and hands the whole message to a converter overload that
     * builds the VocmoResult itself, so this path has no mapResponse step and the converter alone
     * decides the outcome.
     */
    override fun decodeCarLeftUnlockedUpdate(data: ByteArray): VocmoResult<com.galrebex.vocmosdk.api.entities.CarLeftUnlockedStatus, VocmoError> {
        val carLeftUnlockedUpdate = CarLeftUnlockedUpdate.parseFrom(data)
        return entityConverter.convert(
            carLeftUnlockedUpdate
        )
    }

    /**
     * Trace: a GetDashboardResponse is parsed, its responseStatus passes through mapResponse, and
     * only then is dashboardStatus converted. decodeDashboardUpdate converts the same field from a
     * pushed DashboardUpdate, so both give a DashboardMessage.
     */
    override fun decodeDashboardResponse(data: ByteArray): VocmoResult<DashboardMessage, VocmoError> {
        return VocmoResult { GetDashboardResponse.parseFrom(data) }
            .map {
                mapResponse(
                    it,
                    it.responseStatus
                )
            }
            .mapTo {
                entityConverter.convert(
                    it.dashboardStatus
                )
            }
    }

    override fun decodeDashboardUpdate(data: ByteArray): VocmoResult<DashboardMessage, VocmoError> {
        // No responseStatus check for the pushed dashboard; the nested dashboardStatus is
        // converted directly.
        return VocmoResult { DashboardUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(
                    it.dashboardStatus
                )
            }
    }

    /**
     * The method's result is the VocmoResult built inside map: mapResponse's outcome with its
     * success value replaced by the converted response.
     */
    override fun decodeDataSharingResponse(data: ByteArray): VocmoResult<DataSharingMessage, VocmoError> {
        // The conversion is nested inside map so the parsed response stays in scope. The whole
        // message is converted, not one of its fields.
        return VocmoResult { GetDataSharingResponse.parseFrom(data) }
            .map { response ->
                // On success the parsed response itself is converted
                mapResponse(response, response.responseStatus).mapTo {
                    entityConverter.convert(response)
                }
            }
    }

    override fun decodeDataSharingUpdate(data: ByteArray): VocmoResult<DataSharingMessage, VocmoError> {
        // Pushed counterpart of decodeDataSharingResponse; the whole message is converted with no
        // status step.
        return VocmoResult { DataSharingUpdate.parseFrom(data) }.mapTo {
            entityConverter.convert(
                it
            )
        }
    }

    /**
     * A command reply that carries no data for the caller: only whether mapResponse accepts
     * responseStatus survives, since mapToUnit drops the success value.
     */
    override fun decodeERSResponse(data: ByteArray): VocmoResult<Unit, VocmoError> {
        return VocmoResult { ERSResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus).mapToUnit()
            }
    }

    override fun decodeERSStatusResponse(data: ByteArray): VocmoResult<ErsStatusMessage, VocmoError> {
        return VocmoResult { ERSStatusResponse.parseFrom(data) }
            .map {
                mapResponse(
                    it,
                    it.responseStatus
                )
            }.mapTo {
                // The whole ERSStatusResponse is converted, and decodeERSUpdate converts the whole
                // ERSStatusUpdate, so both yield ErsStatusMessage.
                entityConverter.convert(
                    it
                )
            }
    }

    override fun decodeERSUpdate(data: ByteArray): VocmoResult<ErsStatusMessage, VocmoError> {
        // Pushed ERS status, converted without a status step.
        return VocmoResult { ERSStatusUpdate.parseFrom(data) }.mapTo {
            entityConverter.convert(it)
        }
    }

    override fun decodeGetValdaDexResponse(data: ByteArray): VocmoResult<ValdaDexRemoteMessage, VocmoError> {
        return VocmoResult { GetValdaDexResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }.mapTo {
                // Only the nested valdaDex is converted, matching decodeValdaDexUpdate, so the
                // response wrapper's other fields are not passed on.
                entityConverter.convert(
                    it.valdaDex
                )
            }
    }

    override fun decodeGetParkingSolvezaInfoResponse(data: ByteArray): VocmoResult<SolvezaInfoResponseMessage, VocmoError> {
        // This response goes through mapResponse, so the converter sees only accepted messages.
        return VocmoResult { GetParkingSolvezaInfoResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }
            .mapTo {
                // The whole info response is converted here, unlike the timer-list responses,
                // which pass only their timerList field.
                entityConverter.convert(
                    it
                )
            }
    }

    /**
     * Command reply with no data: the empty lambda given to mapTo returns Unit, so the success
     * value is dropped just as mapToUnit does in decodeERSResponse, and only the status outcome
     * remains.
     */
    override fun decodeHonkAndFlashResponse(data: ByteArray): VocmoResult<Unit, VocmoError> {
        return VocmoResult { HonkAndFlashResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }
            .mapTo {
                
            }
    }

    override fun decodeLocationResponse(data: ByteArray): VocmoResult<Location, VocmoError> {
        return VocmoResult { LocationResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus)
            }.mapTo {
                // The whole LocationResponse is converted; decodeLocationUpdate converts the whole
                // pushed LocationStatusUpdate, so both reach callers as Location.
                entityConverter.convert(
                    it
                )
            }
    }

    override fun decodeLocationUpdate(data: ByteArray): VocmoResult<Location, VocmoError> {
        return VocmoResult { LocationStatusUpdate.parseFrom(data) }
            .mapTo {
                // Pushed location, converted with no responseStatus step.
                entityConverter.convert(
                    it
                )
            }
    }

    override fun decodeLockUnlockResponse(data: ByteArray): VocmoResult<RemoteServiceResponse, VocmoError> {
        return VocmoResult { CarLockResponse.parseFrom(data) }
            .map {
                // mapResponse gates the lock response before its nested zalriNia is read for
                // conversion.
                mapResponse(
                    it, it.responseStatus
                )
            }.mapTo {
                // Only zalriNia is converted. decodePushedClosureStatus converts the
                // zalriNia of a pushed update into the same RemoteServiceResponse type.
                entityConverter.convert(
                    it.zalriNia
                )
            }
    }

    override fun decodeOTAInstallationStatusResponse(data: ByteArray): VocmoResult<OTAInstallationStatusMessage, VocmoError> {
        return VocmoResult { GetOTAInstallationStatusResponse.parseFrom(data) }
            .map {
                mapResponse(
                    it,
                    it.responseStatus
                )
            }
            .mapTo {
                // Only otaStatus is converted; decodeOTAInstallationStatusUpdate takes the same
                // field from the pushed update, so both give OTAInstallationStatusMessage.
                entityConverter.convert(
                    it.otaStatus
                )
            }
    }

    override fun decodeOTAInstallationStatusUpdate(data: ByteArray): VocmoResult<OTAInstallationStatusMessage, VocmoError> {
        return VocmoResult { OTAInstallationStatusUpdate.parseFrom(data) }
            .mapTo {
                // Pushed OTA status, with no status step before conversion.
                entityConverter.convert(
                    it.otaStatus
                )
            }
    }

    override fun decodeParkingSolvezaGetTimerListResponse(data: ByteArray): VocmoResult<SolvezaTimerListMessage, VocmoError> {
        return VocmoResult { GetParkClimaTimerListResponse.parseFrom(data) }
            .map {
                // The status check runs on the response wrapper; only after it is the nested
                // timerList read.
                mapResponse(
                    it,
                    it.responseStatus
                )
            }
            .mapTo {
                // The timer list is taken from timerList, so the get, set and pushed timer lists
                // all produce SolvezaTimerListMessage.
                entityConverter.convert(
                    it.timerList
                )
            }
    }

    override fun decodeParkingSolvezaInfoUpdate(data: ByteArray): VocmoResult<SolvezaUpdateMessage, VocmoError> {
        // The info update, notification update and plain update each convert their whole message
        // into SolvezaUpdateMessage.
        return VocmoResult { ParkingSolvezaInfoUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(
                    it
                )
            }
    }

    override fun decodeParkingSolvezaNotifUpdate(data: ByteArray): VocmoResult<SolvezaUpdateMessage, VocmoError> {
        // Notification updates, like the other pushed messages, have no responseStatus step and
        // are converted as soon as they parse.
        return VocmoResult { ParkingSolvezaNotifUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(
                    it
                )
            }
    }

    override fun decodeParkingSolvezaResponse(data: ByteArray): VocmoResult<SolvezaRequestResponseMessage, VocmoError> {
        return VocmoResult {
            ParkingSolvezaResponse.parseFrom(
                data
            )
        }
            .map {
                // The status check runs on the full ParkingSolvezaResponse before that same
                // message is handed on.
                mapResponse(
                    it,
                    it.responseStatus
                )
            }
            .mapTo {
                // Unlike the timer-list responses, the whole ParkingSolvezaResponse is
                // converted after the status check.
                entityConverter.convert(
                    it
                )
            }
    }

    /**
     * The set reply echoes a timer list, and converting its timerList gives the same
     * SolvezaTimerListMessage as the get reply, so callers handle both alike.
     */
    override fun decodeParkingSolvezaSetTimerListResponse(data: ByteArray): VocmoResult<SolvezaTimerListMessage, VocmoError> {
        return VocmoResult { SetParkClimaTimerListResponse.parseFrom(data) }
            .map {
                mapResponse(
                    it,
                    it.responseStatus
                )
            }
            .mapTo {
                entityConverter.convert(
                    it.timerList
                )
            }
    }

    override fun decodeParkingSolvezaTimerListUpdate(data: ByteArray): VocmoResult<SolvezaTimerListMessage, VocmoError> {
        // Pushed timer list: no status step, and again only timerList is converted.
        return VocmoResult { ParkClimaTimerListUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(
                    it.timerList
                )
            }
    }

    override fun decodeParkingSolvezaUpdate(data: ByteArray): VocmoResult<SolvezaUpdateMessage, VocmoError> {
        // The plain update is converted as a whole, the third message kind that yields
        // SolvezaUpdateMessage.
        return VocmoResult { ParkingSolvezaUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(
                    it
                )
            }
    }

    /**
     * Converts the whole pushed lock update into PreCleaningStatus, the entity also produced by
     * decodePreCleaningStatusResponse and decodePreCleaningUpdate.
     */
    override fun decodePreCleaningLockUpdate(data: ByteArray): VocmoResult<com.galrebex.vocmosdk.api.entities.PreCleaningStatus, VocmoError> {
        return VocmoResult { PreCleaningLockUpdate.parseFrom(data) }
            .mapTo {
                entityConverter.convert(
                    it
                )
            }
    }

    override fun decodePreCleaningResponse(data: ByteArray): VocmoResult<Unit, VocmoError> {
        return VocmoResult { PreCleaningResponse.parseFrom(data) }
            .map {
                // Command reply: mapToUnit keeps only the outcome of mapResponse for this
                // responseStatus.
                mapResponse(it, it.responseStatus).mapToUnit()
            }
    }

    /**
     * Parses without a VocmoResult block and gives the whole response, responseStatus included, to
     * a converter overload that returns the VocmoResult itself; no mapResponse step runs here.
     */
    override fun decodePreCleaningStatusResponse(data: ByteArray): VocmoResult<com.galrebex.vocmosdk.api.entities.PreCleaningStatus, VocmoError> {
        return entityConverter.convert(PreCleaningStatusResponse.parseFrom(data))
    }

    override fun decodePreCleaningUpdate(data: ByteArray): VocmoResult<com.galrebex.vocmosdk.api.entities.PreCleaningStatus, VocmoError> {
        // Same shape as decodePreCleaningStatusResponse: direct parse, whole pushed message to a
        // converter overload that builds the result.
        return entityConverter.convert(PreCleaningUpdate.parseFrom(data))
    }

    override fun decodePushedClosureStatus(data: ByteArray): VocmoResult<RemoteServiceResponse, VocmoError> {
        // Pushed closure updates have no status gate. Only the nested zalriNia is converted.
        return VocmoResult { ZalriNiaUpdate.parseFrom(data) }
            .mapTo {
                // Only zalriNia is converted, with no responseStatus check before it.
                entityConverter.convert(
                    it.zalriNia
                )
            }
    }

    /**
     * Unlike decodeGetValdaDexResponse, the set reply returns Unit: mapToUnit keeps only whether
     * mapResponse accepted the status, and nothing from the message reaches the converter.
     */
    override fun decodeSetValdaDexResponse(data: ByteArray): VocmoResult<Unit, VocmoError> {
        return VocmoResult { SetValdaDexResponse.parseFrom(data) }
            .map {
                mapResponse(it, it.responseStatus).mapToUnit()
            }
    }

}
